package tordaren.storysaver.anonstory.instafetcher.parser

import org.json.JSONArray
import org.json.JSONObject

import tordaren.storysaver.anonstory.model.instamodel.IGPost
import tordaren.storysaver.anonstory.model.instamodel.IGPostMedia
import tordaren.storysaver.anonstory.model.instamodel.IGUser

/**
 * Reads the "graphql" object of a link's `?__a=1` page: `shortcode_media` for a post,
 * `user` for a profile.
 */
object IGJSONParser {

    /** True when the post's owner is a private account. */
    fun parseAccountType(graphQl: JSONObject): Boolean = owner(graphQl).getBoolean("is_private")

    /** True when the viewer follows the post's owner. */
    fun parseFollowing(graphQl: JSONObject): Boolean = owner(graphQl).getBoolean("followed_by_viewer")

    fun parsingMediaFromLink(graphQl: JSONObject): IGPost {
        val media = graphQl.getJSONObject("shortcode_media")
        val post = IGPost()
        caption(media)?.let { post.caption = it }
        // Counts are kept as strings, and are "" when their block is missing.
        post.likes = media.optJSONObject("edge_media_preview_like")?.optLong("count")?.toString() ?: ""
        post.comments = media.optJSONObject("edge_media_preview_comment")?.optLong("count")?.toString() ?: ""
        // One IGPostMedia per carousel child, or a single one for a plain post.
        post.igPostMedia = mediaNodes(media).map {
            val item = IGPostMedia()
            item.isVideo = it.getBoolean("is_video")
            item.postId = it.getString("id")
            item.mediaUrl = mediaUrl(it)
            // Always display_url, so a video item's thumbnail is still a picture.
            item.thumbnailUrl = it.getString("display_url")
            item
        }
        val owner = media.getJSONObject("owner")
        // The owner's standard picture. parseUser takes the hd one.
        post.igUser = user(owner, owner.getString("profile_pic_url"))
        return post
    }

    fun parseUser(graphQl: JSONObject): IGUser {
        val user = graphQl.getJSONObject("user")
        return user(user, user.getString("profile_pic_url_hd"))
    }

    /** The items of a post: the children of a carousel, else the post itself. */
    fun mediaNodes(media: JSONObject): List<JSONObject> {
        // Without edge_sidecar_to_children the post is its own only item. With it, only the
        // children are returned and the post node itself is not.
        val edges: JSONArray = media.optJSONObject("edge_sidecar_to_children")?.getJSONArray("edges")
            ?: return listOf(media)
        return (0 until edges.length()).map { edges.getJSONObject(it).getJSONObject("node") }
    }

    /** The video's URL for a video item, else its picture's. */
    fun mediaUrl(node: JSONObject): String =
        if (node.getBoolean("is_video")) node.getString("video_url") else node.getString("display_url")

    /** The first caption text, or null when the post has none. */
    fun caption(media: JSONObject): String? {
        val edges = media.optJSONObject("edge_media_to_caption")?.optJSONArray("edges")
        // A missing or empty edge list gives null. Only the first edge is read.
        if (edges == null || edges.length() == 0) return null
        return edges.getJSONObject(0).getJSONObject("node").getString("text")
    }

    private fun owner(graphQl: JSONObject) = graphQl.getJSONObject("shortcode_media").getJSONObject("owner")

    private fun user(user: JSONObject, picture: String): IGUser {
        val igUser = IGUser()
        igUser.userId = user.getString("id")
        igUser.userName = user.getString("username")
        igUser.fullName = user.getString("full_name")
        igUser.profileUrl = picture
        return igUser
    }
}
