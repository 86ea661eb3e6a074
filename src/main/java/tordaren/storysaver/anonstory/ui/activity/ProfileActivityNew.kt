/*
 * Shows one profile's header, highlight strip and Stories/Posts tabs, taking the ProfileModel from
 * the launching Intent or, if that fails, fetching it by username behind a non-cancelable progress
 * dialog. setProfile and setUpTabs both read the lateinit profile, so they run only after it is
 * assigned, either straight away in onCreate or in the fetch callback. setProfile then starts the
 * highlights request, and tapping a highlight sends a second request whose parsed stories go to
 * StoryViewActivity. The shared dialog also covers that highlight request, and a successful login
 * result rebuilds the tabs with Posts selected.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jackandphantom.circularimageview.RoundedImage
import com.ornach.nobobutton.NoboButton
import org.json.JSONObject
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.HighLightsAdapter
import tordaren.storysaver.anonstory.adapter.PagerAdapter
import tordaren.storysaver.anonstory.instafetcher.IGProfileFetcher
import tordaren.storysaver.anonstory.materialdialog.MaterialProgress
import tordaren.storysaver.anonstory.model.StoryModel
import tordaren.storysaver.anonstory.model.UserModel
import tordaren.storysaver.anonstory.model.instamodel.ProfileModel
import tordaren.storysaver.anonstory.ui.fragment.SliderFragment
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.SavedPreferences
import tordaren.storysaver.anonstory.utils.ViewOnClickListener
import tordaren.storysaver.anonstory.utils.VolleyRequestUtil
import tordaren.storysaver.anonstory.utils.prettyCount
import tordaren.storysaver.anonstory.utils.toast

class ProfileActivityNew : BaseActivity() {
    /**
     * Shared progress dialog: non-cancelable while the profile fetch in onCreate runs, and shown
     * again while a highlight's stories load.
     */
    private lateinit var dialog: MaterialProgress

    companion object {
        const val EXTRA_PROFILE = "EXTRA_PROFILE"

        /**
         * Puts the username in its own extra next to the serialized model, so onCreate can still
         * fetch the profile by name if reading the model back fails.
         */
        @JvmStatic
        fun getInstance(context: Context, profileModel: ProfileModel): Intent {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_PROFILE, profileModel)
            val intent = Intent(context, ProfileActivityNew::class.java)
            intent.putExtras(bundle)
            intent.putExtra("username", profileModel.username)
            return intent
        }
    }

    private lateinit var profile: ProfileModel
    private var sliderFragment: SliderFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog = MaterialProgress(this)

        var isError = false
        try {
            // If the extra is missing or of another type, the cast throws and the catch below
            // takes over.
            profile = intent.getSerializableExtra(EXTRA_PROFILE) as ProfileModel
        } catch (e: Exception) {
            // The fallback requires the "username" extra; without it the !! throws and onCreate
            // stops here.
            val username: String = intent.getStringExtra("username")!!

            queryData(username)

            dialog.setCancelable(false)
            dialog.show()
            isError = true



        }

        sliderFragment = SliderFragment()


        initViews()

        // On the fallback path, queryData's callback fills the profile and tabs once the fetch
        // returns.
        if (!isError) {
            setProfile()
            setUpTabs(false)
        }




        // Randomly open one of the premium screens
        val randomNumber = (0..14).random()

        // The draw covers 15 values, 0 to 14: each band of three opens one screen, so 12 of 15
        // launches open a screen and 12, 13 or 14 opens none. For example, 7 opens
        // ActivityLimitedPremium.
        if (randomNumber in 0..2){
            startActivity(Intent(this@ProfileActivityNew,ActivitySinglePremium::class.java))
        } else if (randomNumber in 3..5){
            startActivity(Intent(this@ProfileActivityNew,ActivityPremiumTwo::class.java))
        } else if (randomNumber in 6..8){
            startActivity(Intent(this@ProfileActivityNew,ActivityLimitedPremium::class.java))
        } else if (randomNumber in 9..11){
            startActivity(Intent(this@ProfileActivityNew,ActivityRemote::class.java))
        }

    }

    private fun queryData(username: String) {
        val instaFetcher = IGProfileFetcher(this, username)
        instaFetcher.fetch(object : IGProfileFetcher.ProfileFetchListener {
            override fun onResponse(isSuccessFull: Boolean, profileModel: ProfileModel?) {
                // On failure the dialog closes and a toast shows, but profile stays unassigned, so
                // the profile views and tabs are not filled.
                if (isSuccessFull) {

                    dialog.dismiss()

                    profile = profileModel!!

                    setProfile()
                    setUpTabs(false)

                } else {
                    dialog.dismiss()
                    toast(this@ProfileActivityNew, getString(R.string.somethinfgwentwrong))
                }
            }
        })
    }

    override fun getContentViewResourceId() = R.layout.activity_profilenew

    private fun initViews() {
        findViewById<NoboButton>(R.id.btnBack)?.setOnClickListener { onBackPressed() }

    }

    /**
     * Each setter below throws if profile has not been assigned. The highlights request is chained
     * last because it needs profile.id.
     */
    private fun setProfile() {
        findViewById<TextView>(R.id.textViewUsername)?.text = "@" + profile.username
        findViewById<TextView>(R.id.tv_fullname).text = profile.name
        Glide.with(this)
            .load(profile.hdProfilePic)
            .placeholder(ContextCompat.getDrawable(this, R.drawable.img_placeholder))
            .into(findViewById<RoundedImage>(R.id.profileImgA))
        findViewById<TextView>(R.id.tv_posts_count).text = prettyCount(profile.postCount)
        findViewById<TextView>(R.id.tv_followers_count).text = prettyCount(profile.followersCount)
        findViewById<TextView>(R.id.tv_following_count).text = prettyCount(profile.followingCount)
        findViewById<TextView>(R.id.tv_user_bio).text = profile.biography
        getHighlights()
    }

    /**
     * Runs only when AccountsUtil has an active account, which is passed to the request. With no
     * account, nothing is requested and the strip stays empty.
     */
    private fun getHighlights() {

        val instaUrl =
            "https://www.instagram.com/graphql/query/?query_hash=c9100bf9110dd6361671f113dd02e7d6&variables={\"user_id\":\"" + profile.id + "\",\"include_highlight_reels\":true,\"include_reel\":true}"
        Log.d("instaUrl", instaUrl)
        AccountsUtil.getActiveAccount()?.let {
            VolleyRequestUtil.init(this)
                .get(
                    instaUrl, it,
                    object : VolleyRequestUtil.RequestCompleteListener {
                        override fun onResponse(isSuccessFull: Boolean, response: JSONObject?) {


                            if (!isSuccessFull) {
                                toast(this@ProfileActivityNew, getString(R.string.somethinfgwentwrong))
                                return
                            }
                            // Only reached on success, where response is treated as non-null. Each
                            // parsed highlight's click passes its id to openHighlight.
                            val highlights = SavedPreferences().parsingHighlights(response!!)

                            val adapter = HighLightsAdapter(this@ProfileActivityNew, highlights) {
                                openHighlight(it)
                            }
                            findViewById<RecyclerView>(R.id.listHighlights).apply {
                                // Highlights scroll horizontally in their original order.
                                layoutManager = LinearLayoutManager(
                                    this@ProfileActivityNew,
                                    RecyclerView.HORIZONTAL, false
                                )
                                this.adapter = adapter
                            }

                        }
                    })
        }

    }

    /**
     * Shows the dialog before the request, and the callback dismisses it whether or not the
     * request succeeded.
     */
    private fun openHighlight(highlightId: String) {

        dialog.show()
        // Percent-encoded JSON variables: highlightId goes between the encoded quotes of the
        // one-element highlight_reel_ids array.
        val url =
            "https://www.instagram.com/graphql/query/?query_hash=f5dc1457da7a4d3f88762dae127e0238&variables=%7B%22reel_ids%22:%5B%5D,%22tag_names%22:%5B%5D,%22location_ids%22:%5B%5D,%22highlight_reel_ids%22:%5B%22" + highlightId + "%22%5D,%22precomposed_overlay%22:false,%22show_story_viewer_list%22:true,%22story_viewer_fetch_count%22:50,%22story_viewer_cursor%22:%22%22,%22stories_video_dash_manifest%22:false%7D"

        AccountsUtil.getActiveAccount()?.let {
            VolleyRequestUtil.init(this)
                .get(url, it, object : VolleyRequestUtil.RequestCompleteListener {
                    override fun onResponse(isSuccessFull: Boolean, response: JSONObject?) {

                        dialog.dismiss()
                        if (!isSuccessFull) {
                            toast(this@ProfileActivityNew, getString(R.string.somethinfgwentwrong))
                            return
                        }
                        val stories =
                            SavedPreferences().parsingHighlightedStories(response!!)
                        // Always starts playback at the first story of the highlight.
                        previewStories(stories, 0)

                    }
                })
        }

    }

    /**
     * Builds the owner header for StoryViewActivity from the current profile. isFromNet marks the
     * list as fetched, and current_count is the index to start at.
     */
    private fun previewStories(allStories: ArrayList<StoryModel>, currentCount: Int) {
        val presentUserModel = UserModel()
        presentUserModel.realName = profile.name
        presentUserModel.userName = profile.username
        presentUserModel.image = profile.hdProfilePic

        val intent = Intent(this@ProfileActivityNew, StoryViewActivity::class.java)
        intent.putExtra("isFromNet", true)
        intent.putParcelableArrayListExtra("story_list", allStories)
        intent.putExtra("user_model", presentUserModel)
        intent.putExtra("current_count", currentCount)

        startActivity(intent)
    }


    /**
     * Builds a new adapter on each call, so a rebuild after login replaces both SliderFragments.
     * The type strings passed here are what each fragment receives.
     */
    private fun setUpTabs(isLoginHere: Boolean) {
        val adapter = PagerAdapter(supportFragmentManager, 0)

        adapter.addFragment(SliderFragment.newInstance("TYPE_STORES", profile), "Stories")
        adapter.addFragment(SliderFragment.newInstance("TYPE_POSTS", profile), "Posts")


        // The TabLayout is tied to the pager before the adapter is set, and the tab titles follow
        // the adapter's titles.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        if (isLoginHere)
            // Index 1 is the Posts tab, the second fragment added.
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
    }

    /**
     * Uses request code 101, which onActivityResult checks for.
     */
    fun loginAccount() {
        startActivityForResult(Intent(this@ProfileActivityNew, LoginWebViewActivity::class.java), 101)
    }

    /**
     * Handles only the btnBack id, with the same back action initViews sets on the button.
     */
    private val clickListener = object : ViewOnClickListener {
        override fun viewOnClick(id: Int) {
            if (id == R.id.btnBack)
                onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the 101 request rebuilds the tabs, and then Posts is
        // selected.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK)
            setUpTabs(true)
    }
}
