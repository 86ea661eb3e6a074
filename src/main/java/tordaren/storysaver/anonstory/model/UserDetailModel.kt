package tordaren.storysaver.anonstory.model

/**
 * A profile or post read from a link: the owner, the post's counts and caption, and its media.
 */
class UserDetailModel {
    var userName: String? = null
    var profilePic: String? = null
    var totalComments: Long = 0
    var totalLikes: Long = 0
    var caption: String? = null
    var userMediaModelList: List<UserMediaModel>? = null
}
