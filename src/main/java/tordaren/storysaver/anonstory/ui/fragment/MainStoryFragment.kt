/*
 * Shows the active account's story tray as a list and turns a pasted link into a post for the host
 * activity. When the view is created, initViews wires the swipe refresh, paste, search and info
 * handlers, and then getStories requests the tray with the active account. Each tray entry's user
 * is parsed into usersList and handed to a new StoriesAdapter, whose selection callback comes back
 * to onStorySelect to load and open that user's stories. The link path runs from onClick through
 * checkUrl and checkingPrivateDataOrNot to one of the graphql parsers, and settingProfileData then
 * passes a PostModel to MainActivity. The flags isRefresh and isAccountUpdate, userCount and
 * mStatusCode carry state between these steps and their network callbacks.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.button.MaterialButton

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.StoriesAdapter
import tordaren.storysaver.anonstory.listener.StorySelectListener
import tordaren.storysaver.anonstory.materialdialog.MaterialProgress
import tordaren.storysaver.anonstory.materialdialog.MaterialProgressDialog
import tordaren.storysaver.anonstory.model.InstaContent
import tordaren.storysaver.anonstory.model.PostModel
import tordaren.storysaver.anonstory.model.StoryModel
import tordaren.storysaver.anonstory.model.UserDetailModel
import tordaren.storysaver.anonstory.model.UserModel
import tordaren.storysaver.anonstory.ui.activity.MainActivity
import tordaren.storysaver.anonstory.ui.activity.StoryViewActivity
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.MySingleton
import tordaren.storysaver.anonstory.utils.NetworkUtil
import tordaren.storysaver.anonstory.utils.PremiumUtil
import tordaren.storysaver.anonstory.utils.SavedPreferences
import tordaren.storysaver.anonstory.utils.VolleyRequestUtil
import tordaren.storysaver.anonstory.utils.storyloader.StoryLoadListener
import tordaren.storysaver.anonstory.utils.storyloader.StoryLoader
import tordaren.storysaver.anonstory.utils.toast
import tordaren.storysaver.anonstory.utils.visible

/**
 * Serves as the click listener for the paste, search and info views, and as the
 * StorySelectListener of every adapter it builds. It must be hosted by MainActivity, because
 * settingProfileData casts its context to that class.
 */
class MainStoryFragment : Fragment(R.layout.fragment_story), StorySelectListener, View.OnClickListener {

    private var adapter: StoriesAdapter? = null
    /**
     * isRefresh is set before getStories runs, so a swipe keeps its own spinner instead of hiding
     * the list behind the full-screen progress bar.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { isRefresh = true; getStories() }

    /**
     * Holds the result of the last link parse. It is overwritten by gettingProfilePic or
     * gettingMediaFromLink and is null when that parse returned nothing.
     */
    private var userDetailModel: UserDetailModel? = null

    private lateinit var savedPreferences: SavedPreferences
    /**
     * Shown while a selected user's stories load. Like the fields below, it is created in
     * initViews, so nothing may use it before that has run.
     */
    private lateinit var dialog: MaterialProgress
    /**
     * Shown while a pasted link is being resolved, and dismissed by both the success and the error
     * listener.
     */
    private lateinit var materialProgressDialog: MaterialProgressDialog
    private var clipboard: ClipboardManager? = null

    /**
     * Set by updateStories so that the next tray is rebuilt even if its length matches userCount.
     * It is cleared as soon as a rebuild starts.
     */
    private var isAccountUpdate = false
    /**
     * Cleared once a response with a tray has been handled, on both the unchanged and the rebuild
     * path.
     */
    private var isRefresh = false
    private var usersList: ArrayList<UserModel> = ArrayList()

    /**
     * The number of users parsed from the last tray response, compared with the next response to
     * decide whether the list needs rebuilding; -1 until the first response.
     */
    private var userCount = -1

    /**
     * HTTP status of the last link request, written in parseNetworkResponse or parseNetworkError
     * before either listener reads it. It starts at 500, which the error listener shows as poor
     * connectivity.
     */
    private var mStatusCode = 500

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews has to come first, because the tray callback uses savedPreferences and the
        // request code expects the listeners and the layout manager to be in place.
        initViews()
        getStories()
    }

    private fun getStories() {
        requireView().findViewById<View>(R.id.layoutNoStories).visible(false)
        requireView().findViewById<View>(R.id.layoutNoInternet).visible(false)
        // Without a network there is no request at all. The no-internet layout replaces the list
        // and the spinner is stopped.
        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
            requireView().findViewById<View>(R.id.recViewStories).visible(false)
            requireView().findViewById<View>(R.id.progressBar).visible(false)
            requireView().findViewById<View>(R.id.layoutNoInternet).visible(true)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            return
        }
        // Only a first load or a forced reload swaps the list for the progress bar. A swipe
        // refresh leaves the old list visible until the answer arrives.
        if (!isRefresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
            requireView().findViewById<RecyclerView>(R.id.recViewStories).setVisibility(View.GONE)
        }
        // The active account must not be null here, or the non-null assertion throws before the
        // request is made.
        VolleyRequestUtil.init(requireContext())
                .get(
                        "https://i.instagram.com/api/v1/feed/reels_tray/",
                        AccountsUtil.getActiveAccount()!!,
                        object : VolleyRequestUtil.RequestCompleteListener {
                            override fun onResponse(isSuccessFull: Boolean, response: JSONObject?) {
                                // The tray can arrive after the user has left this screen; then
                                // there is no view to fill.
                                if (view == null) return

                                // A failed request, or a response without a tray key, is shown as
                                // "no stories", not retried at once.
                                if (!isSuccessFull || !response!!.has("tray")) {
                                    requireView().findViewById<View>(R.id.progressBar).visible(false)
                                    requireView().findViewById<View>(R.id.recViewStories).visible(false)
                                    requireView().findViewById<View>(R.id.layoutNoStories).visible(true)
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                                    return
                                }

                                // A missing key was handled above. A tray that is not an array
                                // would still throw here.
                                val tray: JSONArray = response.getJSONArray("tray")

                                // checking if it is from account update then reload always else if got same response as than no need to reload whole list
                                if (tray.length() == userCount && !isAccountUpdate) {
                                    // Example: if the last rebuild parsed 5 users and the new tray
                                    // also has 5 entries, the old list stays on screen even if
                                    // different users are in it now.
                                    isRefresh = false
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                                    return
                                }
                                isAccountUpdate = false
                                // Entries whose user is missing or JSON null are skipped. A tray
                                // of 6 entries with one such gap leaves 5 users, which then
                                // differs from the next tray length of 6.
                                usersList.clear()
                                val size = tray.length()
                                if (size > 0) {
                                    for (i in 0 until size) {
                                        val trayEntry = tray.getJSONObject(i)
                                        if (trayEntry.has("user") && !trayEntry.isNull("user")) {
                                            val userJson = trayEntry.getJSONObject("user")
                                            val user = savedPreferences.parsingUserObject(userJson)
                                            usersList.add(user)
                                        }
                                    }
                                }
                                // The count is taken from the parsed users before getUsersWithAd
                                // runs, so the next comparison uses users and not tray entries.
                                userCount = usersList.size
                                requireView().findViewById<View>(R.id.progressBar).visible(false)
                                requireView().findViewById<View>(R.id.recViewStories).visible(true)
                                requireView().findViewById<View>(R.id.swipeRefresh).visible(true)

                                usersList = getUsersWithAd()
                                // A new adapter is built on every rebuild, with this fragment as
                                // its listener, so a tapped user arrives in onStorySelect.
                                adapter = StoriesAdapter(requireContext(), usersList, this@MainStoryFragment)
                                requireView().findViewById<RecyclerView>(R.id.recViewStories).adapter = adapter
                                isRefresh = false
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                            }
                        }
                )

    }

    /**
     * Both branches return usersList itself, so the adapter receives the same list object that the
     * tray loop just filled.
     */
    private fun getUsersWithAd(): ArrayList<UserModel> {
        if (!PremiumUtil.isPremium()){
            val max = usersList.size - 1
            for (i in 0..max) {
            }
            return usersList
        }
        return usersList
    }

    private fun initViews() {
        savedPreferences = SavedPreferences()

        dialog = MaterialProgress(activity)
        materialProgressDialog = MaterialProgressDialog(activity)

        // Kept for the paste view, which reads only the first clip item.
        clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The swipe colour comes from the theme's primary colour. The refresh listener is the
        // shared field, so each swipe runs getStories with isRefresh set.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(refreshListener)
        requireView().findViewById<RecyclerView>(R.id.recViewStories).setLayoutManager(LinearLayoutManager(context))

        requireView().findViewById<TextView>(R.id.textViewPaste).setOnClickListener(this)

        requireView().findViewById<MaterialButton>(R.id.btnSearch).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnInfo).setOnClickListener(this)
    }

    /**
     * Forces a full reload: with isAccountUpdate set, the next tray is parsed again even when its
     * length equals userCount.
     */
    fun updateStories() {
        isAccountUpdate = true
        getStories()
    }

    override fun onStorySelect(userModel: UserModel?) {
        // The dialog stays up until the loader answers. Both the selected user and the active
        // account must be non-null, or the assertions below throw first.
        dialog.show()
        val storyLoader = StoryLoader(requireContext(), userModel!!, AccountsUtil.getActiveAccount()!!)
        storyLoader.setListener(object : StoryLoadListener {
            override fun onSuccessful(stories: ArrayList<StoryModel>) {
                // A fragment that has been left has no context to open the viewer from, and its
                // dialog went with its screen.
                if (context == null) return
                dialog.dismiss()
                val intent = Intent(context, StoryViewActivity::class.java)
                intent.putExtra("isFromNet", true)
                // The viewer gets the loaded stories, the selected user and isFromNet set to true.
                // The cast to Serializable throws if UserModel does not implement it.
                intent.putParcelableArrayListExtra("story_list", stories)
                intent.putExtra("user_model", userModel as Serializable)
                startActivity(intent)
            }

            override fun onError(message: String) {
                // Only an attached fragment dismisses the dialog and shows the loader's message.
                // Otherwise the error is dropped.
                context?.let {
                    dialog.dismiss()
                    it.toast(message)
                }
            }

        })
        storyLoader.loadStories()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnInfo -> {
                activity?.toast("Info")
            }

            R.id.textViewPaste -> {
                // A missing clip, a missing clipboard or a first item without text all end in the
                // empty-clipboard toast.
                val text = clipboard?.getPrimaryClip()?.getItemAt(0)?.getText()
                if (text != null) {
                    requireView().findViewById<EditText>(R.id.editTextUrl).setText(text.toString())
                } else {
                    activity?.toast("There is nothing in clipboard")
                }
            }

            R.id.btnSearch -> {
                if (requireView().findViewById<EditText>(R.id.editTextUrl).text == null) {
                    return
                }
                val url = requireView().findViewById<EditText>(R.id.editTextUrl).text.toString()
                // An empty field is not stopped here. checkUrl reports it on the field itself.
                checkUrl(url)
            }
        }
    }

    private fun checkUrl(inputUrl: String) {

        var url = inputUrl

        //For checking empty or not
        if (TextUtils.isEmpty(url)) {
            requireView().findViewById<EditText>(R.id.editTextUrl).error = "Enter url."
            return
        }

        //For adding www to links without it
        if (!url.contains("www")) {
            url.let {
                // Everything after the last "com/" is kept, so "instagram.com/p/abc/" gives
                // "p/abc/". Without any "com/", lastIndexOf returns -1 and the cut starts at index
                // 3, so "abcdef" gives "def".
                val data = it.substring(it.lastIndexOf("com/") + 4)
                url = "https://www.instagram.com/$data"
            }
        }

        //checking if url is instagram or not
        return if (!url.startsWith("https://www.instagram.com/") || TextUtils.isEmpty(url)) {
            // A link that already contained "www" but has another scheme or host ends here,
            // because only the prefix check rejects it.
            Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
        } else {
            try {
                // Everything from the first "?", if any, is dropped.
                val baseUrl = url.substringBefore("?")
                val finalUrl = "$baseUrl?__a=1"
                checkingPrivateDataOrNot(finalUrl)
            } catch (e: Exception) {
                Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sends the resolved link once as a GET request on the shared queue. The answer is routed by
     * mStatusCode, which the overridden parse methods set before either listener runs.
     */
    private fun checkingPrivateDataOrNot(url: String) {
        materialProgressDialog.setMessage("Resolving url...")
        materialProgressDialog.show()

        // Creating json request for finding data in url.
        val jsonObjectRequest: JsonObjectRequest = object : JsonObjectRequest(Method.GET, url, null, Response.Listener { response ->
            // The answer is here, so the dialog closes; a path below that shows nothing says why.
            materialProgressDialog.dismiss()
            try {
                // A success body is used only when the captured status is 200.
                if (mStatusCode == 200) {
                    // A body without graphql throws JSONException, which the catch below reports
                    // as an invalid link.
                    val graphObject = response.getJSONObject("graphql")
                    // A body with logging_page_id is read only for its profile details. Any other
                    // body goes through the privacy check before its media is parsed.
                    if (response.has("logging_page_id")) {
                        gettingProfilePic(graphObject)
                    } else {
                        checkingPrivateAccountOrNot(graphObject)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                context?.toast("Invalid Url")
            } catch (e: Exception) {
                e.printStackTrace()
                context?.toast("Invalid Url")
            }
        }, Response.ErrorListener { error ->
            when (mStatusCode) {
                500 -> Toast.makeText(context, "Internet connectivity not good", Toast.LENGTH_SHORT).show()
                404 -> {
                    // With no saved accounts, a 404 is shown as a private account; when signed in,
                    // it is shown as an invalid link.
                    if (AccountsUtil.getAccounts().isEmpty()) {
                        Toast.makeText(context, "Private Account Dialog", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Invalid Url", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            materialProgressDialog.dismiss()
        }) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // With no saved accounts, Volley's default headers are sent. Otherwise the active
                // account's user id and session cookie go with a fixed user agent, so the server
                // answers as that account.
                return if (AccountsUtil.getAccounts().isEmpty()) {
                    super.getHeaders()
                } else {
                    val account = AccountsUtil.getActiveAccount()!!
                    val headers = HashMap<String, String>()
                    headers["User-Agent"] = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+"
                    headers["Cookie"] = "ds_user_id=" + account.ds_user_id + ";sessionid=" + account.sessionid
                    // Only the user id is logged, not the session value.
                    Log.d("Cookies ===", "ds_user_id=" + account.ds_user_id)
                    headers
                }

            }

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                mStatusCode = response.statusCode
                return super.parseNetworkResponse(response)
            }

            override fun parseNetworkError(volleyError: VolleyError): VolleyError {
                try {
                    // Errors without a network response, such as a timeout, throw here and are
                    // caught. mStatusCode then keeps the value the previous request left, which is
                    // 500 only if no earlier response changed it.
                    mStatusCode = volleyError.networkResponse.statusCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return super.parseNetworkError(volleyError)
            }
        }

        MySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest)
    }

    private fun gettingProfilePic(graphQL: JSONObject) {
        // A null result means the profile details could not be parsed, and the user is told that
        // the link is invalid.
        userDetailModel = savedPreferences.parsingUserProfilePic(graphQL)
        if (userDetailModel != null) {
            settingProfileData(userDetailModel!!)
        } else {
            context?.toast("Invalid Url")
        }
    }

    private fun checkingPrivateAccountOrNot(graphQL: JSONObject) {
        // Public accounts go straight to media parsing. Private ones continue only if the viewer
        // follows them; otherwise the user is told that the account is private.
        if (savedPreferences.parsingPrivateVariable(graphQL)) {
            checkingFollowedOrNot(graphQL)
        } else {
            gettingMediaFromLink(graphQL)
        }
    }

    private fun checkingFollowedOrNot(graphQL: JSONObject) {
        // Only a private account the viewer follows goes on to media parsing.
        if (savedPreferences.parsingFollowByUserOrNot(graphQL)) {
            gettingMediaFromLink(graphQL)
        } else {
            context?.toast("Private Account Dialog")
        }
    }

    private fun gettingMediaFromLink(graphQL: JSONObject) {
        // Shares the null handling of gettingProfilePic, and both end in settingProfileData.
        userDetailModel = savedPreferences.parsingMediaFromLink(graphQL)
        if (userDetailModel != null) {
            settingProfileData(userDetailModel!!)
        } else {
            context?.toast("Invalid Url")
        }
    }

    /**
     * Copies the parsed details into a PostModel. fullName and username both take userName, and
     * the caption keeps its placeholder when the parsed caption is null.
     */
    private fun settingProfileData(model: UserDetailModel) {
        val post = PostModel()
        post.fullName = model.userName
        post.profileUrl = model.profilePic
        post.totalComments = model.totalComments
        post.totalLikes = model.totalLikes
        post.caption = "Caption not available"
        if (model.caption != null) {
            post.caption = model.caption
        }
        post.username = model.userName

        val instaContentArrayList = ArrayList<InstaContent>()
        // userMediaModelList must be non-null here. Each media item becomes one InstaContent, with
        // displayUrl used as the video thumbnail.
        for (mediaModel in model.userMediaModelList!!) {
            val instaContent = InstaContent()
            instaContent.url = mediaModel.mediaUrl
            instaContent.isVideo = mediaModel.isVideo
            instaContent.videoThumbnailUrl = mediaModel.displayUrl
            instaContentArrayList.add(instaContent)
        }
        post.instaContent = instaContentArrayList
        (context as MainActivity).loadContent(post)
    }

    private fun loadContent(post: PostModel) {}
}
