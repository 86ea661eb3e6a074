/*
 * Shows the active account's story tray, opens a chosen user's stories, and resolves a profile or
 * post link into a profile-picture or media download dialog. onViewCreated wires the views and
 * adapter, then loads the tray through getStoriesFromApi, whose callback fills MainStoryAdapter
 * and switches between list, spinner and empty text. Picking a tray entry runs StoryLoader and
 * hands the stories to StoryViewActivity. A link goes through checkUrl to a GET whose status code
 * is stored by the request's parse hooks and read by its listeners. The response keys and privacy
 * flags then lead to ProfileDialogFragment, DownloadDialogFragment or a toast.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pixplicity.easyprefs.library.Prefs
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.MainStoryAdapter
import tordaren.storysaver.anonstory.listener.StorySelectListener
import tordaren.storysaver.anonstory.materialdialog.MaterialProgress
import tordaren.storysaver.anonstory.materialdialog.MaterialProgressDialog
import tordaren.storysaver.anonstory.model.InstaContent
import tordaren.storysaver.anonstory.model.PostModel
import tordaren.storysaver.anonstory.model.StoryModel
import tordaren.storysaver.anonstory.model.UserDetailModel
import tordaren.storysaver.anonstory.model.UserModel
import tordaren.storysaver.anonstory.ui.activity.ActivityPremiumTwo
import tordaren.storysaver.anonstory.ui.activity.ActivitySinglePremium
import tordaren.storysaver.anonstory.ui.activity.SearchActivity
import tordaren.storysaver.anonstory.ui.activity.StoryViewActivity
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.MySingleton
import tordaren.storysaver.anonstory.utils.PremiumUtil
import tordaren.storysaver.anonstory.utils.SavedPreferences
import tordaren.storysaver.anonstory.utils.Strings
import tordaren.storysaver.anonstory.utils.VolleyRequestUtil
import tordaren.storysaver.anonstory.utils.storyloader.StoryLoadListener
import tordaren.storysaver.anonstory.utils.storyloader.StoryLoader
import tordaren.storysaver.anonstory.utils.toast
import tordaren.storysaver.anonstory.utils.visible

/**
 * The fragment is its own click listener for the five controls wired in initViews, and the
 * story-select listener handed to MainStoryAdapter.
 */
class MainDownloadFragment : Fragment(R.layout.fragment_download_main), StorySelectListener,
    View.OnClickListener {
    /**
     * Holds the last HTTP status seen by the link request, written from parseNetworkResponse or
     * parseNetworkError and read by both listeners. It starts at 500, so a first failure with no
     * response reads as a connectivity problem.
     */
    private var mStatusCode = 500
    private var screenOne = false
    private var screenTwo = false
    private var screenThree = false
    private val showPaywall = "showPaywall"
    private val SCREENONE = "ONE"
    private val SCREENTWO = "TWO"
    private val SCREENTHREE = "THREE"

    private var usersList = ArrayList<UserModel>()
    private lateinit var adapter: MainStoryAdapter
    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    lateinit var savedPreferences: SavedPreferences
    private lateinit var dialog: MaterialProgress
    private lateinit var materialProgressDialog: MaterialProgressDialog
    /**
     * Counter stored under Strings.prefAppOpen that decides which premium screen the premium
     * button opens. It is loaded from Prefs in newOpenTime.
     */
    var appOpen = 0
    /**
     * Holds the most recent profile or media parse result from a resolved link; null means the
     * last parse found nothing usable.
     */
    private var userDetailModel: UserDetailModel? = null
    private var clipboard: ClipboardManager? = null
    private var remoteConfig: FirebaseRemoteConfig? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run first, because it creates the adapter and savedPreferences that the
        // tray callback and the parsers use.
        initViews()
        getStories(true)
        newOpenTime()
    }

    private fun newOpenTime() {
        appOpen = Prefs.getInt(Strings.prefAppOpen, 0)
    }

    /**
     * Each press stores the advanced counter before opening a screen. Starting from 0, presses go
     * 0 to 1 (single), 1 to 2 (single), 2 to 3 (two), then 3 resets to 1 (two). After the first
     * pass the screens cycle single, two, two.
     */
    private fun showPremiumDialog() {
        when (appOpen) {
            0 -> {
                appOpen++
                Prefs.putInt(Strings.prefAppOpen, appOpen)
                val intent =
                    Intent(requireContext(), ActivitySinglePremium::class.java)
                startActivity(intent)
            }

            1 -> {
                appOpen++
                Prefs.putInt(Strings.prefAppOpen, appOpen)
                    val intent = Intent(requireContext(), ActivitySinglePremium::class.java)
                    startActivity(intent)
            }

            2 -> {
                appOpen++
                Prefs.putInt(Strings.prefAppOpen, appOpen)

                    val intent = Intent(requireContext(), ActivityPremiumTwo::class.java)
                    startActivity(intent)
            }

            else -> {
                appOpen = 1
                Prefs.putInt(Strings.prefAppOpen, appOpen)
                val intent =
                    Intent(requireContext(), ActivityPremiumTwo::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Both progress dialogs cast activity to Activity, which is attached by the time onViewCreated
     * calls this.
     */
    private fun initViews() {
        savedPreferences = SavedPreferences()
        dialog = MaterialProgress(activity as Activity)
        materialProgressDialog = MaterialProgressDialog(activity as Activity)
        clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        requireView().findViewById<TextView>(R.id.textViewPaste).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnSearch).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnInfo).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.layoutAction)
            .setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnPrem).setOnClickListener(this)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // Pull-to-refresh passes false, so the list stays on screen and the tray may come back as
        // unchanged (see getStoriesFromApi).
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            getStories(false)
        }

        adapter = MainStoryAdapter(requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.recViewStories).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recViewStories).layoutManager =
            LinearLayoutManager(getContext())
    }

    /**
     * Reloads the tray with the spinner shown and the count check skipped, the same as the first
     * load.
     */
    fun updateStories() {
        getStories(true)
    }

    override fun onStorySelect(userModel: UserModel?) {
        dialog.show()
        // A null userModel throws here. The progress dialog is shown before loading and dismissed
        // once the stories or an error arrive.
        val storyLoader = StoryLoader(requireContext(), userModel!!, AccountsUtil.getActiveAccount())
        storyLoader.listener = object : StoryLoadListener {
            override fun onSuccessful(stories: ArrayList<StoryModel>) {
                // A fragment that has been left has no context to open the viewer from, and its
                // dialog went with its screen.
                if (context == null) return
                dialog.dismiss()
                val intent = Intent(context, StoryViewActivity::class.java)
                intent.putExtra("isFromNet", true)
                intent.putParcelableArrayListExtra("story_list", stories)
                // The model goes into the intent as Serializable, so its class must implement it
                // or this cast throws.
                intent.putExtra("user_model", userModel as Serializable)
                startActivity(intent)
            }

            override fun onError(message: String) {
                context?.let {
                    dialog.dismiss()
                    toast(it, message)
                }
            }

        }
        storyLoader.loadStories()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSearch ->
                startActivity(Intent(requireContext(), SearchActivity::class.java))

            R.id.layoutAction ->
                startActivity(Intent(requireContext(), SearchActivity::class.java))

            R.id.btnPrem ->
                showPremiumDialog()

            R.id.btnInfo -> {
                activity?.let {
                    toast(it, "Info")
                }

            }

            R.id.textViewPaste -> {
                // Only the first clip item is read. With no clip, or an item that has no text such
                // as a bare URI, the result is null and the toast below is shown.
                val text = clipboard?.primaryClip?.getItemAt(0)?.text
                if (text != null) {
                    view?.findViewById<EditText>(R.id.editTextUrl)?.setText(text.toString())
                } else {
                    activity?.let { toast(it, "There is nothing in clipboard") }
                }
            }
        }
    }

    private fun checkUrl(inputUrl: String) {
        var url = inputUrl
        if (!url.contains("www")) {
            val indexFirst = url.lastIndexOf("com/")
            val final = url.substring(indexFirst + 4)
            url = "https://www.instagram.com/$final"
        }
        if (!url.startsWith("https://www.instagram.com/") || TextUtils.isEmpty(url)) {
            Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // The query string, if any, is cut at the first "?" and replaced with "?__a=1".
            val fixed = url.substringBefore("?")
            val newUrl = "$fixed?__a=1"
            checkingPrivateDataOrNot(newUrl)
        } catch (ex: Exception) {
            Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The progress dialog stays up until one of the two listeners runs, and each of them dismisses
     * it.
     */
    private fun checkingPrivateDataOrNot(url: String) {
        materialProgressDialog.setMessage("Resolving url...")
        materialProgressDialog.show()
        val responseListener =
            Response.Listener<JSONObject> { response ->
                // The answer is here, so the dialog closes; a path below that shows nothing says
                // why.
                materialProgressDialog.dismiss()
                try {
                    // mStatusCode is set in parseNetworkResponse before this listener runs. Only a
                    // 200 is processed.
                    if (mStatusCode == 200) {
                        val graphQlObject = response.getJSONObject("graphql")
                        // A body with "logging_page_id" is treated as a profile page and only its
                        // picture is offered. Anything else goes through the private-account check
                        // to the media download.
                        if (response.has("logging_page_id")) {
                            gettingProfilePic(graphQlObject)
                        } else {
                            checkingPrivateAccountOrNot(graphQlObject)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    context?.let { toast(it, "Invalid Url") }
                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.let { toast(it, "Invalid Url") }
                }
            }
        val errorListener = Response.ErrorListener { error ->
            if (mStatusCode == 404) {
                if (AccountsUtil.accounts.isNotEmpty()) {
                    Toast.makeText(context, "Invalid Url", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "Private Account Dialog", Toast.LENGTH_SHORT)
                        .show()
                }
            } else if (mStatusCode == 500) {
                Toast.makeText(context, "Internet connectivity not good", Toast.LENGTH_SHORT)
                    .show()
            }
            materialProgressDialog.dismiss()
        }

        val jsonObjectRequest =
            object : JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    // With no saved accounts the request carries Volley's default headers.
                    // Otherwise it is signed with the active account's cookie.
                    val account = if (AccountsUtil.accounts.isNotEmpty()) {
                        AccountsUtil.getActiveAccount()
                    } else {
                        // anon headers
                        return super.getHeaders()
                    }

                    // auth headers
                    val headers: MutableMap<String, String> = HashMap()
                    headers["User-Agent"] =
                        "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+"
                    // The session is sent as a Cookie header built from the active account's
                    // ds_user_id and sessionid.
                    headers["Cookie"] =
                        "ds_user_id=" + account.ds_user_id + ";sessionid=" + account.sessionid
                    // Only the user id is logged; the session id stays out of the log.
                    Log.d(
                        "Cookies ===",
                        "ds_user_id=" + account.ds_user_id
                    )
                    return headers
                }

                override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                    // Volley runs this on its network thread before it delivers the response
                    // listener, so the listener sees this request's status.
                    mStatusCode = response.statusCode
                    return super.parseNetworkResponse(response)
                }

                override fun parseNetworkError(volleyError: VolleyError): VolleyError {
                    try {
                        // networkResponse is absent on timeouts and no-connection errors. The
                        // exception is caught and mStatusCode keeps its previous value.
                        mStatusCode = volleyError.networkResponse.statusCode
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return super.parseNetworkError(volleyError)
                }
            }
        // The request goes onto the shared queue. Volley delivers both listeners on the main
        // thread.
        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)
    }

    private fun gettingProfilePic(graphQlObject: JSONObject) {
        userDetailModel = savedPreferences.parsingUserProfilePic(graphQlObject)
        // A null parse result means the response lacked the profile's keys.
        if (userDetailModel != null) {
            userDetailModel?.let {
                setupDPSaverDialog(it)
            }
        } else {
            context?.let { toast(it, "Invalid Url") }
        }
    }

    private fun setupDPSaverDialog(userDetailModel: UserDetailModel) {
        context?.let {
            toast(it, "Download Profile Pic")
        }
        // The profile dialog is attached to childFragmentManager, so it goes away with this
        // fragment.
        ProfileDialogFragment(userDetailModel).show(childFragmentManager, "profile_dialog")
    }

    private fun checkingPrivateAccountOrNot(graphQlObject: JSONObject) {
        // A private profile shows media only when the active account follows it. Otherwise the user
        // is told that it is private.
        if (savedPreferences.parsingPrivateVariable(graphQlObject)) {
            checkingFollowedOrNot(graphQlObject)
        } else {
            gettingMediaFromLink(graphQlObject)
        }
    }

    private fun checkingFollowedOrNot(graphQlObject: JSONObject) {
        // A followed private profile gets the same media path as a public one.
        if (savedPreferences.parsingFollowByUserOrNot(graphQlObject)) {
            gettingMediaFromLink(graphQlObject)
        } else {
            context?.let { toast(it, "Private Account Dialog") }
        }
    }

    private fun gettingMediaFromLink(graphQlObject: JSONObject) {
        userDetailModel = savedPreferences.parsingMediaFromLink(graphQlObject)
        if (userDetailModel != null) {
            userDetailModel?.let {
                settingProfileData(it)
            }
        } else {
            context?.let { toast(it, "Invalid Url") }
        }
    }

    /**
     * Copies the parsed profile into a PostModel for DownloadDialogFragment. The caption falls
     * back to a fixed text when none was parsed, and userName fills both fullName and username.
     */
    private fun settingProfileData(userDetailModel: UserDetailModel) {
        val postModel = PostModel()
        postModel.fullName = userDetailModel.userName
        postModel.profileUrl = userDetailModel.profilePic
        postModel.totalComments = userDetailModel.totalComments
        postModel.totalLikes = userDetailModel.totalLikes
        postModel.caption = "Caption not available"
        if (userDetailModel.caption != null) {
            postModel.caption = userDetailModel.caption
        }
        postModel.username = userDetailModel.userName
        val list: MutableList<InstaContent> = ArrayList<InstaContent>()
        // The !! throws when the parse result has no media list. Each media item becomes one
        // InstaContent whose thumbnail is the same display URL.
        for (mediaModel in userDetailModel.userMediaModelList!!) {
            val instaContent = InstaContent()
            instaContent.url = mediaModel.displayUrl
            instaContent.isVideo = mediaModel.isVideo()
            instaContent.videoThumbnailUrl = mediaModel.displayUrl
            list.add(instaContent)
        }
        postModel.instaContent = list
        DownloadDialogFragment(postModel).show(childFragmentManager, "download")
    }

    /**
     * isAccountChanged true hides the list and story row and shows the spinner. false leaves the
     * current list visible while it reloads.
     */
    private fun getStories(isAccountChanged: Boolean) {
        if (isAccountChanged) {
            visible(requireView().findViewById(R.id.recViewStories), false)
            visible(requireView().findViewById(R.id.progressBarStories), true)
            visible(requireView().findViewById(R.id.textViewNoStories), false)
            visible(requireView().findViewById(R.id.itemStory), false)
        }
        // The current list size is passed so an unchanged tray can be detected and the rebuild
        // skipped.
        getStoriesFromApi(usersList.size, isAccountChanged) { isUpdated, stories ->
            // The tray can arrive after the user has left this screen; then there is no view to fill.
            if (view == null) return@getStoriesFromApi
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                false
            Log.d("mainLogs", "Update: $isUpdated, Stories ${stories.size}")
            // When nothing was updated, the old usersList stays, and the visibility below follows
            // its size.
            if (isUpdated) {
                usersList = getStoriesWithAd(stories)
                adapter.updateUsers(usersList)
            }
            visible(requireView().findViewById<View>(R.id.progressBarStories), false)
            visible(
                requireView().findViewById<View>(R.id.textViewNoStories),
                usersList.size == 0
            )
            visible(requireView().findViewById<View>(R.id.recViewStories), usersList.size != 0)
            visible(requireView().findViewById<View>(R.id.itemStory), usersList.size != 0)
        }

    }

    private fun getStoriesWithAd(users: ArrayList<UserModel>): ArrayList<UserModel> {
        // Premium users get the list back exactly as it came.
        if (PremiumUtil.isPremium()) return users
        // No ad entries are inserted into the list.
        for (i in 0 until users.size - 1) {
            if (i + 1 <= users.size - 1) {
            }
        }
        return users
    }

    /**
     * Requests the reels tray with the active account and parses each tray user into a UserModel.
     * The callback gets whether the list was rebuilt, and the new list when it was.
     */
    private fun getStoriesFromApi(
        userCount: Int,
        isAccountChanged: Boolean,
        callback: (isUpdated: Boolean, stories: ArrayList<UserModel>) -> Unit
    ) {
        val users = ArrayList<UserModel>()
        VolleyRequestUtil.init(requireContext())
            .get(
                "https://i.instagram.com/api/v1/feed/reels_tray/",
                AccountsUtil.getActiveAccount(),
                object : VolleyRequestUtil.RequestCompleteListener {
                    override fun onResponse(isSuccessFull: Boolean, response: JSONObject?) {
                        // Because of the short-circuit, response is only dereferenced after a
                        // success. A failure or a body without "tray" reports not updated with an
                        // empty list, which the caller ignores.
                        if (!isSuccessFull || !response!!.has("tray")) {
                            callback(false, users)
                            return
                        }
                        val tray = response.getJSONArray("tray")
                        // On a refresh, a tray whose length equals the shown list size counts as
                        // unchanged. For example, 12 entries against 12 shown users skips the
                        // parse and keeps the old list.
                        if (!isAccountChanged && tray.length() == userCount) {
                            callback(false, users)
                            return
                        }
                        var i = 0
                        while (i < tray.length()) {
                            val trayEntry = tray.getJSONObject(i)
                            // Entries without a user object are skipped, so the list can be
                            // shorter than the tray. For example, 10 entries with one lacking a
                            // user give 9 users, and the next refresh compares 10 with 9 and
                            // rebuilds.
                            if (trayEntry.has("user") && !trayEntry.isNull("user")) {
                                val userJson = trayEntry.getJSONObject("user")
                                users.add(savedPreferences.parsingUserObject(userJson))
                            }
                            i++
                        }
                        callback(true, users)
                    }
                })
    }
}
