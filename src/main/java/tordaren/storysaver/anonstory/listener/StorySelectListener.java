package tordaren.storysaver.anonstory.listener;

import tordaren.storysaver.anonstory.model.UserModel;

/**
 * Called when a user is picked from the story tray to watch their stories.
 */
public interface StorySelectListener {
    /**
     * StoriesAdapter passes the user at the tapped row.
     */
    void onStorySelect(UserModel userModel);
}
