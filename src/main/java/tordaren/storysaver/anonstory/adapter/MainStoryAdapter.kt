package tordaren.storysaver.anonstory.adapter

import android.content.Context
import tordaren.storysaver.anonstory.listener.StorySelectListener
import tordaren.storysaver.anonstory.model.UserModel

/**
 * The story tray of MainDownloadFragment, which starts empty and is refilled on every reload.
 */
class MainStoryAdapter(context: Context, listener: StorySelectListener) :
    StoriesAdapter(context, ArrayList(), listener) {

    /** Copies the users, so the fragment may later replace or change its own list. */
    fun updateUsers(users: ArrayList<UserModel>) {
        // Clearing first makes a reload replace the tray rather than append to it.
        this.users.clear()
        this.users.addAll(users)
        // The whole list may differ, so everything is rebound.
        notifyDataSetChanged()
    }
}
