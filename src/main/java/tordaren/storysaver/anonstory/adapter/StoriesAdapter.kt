/*
 * Open base class for the story trays. It binds each UserModel's user name, real name and picture
 * into item_stories and passes the tapped user to the StorySelectListener. users is protected so
 * that a subclass such as MainStoryAdapter can refill it in place. The list is read by position at
 * bind time and at tap time.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jackandphantom.circularimageview.RoundedImage
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.StorySelectListener
import tordaren.storysaver.anonstory.model.UserModel

/**
 * The story tray: one row per user with their picture, user name and name. A tap hands the user to
 * the listener, which loads their stories.
 */
open class StoriesAdapter(
    val context: Context,
    protected val users: ArrayList<UserModel>,
    val listener: StorySelectListener
) : RecyclerView.Adapter<StoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_stories, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        // The user name and the real name go into the two text views of the row.
        holder.textViewUsername.text = user.userName
        holder.txtViewName.text = user.realName
        Glide.with(context)
            .load(user.image)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
            .into(holder.profileImg)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var profileImg: RoundedImage = itemView.findViewById(R.id.profileImg)
        var textViewUsername: TextView = itemView.findViewById(R.id.textViewUsername)
        /**
         * txtViewName is bound to R.id.txtViewUsername, a separate view from textViewUsername in
         * item_stories.
         */
        var txtViewName: TextView = itemView.findViewById(R.id.txtViewUsername)

        init {
            itemView.setOnClickListener {
                // Hands over the UserModel itself rather than its position; HistoryAdapter maps it
                // back to a position with indexOf.
                listener.onStorySelect(users[adapterPosition])
            }
        }
    }
}
