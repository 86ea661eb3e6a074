package tordaren.storysaver.anonstory.model

/**
 * A post opened from a link: who posted it, its counts and caption, and its media.
 */
class PostModel {
    var fullName: String? = null
    var profileUrl: String? = null
    var totalComments: Long = 0
    var totalLikes: Long = 0
    var caption: String? = null
    var username: String? = null
    var instaContent: MutableList<InstaContent>? = null
}
