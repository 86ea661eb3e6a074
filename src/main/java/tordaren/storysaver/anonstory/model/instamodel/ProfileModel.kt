package tordaren.storysaver.anonstory.model.instamodel

import java.io.Serializable

/**
 * An Instagram profile. isReallyPrivate means private and not visible to the viewer. Serializable
 * because it travels in intents and fragment arguments.
 */
class ProfileModel(
    val isPrivate: Boolean,
    val isReallyPrivate: Boolean,
    val isVerified: Boolean,
    val id: String,
    val username: String,
    val name: String,
    val biography: String,
    val url: String?,
    val sdProfilePic: String,
    val hdProfilePic: String,
    val postCount: Long,
    val followersCount: Long,
    val followingCount: Long,
    val following: Boolean,
    val restricted: Boolean,
    val blocked: Boolean,
    val requested: Boolean
) : Serializable
