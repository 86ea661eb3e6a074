package tordaren.storysaver.anonstory.utils

import android.content.Context

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

import tordaren.storysaver.anonstory.model.InstaUserModel

/**
 * A JSON GET on the app's Volley queue, sent as the given account (its session cookies and the
 * Instagram app's User-Agent) or, with no account, with Volley's default headers. The listener
 * gets the body, or (false, null) on any failure, on the main thread.
 */
class VolleyRequestUtil private constructor(private val context: Context) {

    interface RequestCompleteListener {
        fun onResponse(isSuccessFull: Boolean, response: JSONObject?)
    }

    fun get(url: String, account: InstaUserModel?, listener: RequestCompleteListener) {
        // Volley calls either lambda on the main thread. The error's cause is dropped, so callers
        // see only false.
        val request = object : JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> listener.onResponse(true, response) },
            { listener.onResponse(false, null) }) {
            override fun getHeaders(): MutableMap<String, String> {
                // With no account, Volley's own headers are sent, without cookies.
                if (account == null) return super.getHeaders()
                val headers = HashMap<String, String>()
                headers["User-Agent"] =
                    "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+"
                // Both values go in verbatim, so a null field is sent as the text "null".
                headers["Cookie"] = "ds_user_id=${account.ds_user_id};sessionid=${account.sessionid}"
                return headers
            }
        }
        MySingleton.getInstance(context).addToRequestQueue(request)
    }

    /**
     * init builds a new helper on each call; all of them share the one queue from MySingleton.
     */
    companion object {
        @JvmStatic
        fun init(context: Context) = VolleyRequestUtil(context)
    }
}
