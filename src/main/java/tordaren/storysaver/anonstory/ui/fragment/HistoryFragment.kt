/*
 * Lists the files in the downloads folder with the newest first, and opens either a profile or a
 * media preview when an item is tapped. Entries for users are read from a separate user folder,
 * with one entry per file. The folder is read again on every onResume, so returning from another
 * screen picks up added or deleted files. The adapter is rebuilt only when the set of file paths
 * changes. Both lists are kept as fields because the click callbacks index into them using the
 * positions the adapter reports.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.HistoryAdapter
import tordaren.storysaver.anonstory.listener.HistoryClickListener
import tordaren.storysaver.anonstory.model.HistoryFilesModel
import tordaren.storysaver.anonstory.model.UserModel
import tordaren.storysaver.anonstory.ui.activity.PreviewActivity
import tordaren.storysaver.anonstory.ui.activity.ProfileActivity
import tordaren.storysaver.anonstory.utils.Constants
import tordaren.storysaver.anonstory.utils.visible

class HistoryFragment : Fragment() , HistoryClickListener {

    /**
     * onUserSelect indexes this list by position, and onMediaSelect hands historyList over whole.
     */
    private var userList = ArrayList<UserModel>()
    private var historyList = ArrayList<HistoryFilesModel>()
    private var adapter : HistoryAdapter?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the layout manager is set here; the adapter is attached in loadHistory, which
        // onResume runs after the view exists.
        requireView().findViewById<RecyclerView>(R.id.listHistory).layoutManager = LinearLayoutManager(context)

    }

    override fun onResume() {
        super.onResume()

        loadHistory()
    }

    private fun loadHistory(){

        // The folder is read once; an empty one shows the placeholder and keeps any old adapter
        // untouched.
        val history = getHistory()
        if (history.isEmpty()){
            requireView().findViewById<View>(R.id.listHistory).visible(false)
            requireView().findViewById<View>(R.id.layoutNoDownloads).visible(true)
            // Resetting this list means the next non-empty folder never matches the old paths, so
            // the list is rebuilt and the placeholder is hidden again.
            historyList = ArrayList()
            return
        }else if (historyList.map { it.filePath }.toSet() == history.map { it.filePath }.toSet()){
            return
        }

        // The cast works because getUsers builds its list with mutableListOf, which is an
        // ArrayList on the JVM.
        userList = getUsers() as ArrayList<UserModel>
        // newest first
        historyList = ArrayList(history.sortedBy { it.timestamp  }.reversed())

        adapter = HistoryAdapter(requireContext(),
            userList,
            historyList,
            this)
        requireView().findViewById<RecyclerView>(R.id.listHistory).adapter = adapter


        requireView().findViewById<View>(R.id.listHistory).visible(true)
        requireView().findViewById<View>(R.id.layoutNoDownloads).visible(false)

    }

    private fun getUsers(): List<UserModel>{

        val userList = mutableListOf<UserModel>()
        // listFiles returns null when the folder is missing or cannot be read, and the safe call
        // then yields an empty list.
        File(Constants.DIRECTORY_PATH_USER).listFiles()?.forEach {
            if (it.isDirectory)return@forEach
            val data= UserModel()
            data.image= it.absolutePath
            // The name is the file name without its last extension, so "cat.png" gives "cat"; a
            // name with no dot gives -1 here, and substring then throws.
            data.userName= it.name.substring(0, it.name.lastIndexOf("."))
            userList.add(data)
        }
        return userList
    }

    private fun getHistory():List<HistoryFilesModel>{
        val historyList = mutableListOf<HistoryFilesModel>()
        // A missing or unreadable folder gives an empty history, and loadHistory then shows the
        // placeholder.
        File(Constants.DIRECTORY_PATH).listFiles()?.forEach {

            if (it.isDirectory)return@forEach

            val data = HistoryFilesModel()
            data.apply {
                filePath=it.absolutePath
                filename=it.name
                // Only a lowercase ".mp4" suffix counts as video, and every other file is handled
                // as an image.
                isVideo=it.absolutePath.endsWith(".mp4")
                // The username is the full file name, extension included.
                username=it.name
                // lastModified is in milliseconds, and it drives the newest-first order.
                timestamp = it.lastModified()
            }

            historyList.add(data)

        }
        return historyList
    }

    override fun onUserSelect(position: Int) {
        val activityIntent = Intent(context, ProfileActivity::class.java)
        // The position must be within userList, which is filled separately from historyList.
        val data = userList[position]
        activityIntent.putExtra("username", data.userName)
        activityIntent.putExtra("profile_url", data.image)
        startActivity(activityIntent)
    }

    override fun onMediaSelect(position: Int) {
        val intent = Intent(context, PreviewActivity::class.java)
        // The whole sorted list goes along with the start position, so the receiving screen gets
        // the same order as this list.
        intent.putParcelableArrayListExtra("preview_obj", historyList)
        intent.putExtra("preview_pos", position)
        startActivity(intent)
    }
}
