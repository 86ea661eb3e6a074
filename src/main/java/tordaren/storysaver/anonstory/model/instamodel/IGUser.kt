/*
 * Mutable user record whose four string fields all default to empty.
 */
package tordaren.storysaver.anonstory.model.instamodel

class IGUser {
    var userId: String = ""
    var userName: String = ""
    var fullName: String = ""
    var profileUrl: String = ""
}
