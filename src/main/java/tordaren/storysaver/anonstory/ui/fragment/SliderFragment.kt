/*
 * Shows one tab of a profile screen: a three-column grid of either the profile's posts or its
 * current stories, picked by the type argument. newInstance packs the type and ProfileModel into
 * the arguments, onCreate reads them back, and onViewCreated sets up the grid and calls getPost or
 * getStories. Posts arrive a page at a time from ProfilePostFetchService. The first page builds
 * the adapter and attaches a scroll listener that asks for more pages. Stories load through
 * StoryLoader only while an account is logged in, and the hosting activity must be
 * ProfileActivityNew.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_slider.*
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.ProfileFeedAdapter
import tordaren.storysaver.anonstory.adapter.StoryViewAdapter
import tordaren.storysaver.anonstory.instafetcher.ProfilePostFetchService
import tordaren.storysaver.anonstory.model.StoryModel
import tordaren.storysaver.anonstory.model.UserModel
import tordaren.storysaver.anonstory.model.instamodel.FeedModel
import tordaren.storysaver.anonstory.model.instamodel.ProfileModel
import tordaren.storysaver.anonstory.ui.activity.ProfileActivityNew
import tordaren.storysaver.anonstory.ui.activity.ProfilePreviewActivity
import tordaren.storysaver.anonstory.ui.activity.StoryViewActivity
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.storyloader.StoryLoadListener
import tordaren.storysaver.anonstory.utils.storyloader.StoryLoader
import tordaren.storysaver.anonstory.utils.visible

class SliderFragment : Fragment(R.layout.fragment_slider), ProfileFeedAdapter.ItemClickListener {
    // Store instance variables
    var type: String = ""
    private var username: String? = null
    lateinit var profileModel: ProfileModel
    lateinit var adapter: ProfileFeedAdapter
    private lateinit var layoutManager: GridLayoutManager
    lateinit var postfetcher: ProfilePostFetchService
    /**
     * Holds every post page received, in order; onItemClicked indexes it by adapter position, so
     * it must stay in step with the adapter's items.
     */
    private val feeds = ArrayList<FeedModel>()
    private val downloadList = ArrayList<FeedModel>()
    private lateinit var storyViewAdapter: StoryViewAdapter
    private val storyList = ArrayList<StoryModel>()
    var userModel = UserModel()
    /**
     * Set before a page request is scheduled and cleared in its callback, so scrolling during a
     * load cannot queue a second request.
     */
    private var isAlreadyFetchingList = false
    private var isLastItem = false
    private var isSelectionMode = false
    private lateinit var activity:ProfileActivityNew
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString can return null, and toString then yields the text "null", which selects
            // stories.
            type = it.getString(ARG_TYPE).toString()
            // profileModel is set only here, so the fragment must be built with arguments (as
            // newInstance does) before its view is created.
            profileModel = it.getSerializable(ARG_PROFILE) as ProfileModel
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = GridLayoutManager(context, 3)
        listFeeds.layoutManager = layoutManager
        // The cast fails under any other host; the fragment needs it for loginAccount.
        activity=requireActivity() as ProfileActivityNew

        if (type == "TYPE_POSTS") {
            getPost()
        } else {
            getStories()
        }

        layout_not_login.setOnClickListener {
            activity.loginAccount()
        }
    }


    /**
     * Passes the whole list plus the tapped index, so the viewer opens at that story.
     */
    private fun previewStories(stories: ArrayList<StoryModel>, currentCount: Int) {
        val intent = Intent(context, StoryViewActivity::class.java)
        intent.putExtra("isFromNet", true)
        intent.putParcelableArrayListExtra("story_list", stories)
        intent.putExtra("user_model", userModel as Serializable)
        intent.putExtra("current_count", currentCount)
        startActivity(intent)
    }
    /**
     * Must run only after postfetcher and adapter exist, since onScrolled reads both.
     */
    private fun initLoadMore() {
        listFeeds?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 30 posts, the end is reached when position 29 is fully visible, since 29 +
                // 1 == 30.
                isLastItem =
                    layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.itemCount
                if (isAlreadyFetchingList == false && isLastItem == true) {
                    // With no further page, the spinner is hidden and this scroll event ends
                    // without a request.
                    if (postfetcher.hasNextPage() == false) {
                        progressBarFeedLoad?.visibility=View.GONE
                        Log.d("loadMore", "No More Items")
                        return
                    }else{
                        progressBarFeedLoad?.visibility=View.VISIBLE
                    }
                    if (isLastItem == true && isAlreadyFetchingList == false) {
                        Log.d("loadMore", "More Items Comming")
                        isAlreadyFetchingList = true
                        // The request starts one second later; the flag is already true, so scroll
                        // events in between do nothing.
                        Handler().postDelayed({
                            postfetcher.fetch() {
                                Log.d("loadMore", "No More now updated")
                                feeds.addAll(it)
                                adapter.notifyData(it)
                                isAlreadyFetchingList = false
                                progressBarFeedLoad?.let { progressBar ->
                                    visible(
                                        progressBar,false
                                    )
                                }
                            }
                        }, 1000)
                    }
                    // Cleared so the next scroll event recomputes it from the layout.
                    isLastItem = false
                }
            }
        })


    }

    private fun getStories() {
        if (AccountsUtil.isLoggedIn()) {
            userModel.setUserId(profileModel.id)
            userModel.setUserName(profileModel.username)
            userModel.setRealName(profileModel.name)
            userModel.setImage(profileModel.hdProfilePic)
            val loader = StoryLoader(requireContext(), userModel, AccountsUtil.activeAccount!!)
            loader.setListener(object : StoryLoadListener {
                override fun onSuccessful(stories: ArrayList<StoryModel>) {
                    // Stories can arrive after the user has left this screen; then there is no
                    // view to fill.
                    if (view == null) return
                    // storyList is the list the adapter and the click callback index into, so it
                    // keeps every story received.
                    storyList.addAll(stories)
                    if (storyList.size <= 0) {
                        layoutNoDownloads.visibility = View.VISIBLE
                    } else {
                        layoutNoDownloads.visibility = View.GONE
                    }
                    // A new adapter is built on each success; its click lambda passes the position
                    // into storyList.
                    storyViewAdapter = StoryViewAdapter(
                        context!!,
                        storyList,
                        { pos: Int -> previewStories(storyList, pos) })
                    listFeeds.adapter = storyViewAdapter
                    visible(progressBarProfile,false)
                    storyViewAdapter.notifyData(stories)
                }

                override fun onError(message: String) {
                    if (view == null) return
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }

            })
            loader.loadStories()
        } else {
            // Without an account only the login prompt shows; tapping it calls the activity's
            // loginAccount.
            visible(progressBarProfile,false)
            layout_not_login.visibility = View.VISIBLE
        }
    }

    private fun getPost() {
        visible(progressBarProfile,true)
        postfetcher = ProfilePostFetchService(profileModel)
        postfetcher.fetch() {
            // The first page can arrive after the user has left this screen; then there is no view
            // to fill.
            if (view == null) return@fetch
            visible(progressBarProfile,false)
            // The adapter starts empty and gets the first page through notifyData, while feeds
            // gets the same items, so positions match in both.
            adapter = ProfileFeedAdapter(requireContext(), ArrayList(), this)
            listFeeds.adapter = adapter
            feeds.addAll(it)
            adapter.notifyData(it)
            // Attached only here, after the first page, because the listener needs this adapter.
            initLoadMore()
            // Checked only for the first page; later pages never change this view.
            if (feeds.isEmpty()) {
                layoutNoDownloads.visibility = View.VISIBLE
            } else {
                layoutNoDownloads.visibility = View.GONE
            }
        }
    }

    override fun onItemClicked(pos: Int, item: FeedModel) {
        if (!isSelectionMode) {
            var intent = Intent(context, ProfilePreviewActivity::class.java)
            // Reads from feeds rather than item, relying on feeds and the adapter sharing
            // positions.
            intent.putExtra("key", feeds[pos])
            startActivity(intent)
        }
    }

    override fun onLongClicked(pos: Int, item: FeedModel) {

    }

    override fun onUpdateList(isAdd: Boolean, pos: Int, item: FeedModel) {

    }


    companion object {
        const val ARG_TYPE = "param1"
        const val ARG_PROFILE = "param2"

        /**
         * Stores the type and the profile as fragment arguments, which Android keeps when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(type: String, profileModel: ProfileModel): SliderFragment {
            val fragment = SliderFragment()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            args.putSerializable(ARG_PROFILE, profileModel)
            fragment.arguments = args
            return fragment
        }
    }
}
