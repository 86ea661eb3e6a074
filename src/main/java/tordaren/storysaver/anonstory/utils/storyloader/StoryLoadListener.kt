package tordaren.storysaver.anonstory.utils.storyloader

import tordaren.storysaver.anonstory.model.StoryModel

/**
 * Result of StoryLoader.loadStories, on the main thread.
 */
interface StoryLoadListener {
    fun onSuccessful(stories: ArrayList<StoryModel>)

    /**
     * message is a short text that can be shown as is; no exception comes with it.
     */
    fun onError(message: String)
}
