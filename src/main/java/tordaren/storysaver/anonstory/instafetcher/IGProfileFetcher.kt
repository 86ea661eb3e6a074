/*
 * Loads a profile's JSON by username and maps it into a ProfileModel for the listener. fetch
 * builds the ?__a=1 URL and reads the graphql.user object. It derives a locked flag by comparing
 * the profile id with the active account's ds_user_id. A successful request reports true with the
 * model, and a failed one reports false with null.
 */
package tordaren.storysaver.anonstory.instafetcher

import android.content.Context
import android.text.TextUtils

import tordaren.storysaver.anonstory.model.instamodel.ProfileModel
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.VolleyRequestBuilder

class IGProfileFetcher(val context: Context, val username: String) {

    fun fetch(fetchListener: ProfileFetchListener) {
        val profileUserUrl = "https://www.instagram.com/$username/?__a=1"
        VolleyRequestBuilder.get(context, profileUserUrl) {
            if (it.isSuccessFull) {
                val response = it.response
                val user = response.getJSONObject("graphql").getJSONObject("user")
                val isPrivate = user.getBoolean("is_private")
                val id = user.getString("id")
                // This is null when there is no active account, so the id comparison below is then
                // always unequal.
                val userId = AccountsUtil.getActiveAccount()?.ds_user_id

                val edgeOwnerToTimelineMedia = user.getJSONObject("edge_owner_to_timeline_media")
                if (edgeOwnerToTimelineMedia.has("edges")) {
                    edgeOwnerToTimelineMedia.getJSONArray("edges")
                }
                val externalUrl = user.optString("external_url")

                // Second argument: a private profile that the viewer does not follow and that is
                // not the viewer's own gives true. Viewing one's own private profile gives false
                // because the id matches userId.
                val profile = ProfileModel(isPrivate,
                        (!user.optBoolean("followed_by_viewer") && id != userId && isPrivate),
                        user.getBoolean("is_verified"),
                        id,
                        username,
                        user.getString("full_name"),
                        user.getString("biography"),
                        if (TextUtils.isEmpty(externalUrl)) null else externalUrl,
                        user.getString("profile_pic_url"),
                        user.getString("profile_pic_url_hd"),
                        edgeOwnerToTimelineMedia.getLong("count"),
                        user.getJSONObject("edge_followed_by").getLong("count"),
                        user.getJSONObject("edge_follow").getLong("count"),
                        user.optBoolean("followed_by_viewer"),
                        user.optBoolean("restricted_by_viewer"),
                        user.optBoolean("blocked_by_viewer"),
                        user.optBoolean("requested_by_viewer"))
                fetchListener.onResponse(true, profile)
            } else {
                fetchListener.onResponse(false, null)
            }
        }
    }

    interface ProfileFetchListener {
        fun onResponse(isSuccessFull: Boolean, profileModel: ProfileModel?)
    }
}
