/*
 * Builds the history screen as a two-row outer list, each row holding its own nested RecyclerView.
 * Row 0 is a horizontal StoriesAdapter over users, and row 1 is a three-column HistoryFileAdapter
 * grid over files. Taps in either nested list are turned into positions and forwarded to the
 * HistoryClickListener. All setup happens when each holder is created, so binding has nothing left
 * to do.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.HistoryClickListener
import tordaren.storysaver.anonstory.listener.RVClickListener
import tordaren.storysaver.anonstory.listener.StorySelectListener
import tordaren.storysaver.anonstory.model.HistoryFilesModel
import tordaren.storysaver.anonstory.model.UserModel

/**
 * The download history in two sections: a row of the users whose media was saved
 * (layout_users), then a grid of the saved files (layout_history_files). Taps give the position
 * in users or in files.
 */
class HistoryAdapter(
    val context: Context,
    private val users: ArrayList<UserModel>,
    private val files: ArrayList<HistoryFilesModel>,
    private val listener: HistoryClickListener
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Each of the two positions is its own view type, so position 0 (USERS) gets the users row and
     * position 1 the files grid, and neither holder is ever recycled as the other.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == USERS) {
            val view = inflater.inflate(R.layout.layout_users, viewGroup, false)
            val list = view.findViewById<RecyclerView>(R.id.listUsers)
            list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            list.adapter = StoriesAdapter(context, users, object : StorySelectListener {
                override fun onStorySelect(userModel: UserModel?) {
                    // The tray hands back a UserModel; indexOf turns it into a position in users,
                    // which is -1 if that object is not in the list.
                    listener.onUserSelect(users.indexOf(userModel))
                }
            })
            return ViewHolder(view)
        }
        val view = inflater.inflate(R.layout.layout_history_files, viewGroup, false)
        val list = view.findViewById<RecyclerView>(R.id.listHistory)
        list.layoutManager = GridLayoutManager(context, 3)
        // Applies 4 px on every side of each cell, so neighbouring thumbnails sit 8 px apart.
        list.addItemDecoration(SpacesItemDecoration(4))
        list.adapter = HistoryFileAdapter(context, files, object : RVClickListener {
            override fun onClick(position: Int) {
                listener.onMediaSelect(position)
            }
        })
        return ViewHolder(view)
    }

    /**
     * Nothing to bind: both sections fill in their nested lists when they are created.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // Fixed at the users row plus the files grid, whatever the sizes of the two lists.
        return 2
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val USERS = 0
    }
}
