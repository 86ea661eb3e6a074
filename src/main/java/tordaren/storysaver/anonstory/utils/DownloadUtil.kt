package tordaren.storysaver.anonstory.utils

import android.content.Context
import android.util.Log
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.pixplicity.easyprefs.library.Prefs
import tordaren.storysaver.anonstory.model.UserMediaModel

/**
 * Saves media through PRDownloader under the names HistoryFragment and ProfileActivity read back:
 * `<username>_<suffix><ext>` in Constants.DIRECTORY_PATH (the suffix, from the URL, has no "_"),
 * and the user's picture as `<username>.jpg` in Constants.DIRECTORY_PATH_USER.
 */
object DownloadUtil {

    fun downloadFile(context: Context, username: String, url: String, extension: String) {
        val suffix = Integer.toHexString(url.substringBefore('?').hashCode())
        download(url, Constants.DIRECTORY_PATH, "${username}_$suffix$extension")
    }

    /** Saves the stories and uses up one of the free downloads (prefDownLimit). */
    @JvmStatic
    fun downloadStories(context: Context, items: ArrayList<UserMediaModel>, username: String) {
        for (item in items) downloadFile(context, username, item.mediaUrl, if (item.isVideo) ".mp4" else ".jpg")
        Prefs.putInt(Strings.prefDownLimit, Prefs.getInt(Strings.prefDownLimit) - 1)
    }

    @JvmStatic
    fun downloadUserInfo(context: Context, username: String, imageUrl: String) =
        download(imageUrl, Constants.DIRECTORY_PATH_USER, "$username.jpg")

    fun downloadDP(context: Context, username: String, url: String) =
        downloadFile(context, username, url, ".jpg")

    private fun download(url: String, dir: String, fileName: String) {
        PRDownloader.download(url, dir, fileName).build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                Log.d("DownloadUtil", "Saved $dir/$fileName")
            }

            override fun onError(error: Error) {
                Log.e("DownloadUtil", "Download of $url failed (server error: ${error.isServerError})")
            }
        })
    }
}
