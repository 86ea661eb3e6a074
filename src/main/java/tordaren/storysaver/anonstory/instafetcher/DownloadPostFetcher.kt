/*
 * Turns a pasted Instagram link into a JSON request, fetches it, and reports the outcome to the
 * listener as a PostResult. fetch normalizes the link through resolveUrl and then routes the
 * response. A response carrying logging_page_id is treated as a profile, and only the parsed user
 * is returned. Otherwise media is parsed, with an extra following check when the account-type
 * parser flags the account. A rejected link and a failed request also end in an onPostFetch call.
 */
package tordaren.storysaver.anonstory.instafetcher

import android.content.Context
import android.text.TextUtils
import android.util.Log

import org.json.JSONObject

import tordaren.storysaver.anonstory.instafetcher.parser.IGJSONParser
import tordaren.storysaver.anonstory.model.instamodel.IGPost
import tordaren.storysaver.anonstory.model.instamodel.IGUser
import tordaren.storysaver.anonstory.utils.VolleyRequestBuilder

class DownloadPostFetcher(private var context: Context, private var listener: PostFetcherListener) {

    fun fetch(url: String) {
        val finalUrl = resolveUrl(url)
        if (finalUrl == null) {
            listener.onPostFetch(PostResult(error = "Invalid Url"))
            return
        }
        Log.d("logsRequest", "Final Url " + finalUrl)
        VolleyRequestBuilder.get(context, finalUrl) { volleyResult ->
            if (volleyResult.isSuccessFull) {
                // Both the profile path and the media path read from this graphql object.
                val graphQlObject = volleyResult.response.getJSONObject("graphql")
                // The presence of logging_page_id is what marks the link as a profile page rather
                // than a post.
                if (volleyResult.response.has("logging_page_id")) {
                    Log.d("logsRequest", "This Profile Link")
                    getUserProfile(graphQlObject)
                } else {
                    //  Check For Private Profile
                    if (IGJSONParser.parseAccountType(graphQlObject)) {
                        // When parseAccountType returns true, media is loaded only if
                        // parseFollowing also returns true.
                        if (IGJSONParser.parseFollowing(graphQlObject)) {
                            getMedia(graphQlObject)
                        } else
                            listener.onPostFetch(PostResult(error = "Your didn't follow this user"))

                    } else {
                        getMedia(graphQlObject)
                    }
                }
            } else {
                // Any other failure gets a default PostResult, whose error falls back to "Poor
                // Internet Connection".
                if (volleyResult.isPrivate) {
                    listener.onPostFetch(PostResult(isPrivate = true))
                } else
                    listener.onPostFetch(PostResult())
            }
        }
    }

    private fun getMedia(graphQlObject: JSONObject) {
        Log.d("logsRequest", "Get Media " + graphQlObject)
        // Passing an empty error replaces the default connection message on success; isProfile
        // stays false.
        listener.onPostFetch(PostResult(true, IGJSONParser.parsingMediaFromLink(graphQlObject), false, error = ""))
    }

    private fun getUserProfile(graphQlObject: JSONObject) {
        val igUser: IGUser = IGJSONParser.parseUser(graphQlObject)
        val igPost = IGPost()
        igPost.igUser = igUser
        // A profile result carries an otherwise empty IGPost with only igUser set.
        listener.onPostFetch(PostResult(true, igPost, true, error = ""))
    }

    private fun resolveUrl(url: String): String? {

        var stringUrl = url
        if (!stringUrl.contains("www")) {
            val lastIndexOfCom = stringUrl.lastIndexOf("com/")
            val profileName = stringUrl.substring(lastIndexOfCom + 4)
            stringUrl = "https://www.instagram.com/$profileName"
        }

        // Links that still do not begin with the https www prefix, for example http ones, return
        // null, and fetch reports "Invalid Url".
        if (stringUrl.startsWith("https://www.instagram.com/") && !TextUtils.isEmpty(stringUrl)) {
            var cleanedUrl: String? = null
            try {
                // With no "?" the whole URL is kept.
                val questionMark = stringUrl.indexOf("?")
                val substring = if (questionMark == -1) stringUrl else stringUrl.substring(0, questionMark)
                cleanedUrl = "$substring?__a=1"

            } catch (t: Exception) {
            }
            return cleanedUrl
        }
        return null
    }


    interface PostFetcherListener {
        fun onPostFetch(postResult: PostResult)
    }

    /**
     * The defaults describe a failed fetch; success paths pass complete = true and an empty error.
     */
    data class PostResult(
        var isComplete: Boolean = false,
        var igPost: IGPost = IGPost(),
        var isProfile: Boolean = false,
        var isPrivate: Boolean = false,
        var error: String = "Poor Internet Connection"
    )

}
