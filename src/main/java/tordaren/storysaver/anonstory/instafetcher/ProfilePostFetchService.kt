/*
 * Fetches a profile's posts a page at a time from Instagram's GraphQL endpoint and turns each post
 * node into a FeedModel. hasNextPage and endCursor carry the paging state between calls: each
 * fetch sends the saved cursor, and a successful response replaces both with that page's
 * page_info. Callers check hasNextPage before asking again. Fetches need to run one after another,
 * since each one reads the cursor that the previous response stored.
 */
package tordaren.storysaver.anonstory.instafetcher

import org.json.JSONObject

import tordaren.storysaver.anonstory.instafetcher.parser.IGJSONParser
import tordaren.storysaver.anonstory.listener.FetchListener
import tordaren.storysaver.anonstory.model.enums.MediaItemType
import tordaren.storysaver.anonstory.model.instamodel.FeedModel
import tordaren.storysaver.anonstory.model.instamodel.PostChild
import tordaren.storysaver.anonstory.model.instamodel.ProfileModel
import tordaren.storysaver.anonstory.utils.MyApp
import tordaren.storysaver.anonstory.utils.VolleyRequestBuilder
import java.net.URLEncoder

/**
 * Pages through a profile's posts, newest first: each fetch asks for the page after the last one
 * and hands its posts to the listener on the main thread. A failed request reaches onFailure and
 * leaves the position where it was.
 */
class ProfilePostFetchService(private val profile: ProfileModel) {
    private var hasNextPage = true
    /**
     * Empty until the first page arrives, so the first fetch asks for the newest posts.
     */
    private var endCursor = ""

    fun hasNextPage(): Boolean = hasNextPage

    fun fetch(listener: FetchListener<List<FeedModel>>) {
        // Asks for 12 posts after the stored cursor; the variables JSON is URL-encoded into the
        // query string.
        val variables = JSONObject().put("id", profile.id).put("first", 12).put("after", endCursor)
        val url = "https://www.instagram.com/graphql/query/?query_hash=e769aa130647d2354c40ea6a439bfc08&variables=" +
                URLEncoder.encode(variables.toString(), "UTF-8")
        VolleyRequestBuilder.get(MyApp.appContext(), url) {
            // On a failed request the cursor and hasNextPage stay as they were, so the next fetch
            // asks for the same page again.
            if (!it.isSuccessFull) {
                listener.onFailure(Exception(it.error))
                return@get
            }
            val media = it.response.getJSONObject("data").getJSONObject("user")
                .getJSONObject("edge_owner_to_timeline_media")
            val pageInfo = media.getJSONObject("page_info")
            val edges = media.getJSONArray("edges")
            val feeds = ArrayList<FeedModel>()
            for (i in 0 until edges.length()) {
                // Dropped nodes (null from parsePost) leave no gap, so a page may yield fewer than
                // 12 posts.
                parsePost(edges.getJSONObject(i).getJSONObject("node"))?.let { feed -> feeds.add(feed) }
            }
            // Updated only after every node has parsed; a JSON exception above leaves the paging
            // state unchanged.
            hasNextPage = pageInfo.getBoolean("has_next_page")
            endCursor = pageInfo.optString("end_cursor")
            listener.onResult(feeds)
        }
    }

    /** A post node as a FeedModel; null for suggestion units and nodes without a picture. */
    private fun parsePost(node: JSONObject): FeedModel? {
        val type = node.optString("__typename")
        // Nodes without a type or a display_url are dropped along with suggestion units.
        if (type.isEmpty() || type == "GraphSuggestedUserFeedUnit" || node.optString("display_url").isEmpty()) {
            return null
        }
        val feed = FeedModel()
        feed.postId = node.getString("id")
        feed.displayUrl = IGJSONParser.mediaUrl(node)
        feed.thumbnailUrl = thumbnail(node)
        // A carousel gets one PostChild per child node, each typed as video or image by is_video;
        // other posts leave sliderItems at FeedModel's default.
        if (type == "GraphSidecar") {
            feed.sliderItems = IGJSONParser.mediaNodes(node).map {
                val child = PostChild()
                child.displayUrl = IGJSONParser.mediaUrl(it)
                child.thumbnailUrl = thumbnail(it)
                child.itemType = if (it.getBoolean("is_video")) MediaItemType.MEDIA_TYPE_VIDEO else MediaItemType.MEDIA_TYPE_IMAGE
                child
            }
        }
        feed.profileModel = profile
        feed.postCaption = IGJSONParser.caption(node)
        // 0 when the like object or its count is missing.
        feed.likesCount = node.optJSONObject("edge_media_preview_like")?.optLong("count") ?: 0
        return feed
    }

    /**
     * The first entry of display_resources, with display_url used only when that array or its
     * first object is missing.
     */
    private fun thumbnail(node: JSONObject): String =
        node.optJSONArray("display_resources")?.optJSONObject(0)?.optString("src") ?: node.getString("display_url")
}
