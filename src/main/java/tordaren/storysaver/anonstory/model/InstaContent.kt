package tordaren.storysaver.anonstory.model

/**
 * One image or video of a post offered for download.
 */
class InstaContent {
    var url: String? = null
    var isVideo: Boolean = false
    var videoThumbnailUrl: String? = null
}
