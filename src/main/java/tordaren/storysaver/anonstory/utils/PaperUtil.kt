/*
 * Wraps Paper key-value storage for favourites, downloaded-file records, download history and app
 * flags, each group in its own named book and the flags in the default book. Favourites and
 * history are keyed by post id, so writing an id again replaces its entry; downloaded-file records
 * are keyed by a sanitized file name.
 */
package tordaren.storysaver.anonstory.utils

import io.paperdb.Paper
import tordaren.storysaver.anonstory.model.download.DownloadModel
import tordaren.storysaver.anonstory.model.instamodel.FeedModel

object PaperUtil {

    private const val FAV_BOOK = "book_fav"
    private const val HISTORY_BOOK = "book_history"
    private const val DOWNLOAD_BOOK = "book_download"

    @JvmStatic
    fun updateFav(model: FeedModel) {
        // Toggles the favourite: an existing entry is removed, otherwise the post is stored, so
        // two calls restore the original state.
        if (Paper.book(FAV_BOOK).contains(model.postId)) {
            Paper.book(FAV_BOOK).delete(model.postId)
        } else {
            Paper.book(FAV_BOOK).write(model.postId, model)
        }
    }

    @JvmStatic
    fun isFav(model: FeedModel): Boolean {
        return Paper.book(FAV_BOOK).contains(model.postId)
    }


    @JvmStatic
    fun getFav(): ArrayList<FeedModel> {
        val arrayList: ArrayList<FeedModel> = ArrayList<FeedModel>()
        for (s: String in Paper.book(FAV_BOOK).getAllKeys()) {
            arrayList.add(Paper.book(FAV_BOOK).read<FeedModel>(s)!!)
        }
        return arrayList
    }

    @JvmStatic
    fun downloadedFileInfo(fileName: String, feedModel: FeedModel) {

        // Slashes and dots are stripped from the key, e.g. "a/b.mp4" becomes "abmp4", and only the
        // first record for a given key is kept.
        if (!Paper.book(DOWNLOAD_BOOK).contains(fileName.replace("/", "").replace(".", "")))
            Paper.book(DOWNLOAD_BOOK).write(fileName.replace("/", "").replace(".", ""), feedModel)

    }

    @JvmStatic
    fun getDownloadedFiles(): ArrayList<FeedModel?> {
        val arrayList: ArrayList<FeedModel?> = ArrayList()
        for (s: String in Paper.book(DOWNLOAD_BOOK).getAllKeys()) {
            // Unlike getFav, a null read is added to the list instead of failing.
            arrayList.add(Paper.book(DOWNLOAD_BOOK).read<FeedModel?>(s))
        }
        return arrayList
    }

    @JvmStatic
    fun saveDownloads(item: DownloadModel) {
        Paper.book(HISTORY_BOOK).write(item.postId, item)
    }

    @JvmStatic
    fun getDownloaded(): ArrayList<DownloadModel> {
        val arrayList: ArrayList<DownloadModel> = ArrayList<DownloadModel>()
        for (s: String in Paper.book(HISTORY_BOOK).getAllKeys()) {
            arrayList.add(Paper.book(HISTORY_BOOK).read(s)!!)
        }
        return arrayList
    }

    fun clearHistory() {
        Paper.book(HISTORY_BOOK).destroy();
    }

    fun isDarkModeSet(): Boolean {
        // Tests only the marker key written by updateDarkMode, not the stored mode value.
        return Paper.book().contains("is_night_mode")
    }

    fun updateDarkMode(darkMode: String) {
        Paper.book().write("is_night", darkMode)
        Paper.book().write("is_night_mode", true)
    }

    fun darkModeStatus(): String {
        return Paper.book().read("is_night", "")!!
    }

    @JvmStatic
    fun isAppStarted(): Boolean {
        // Defaults to false until setAppStarted has written the flag.
        return Paper.book().read("is_first_time", false)!!
    }

    @JvmStatic
    fun setAppStarted() {
        Paper.book().write("is_first_time", true)
    }
}
