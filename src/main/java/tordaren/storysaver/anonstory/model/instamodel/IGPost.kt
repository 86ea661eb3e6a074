/*
 * Mutable post holder: caption with fallback text, string counts, media list and author.
 */
package tordaren.storysaver.anonstory.model.instamodel

class IGPost {
    var caption: String = "Caption not available"
    var likes: String = ""
    var comments: String = ""
    var igPostMedia: List<IGPostMedia> = ArrayList()
    var igUser: IGUser = IGUser()
}
