/*
 * Sends a GET for a JSON object through a shared request queue and reports the result to a
 * callback as a RequestResult. When an account is logged in, its user id and session id go in a
 * Cookie header, together with a fixed User-Agent. The status code is copied from the network
 * response or error into a local variable. The error callback reads that value to tell a 404 apart
 * from other failures.
 */
package tordaren.storysaver.anonstory.utils

import android.content.Context
import android.util.Log

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONException
import org.json.JSONObject

object VolleyRequestBuilder {

    /**
     * The default values describe a generic network failure, so RequestResult() with no arguments
     * is the failed case.
     */
    data class RequestResult(
        var isSuccessFull: Boolean = false,
        var isPrivate: Boolean = false,
        var response: JSONObject = JSONObject(),
        var error: String = "Poor Internet Connection"
    )

    @JvmStatic
    fun get(context: Context, url: String, listener: (RequestResult) -> Unit) {
        /**
         * Starts at 500, so a failure with no network response counts as a generic error rather
         * than a 404.
         */
        var statusCode = 500
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(
            Request.Method.GET,
            url, null,
            { response ->
                Log.d("logsRequest", "Response: $response")
                // If the listener throws, it is called a second time with a default failed result.
                try {
                    listener(RequestResult(true, response = response, error = ""))
                } catch (e: Exception) {
                    Log.d("logsRequest", "1st Exp: $response")
                    e.printStackTrace()
                    try {
                        Log.d("logsRequest", "2nd Try: $response")
                        listener(RequestResult())
                    } catch (ex: JSONException) {
                        Log.d("logsRequest", "2nd Exp: $response")
                        ex.printStackTrace()
                    }
                }
            },
            { error: VolleyError ->
                Log.d("logsRequest", "ERROR: ${error.message}")
                Log.d("logsRequest", "STATUS CODE: $statusCode")
                // On a 404, the error is an invalid URL when an account is active; with no active
                // account, it is reported as a private account.
                if (statusCode == 404) {
                    AccountsUtil.getActiveAccount()?.let { listener(RequestResult(error = "Invalid Url")) }
                        ?: listener(RequestResult(isPrivate = true, error = "Account is Private"))
                } else {
                    listener(RequestResult())
                }
            }) {
            override fun getHeaders(): MutableMap<String, String> {
                // When no one is logged in, the default headers are used and no cookie is sent.
                if (AccountsUtil.isLoggedIn()) {
                    val model = AccountsUtil.getActiveAccount()
                    val userID = model?.ds_user_id
                    val sessionID = model?.sessionid
                    Log.d("logsRequest", "Account Login -> userId: $userID")
                    val headers = HashMap<String, String>()
                    headers["User-Agent"] =
                        "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+"
                    headers["Cookie"] = "ds_user_id=$userID;sessionid=$sessionID"
                    Log.d("Cookies ===", "ds_user_id=$userID")
                    return headers
                }
                return super.getHeaders()
            }

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                // This runs before the callbacks, so statusCode is already set when they read it.
                statusCode = response.statusCode
                return super.parseNetworkResponse(response)
            }

            override fun parseNetworkError(volleyError: VolleyError): VolleyError {
                try {
                    statusCode = volleyError.networkResponse.statusCode
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return super.parseNetworkError(volleyError)
            }
        }
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)
    }
}
