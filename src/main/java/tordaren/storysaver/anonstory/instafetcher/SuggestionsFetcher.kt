package tordaren.storysaver.anonstory.instafetcher

import android.os.AsyncTask

import org.json.JSONObject

import tordaren.storysaver.anonstory.listener.FetchListener
import tordaren.storysaver.anonstory.model.enums.SuggestionType
import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel
import java.net.URL
import java.net.URLEncoder

/**
 * Searches accounts and hashtags for the text, in the order Instagram ranks them. The listener
 * hears onStart first and then onResult with the suggestions, or null when the search failed.
 */
class SuggestionsFetcher(private val listener: FetchListener<Array<SuggestionModel>>) :
    AsyncTask<String, Void, Array<SuggestionModel>>() {

    /**
     * Runs on the main thread before the search starts.
     */
    override fun onPreExecute() {
        listener.onStart()
    }

    /**
     * params[0] is the search text. Any network or JSON failure ends up as null for onResult.
     */
    override fun doInBackground(vararg params: String): Array<SuggestionModel>? = try {
        val url = "https://www.instagram.com/web/search/topsearch/?context=blended&query=" +
                URLEncoder.encode(params[0], "UTF-8")
        val response = JSONObject(URL(url).readText())
        // Users and hashtags arrive in separate lists, each entry with its own position. They are
        // merged and sorted by position below. For example, users at 0 and 2 and a hashtag at 1
        // come out as user, hashtag, user. sortedBy is stable, so on a tie the user comes first.
        val users = ranked(response, "users") {
            SuggestionModel(SuggestionType.TYPE_USER, it.getString("username"), it.getString("full_name"),
                it.getString("profile_pic_url"))
        }
        val hashtags = ranked(response, "hashtags") {
            // A hashtag's name fills both text fields. Its picture may be missing, giving "".
            SuggestionModel(SuggestionType.TYPE_HASHTAG, it.getString("name"), it.getString("name"),
                it.optString("profile_pic_url"))
        }
        (users + hashtags).sortedBy { it.first }.map { it.second }.toTypedArray()
    } catch (e: Exception) {
        null
    }

    /** Each entry of the list `key` ("users") with its rank, built from its "user" object. */
    private fun ranked(response: JSONObject, key: String, model: (JSONObject) -> SuggestionModel): List<Pair<Int, SuggestionModel>> {
        val entries = response.getJSONArray(key)
        return (0 until entries.length()).map {
            val entry = entries.getJSONObject(it)
            // dropLast(1) turns "users" into "user" and "hashtags" into "hashtag". An entry
            // without a position ranks as 0.
            entry.optInt("position") to model(entry.getJSONObject(key.dropLast(1)))
        }
    }

    /**
     * Runs on the main thread, with null when the search failed.
     */
    override fun onPostExecute(result: Array<SuggestionModel>?) {
        listener.onResult(result)
    }
}
