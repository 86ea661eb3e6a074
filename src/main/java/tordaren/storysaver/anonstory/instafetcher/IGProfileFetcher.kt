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
                // getJSONObject, getString and getLong throw if a key is absent, so an unexpected
                // response shape fails inside the callback rather than reaching the listener.
                val jsonObject = response.getJSONObject("graphql").getJSONObject("user")
                val isPrivate = jsonObject.getBoolean("is_private")
                val id = jsonObject.getString("id")
                // With no active account this is null, so the own-account test below never
                // matches.
                val userId = AccountsUtil.getActiveAccount()?.ds_user_id

                val edgeOwnerToTimelineMedia = jsonObject.getJSONObject("edge_owner_to_timeline_media")
                if (edgeOwnerToTimelineMedia.has("edges")) {
                    edgeOwnerToTimelineMedia.getJSONArray("edges")
                }
                val externalUrl = jsonObject.optString("external_url")

                // Locked means private, not followed by the viewer, and not the viewer's own
                // account.
                val profile = ProfileModel(isPrivate,
                        (!jsonObject.optBoolean("followed_by_viewer") && id != userId && isPrivate),
                        jsonObject.getBoolean("is_verified"),
                        id,
                        username,
                        jsonObject.getString("full_name"),
                        jsonObject.getString("biography"),
                        if (TextUtils.isEmpty(externalUrl)) null else externalUrl,
                        jsonObject.getString("profile_pic_url"),
                        jsonObject.getString("profile_pic_url_hd"),
                        edgeOwnerToTimelineMedia.getLong("count"),
                        jsonObject.getJSONObject("edge_followed_by").getLong("count"),
                        jsonObject.getJSONObject("edge_follow").getLong("count"),
                        jsonObject.optBoolean("followed_by_viewer"),
                        jsonObject.optBoolean("restricted_by_viewer"),
                        jsonObject.optBoolean("blocked_by_viewer"),
                        jsonObject.optBoolean("requested_by_viewer"))
                fetchListener.onResponse(true, profile)
            } else {
                // A failed request gives no profile, only the false flag.
                fetchListener.onResponse(false, null)
            }
        }
    }

    interface ProfileFetchListener {
        fun onResponse(isSuccessFull: Boolean, profileModel: ProfileModel?)
    }
}
