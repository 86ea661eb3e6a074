/*
 * Mutable record for one media item: a video flag plus identifier and URL strings.
 */
package tordaren.storysaver.anonstory.model.instamodel

class IGPostMedia {
    var isVideo: Boolean = false
    var postId: String = ""
    var mediaUrl: String = ""
    var thumbnailUrl: String = ""
    var fileUri: String = ""
}
