package tordaren.storysaver.anonstory.utils

import org.json.JSONException
import org.json.JSONObject

import tordaren.storysaver.anonstory.instafetcher.parser.IGJSONParser
import tordaren.storysaver.anonstory.model.HighlightsModel
import tordaren.storysaver.anonstory.model.StoryModel
import tordaren.storysaver.anonstory.model.UserDetailModel
import tordaren.storysaver.anonstory.model.UserMediaModel
import tordaren.storysaver.anonstory.model.UserModel

/**
 * Turns Instagram responses into the app's models: tray users, a link's profile picture or post
 * media, highlights and a highlight's stories. The link parsers take the "graphql" object and
 * give null when it does not have the expected shape.
 */
class SavedPreferences {

    /** A reels_tray entry's "user". */
    fun parsingUserObject(user: JSONObject): UserModel {
        // A missing field throws JSONException to the caller; nothing here catches it.
        val model = UserModel()
        model.userId = user.getString("pk")
        model.userName = user.getString("username")
        model.realName = user.getString("full_name")
        model.image = user.getString("profile_pic_url")
        return model
    }

    /** A profile link: its user name and HD profile picture, as the one media item. */
    fun parsingUserProfilePic(graphQl: JSONObject): UserDetailModel? = try {
        val user = graphQl.getJSONObject("user")
        val model = UserDetailModel()
        model.userName = user.getString("username")
        // The HD picture fills both URLs, so the list always holds exactly this one item.
        model.profilePic = user.getString("profile_pic_url_hd")
        val media = UserMediaModel()
        media.mediaUrl = model.profilePic
        media.displayUrl = model.profilePic
        model.userMediaModelList = listOf(media)
        model
    } catch (e: JSONException) {
        null
    }

    fun parsingPrivateVariable(graphQl: JSONObject): Boolean = IGJSONParser.parseAccountType(graphQl)

    fun parsingFollowByUserOrNot(graphQl: JSONObject): Boolean = IGJSONParser.parseFollowing(graphQl)

    /** A post link: owner, counts, caption and every picture or video of the post. */
    fun parsingMediaFromLink(graphQl: JSONObject): UserDetailModel? = try {
        val media = graphQl.getJSONObject("shortcode_media")
        val owner = media.getJSONObject("owner")
        val model = UserDetailModel()
        model.userName = owner.getString("username")
        model.profilePic = owner.getString("profile_pic_url")
        // A missing count object or count gives 0 instead of failing the parse.
        model.totalLikes = media.optJSONObject("edge_media_preview_like")?.optLong("count") ?: 0
        model.totalComments = media.optJSONObject("edge_media_preview_comment")?.optLong("count") ?: 0
        model.caption = IGJSONParser.caption(media)
        // One bad node, e.g. one without display_url, makes the whole result null.
        model.userMediaModelList = IGJSONParser.mediaNodes(media).map {
            val item = UserMediaModel()
            item.isVideo = it.getBoolean("is_video")
            item.mediaUrl = IGJSONParser.mediaUrl(it)
            item.displayUrl = it.getString("display_url")
            item
        }
        model
    } catch (e: JSONException) {
        null
    }

    /** The highlights list of a profile (GraphQL); none when the user is unknown. */
    fun parsingHighlights(response: JSONObject): ArrayList<HighlightsModel> {
        val highlights = ArrayList<HighlightsModel>()
        // "data" must exist. A null or absent user gives an empty list.
        val user = response.getJSONObject("data").optJSONObject("user") ?: return highlights
        val edges = user.getJSONObject("edge_highlight_reels").getJSONArray("edges")
        for (i in 0 until edges.length()) {
            val node = edges.getJSONObject(i).getJSONObject("node")
            // Each node needs an id, a title and the cover URL, or JSONException reaches the
            // caller.
            highlights.add(HighlightsModel(node.getString("id"), node.getString("title"),
                node.getJSONObject("cover_media_cropped_thumbnail").getString("url")))
        }
        return highlights
    }

    /** The items of the highlight reels asked for: a video's URL (type 1) or a picture's (type 0). */
    fun parsingHighlightedStories(response: JSONObject): ArrayList<StoryModel> {
        val stories = ArrayList<StoryModel>()
        val reels = response.getJSONObject("data").getJSONArray("reels_media")
        for (r in 0 until reels.length()) {
            val items = reels.getJSONObject(r).getJSONArray("items")
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                val story = StoryModel()
                story.setFileName(null)
                if (item.getBoolean("is_video")) {
                    val videos = item.getJSONArray("video_resources")
                    // Takes the last entry of video_resources. An empty array throws
                    // JSONException, which this method does not catch.
                    story.filePath = videos.getJSONObject(videos.length() - 1).getString("src")
                    story.type = 1
                } else {
                    story.filePath = item.getString("display_url")
                    story.type = 0
                }
                story.setSaved(false)
                stories.add(story)
            }
        }
        return stories
    }
}
