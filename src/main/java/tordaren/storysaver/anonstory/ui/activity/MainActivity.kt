/*
 * Runs the app's home screen: a two-tab pager for downloading and history, a header showing the
 * active account, and a bottom sheet that shows one chosen post's media and caption. onCreate
 * first builds the fragments and click handlers, then fills the pager, draws the header and reads
 * the stored open count. Clicks go through onClick. The account dialog reports back through two
 * listener objects. Adding an account either opens a premium screen or starts a login screen, and
 * a successful login comes back through onActivityResult, which reloads stories and the header.
 * Other code calls loadContent with a post to fill and expand the bottom sheet.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jackandphantom.circularimageview.RoundedImage
import com.ornach.nobobutton.NoboButton
import com.pixplicity.easyprefs.library.Prefs
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.PagerAdapter
import tordaren.storysaver.anonstory.listener.AddAccountListener
import tordaren.storysaver.anonstory.listener.ChangeAccountListener
import tordaren.storysaver.anonstory.listener.PremiumPlanListener
import tordaren.storysaver.anonstory.materialdialog.MaterialProgressDialog
import tordaren.storysaver.anonstory.model.InstaUserModel
import tordaren.storysaver.anonstory.model.PostModel
import tordaren.storysaver.anonstory.other.UpdateClass
import tordaren.storysaver.anonstory.ui.fragment.AddAccountFragment
import tordaren.storysaver.anonstory.ui.fragment.DownloadFragment
import tordaren.storysaver.anonstory.ui.fragment.HistoryFragment
import tordaren.storysaver.anonstory.ui.fragment.MainDownloadFragment
import tordaren.storysaver.anonstory.utils.AccountsUtil
import tordaren.storysaver.anonstory.utils.PremiumUtil
import tordaren.storysaver.anonstory.utils.Strings
import tordaren.storysaver.anonstory.utils.removeAccount
import tordaren.storysaver.anonstory.utils.toast

/**
 * Handles its own button clicks. It also receives premium-plan callbacks through
 * PremiumPlanListener.
 */
class MainActivity : BaseActivity(), View.OnClickListener, PremiumPlanListener {

    private var TAG = "MainActivity"
    var visitorDialog: Dialog? = null
    private var remoteConfig: FirebaseRemoteConfig? = null
    private val showPaywall = "showPaywall"
    private val DIALOG = "DIALOG"
    private var showDialog = true

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var accountFragment: AddAccountFragment
    private lateinit var mainDownloadFragment: MainDownloadFragment
    private lateinit var historyFragment: HistoryFragment
    override fun getContentViewResourceId(): Int = R.layout.activity_main
    /**
     * Number of app opens stored under Strings.prefAppOpen, or 0 when nothing is stored. It is
     * read once in onCreate, so later changes to the stored value are not seen until the activity
     * is created again.
     */
    var appOpen = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews must run before setupPager, because setupPager adds the fragments that
        // initViews creates. In the other order, the lateinit fields would throw on access.
        initViews()
        setupPager()
        updateAccount()
        newOpenTime()

        sharedPreferences = getSharedPreferences(showPaywall, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()


    }

    private fun newOpenTime() {
        appOpen = Prefs.getInt(Strings.prefAppOpen, 0)
    }



    /**
     * Shows the update dialog instead of any premium screen when the stored package name differs
     * from this app's package. Otherwise appOpen picks the screen: 0 or 1 opens
     * ActivitySinglePremium. Any other value, such as 2, 3 or a negative number, falls to
     * ActivityPremiumTwo.
     */
    private fun showPremiumDialogTo() {
        if (Prefs.getString(Strings.prefPackageName) != packageName) {
            UpdateClass.showUpdateDialog(this)
        } else {
            when (appOpen) {
                0 -> {
                    startActivity(
                        Intent(
                            this,
                            ActivitySinglePremium::class.java
                        )
                    )
                }

                1 -> {
                    startActivity(
                        Intent(
                            this,
                            ActivitySinglePremium::class.java
                        )
                    )
                }

                2 -> {
                    startActivity(
                        Intent(
                            this,
                            ActivityPremiumTwo::class.java
                        )
                    )
                }
                else -> {
                    startActivity(
                        Intent(
                            this,
                            ActivityPremiumTwo::class.java
                        )
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        PremiumUtil.isPremium()
    }

    private fun initViews() {
        mainDownloadFragment = MainDownloadFragment()
        historyFragment = HistoryFragment()
        // The close button only collapses the sheet when it is fully expanded; in any other state
        // it does nothing.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.bottomPost))
        findViewById<ConstraintLayout>(R.id.layoutAccount).setOnClickListener(this)
        findViewById<NoboButton>(R.id.btnSearch).setOnClickListener(this)
        findViewById<LottieAnimationView>(R.id.btnPremium).setOnClickListener(this)
        findViewById<NoboButton>(R.id.btnSettings).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.btnClose).setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun updateAccount() {

        // When there is no active account, the header keeps whatever it showed before.
        AccountsUtil.activeAccount?.let { account ->
            
            Glide.with(this).load(account.image_url).into(findViewById<RoundedImage>(R.id.imgViewProfile))
            
            // Throws if the active account has a null username.
            var name = account.username!!
            
            // Names longer than 15 characters are cut and marked with a dot. A 20-character name
            // becomes its first 15 characters plus ".", 16 in all, while a name of exactly 15
            // stays as it is.
            if (name.length > 15) {
                
                name = name.substring(0, 15)
                name += "."
            }

            findViewById<TextView>(R.id.textViewUsername).text = name
        }

    }

    private fun setupPager() {

        val adapter = PagerAdapter(supportFragmentManager, 0)

        // The tab order follows the order of the addFragment calls: download first, then history.
        adapter.addFragment(mainDownloadFragment, getString(R.string.tab_download))
        adapter.addFragment(historyFragment, getString(R.string.tab_history))

        // The limit of 3 is larger than the two pages, so ViewPager keeps both tab fragments alive
        // when switching tabs.
        findViewById<ViewPager>(R.id.pagerHome)!!.offscreenPageLimit = 3

        findViewById<ViewPager>(R.id.pagerHome)!!.adapter = adapter

        findViewById<TabLayout>(R.id.tabs)!!.setupWithViewPager(findViewById<ViewPager>(R.id.pagerHome))

    }


    override fun onClick(view: View) {

        when (view.id) {

            R.id.btnSearch -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com")))
            }

            R.id.layoutAccount -> {
                // A new dialog is built on each click and kept in the field, so that
                // onAccountRemoved can dismiss that same instance.
                accountFragment = AddAccountFragment(changeAccountListener, addAccountListener)
                accountFragment.show(supportFragmentManager, "add-account")
            }

            R.id.btnPremium -> {
                showPremiumDialogTo()
            }

            R.id.btnSettings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }

            else -> {
                Log.d(TAG, "Default Called")
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the login screen started with RC_LOGIN refreshes the
        // stories and the header.
        if (requestCode == RC_LOGIN && resultCode == RESULT_OK) {
            mainDownloadFragment.updateStories()
            updateAccount()
        }
    }

    override fun onWatchVideos() {

        // Shows a progress dialog for 1000 ms, then dismisses it and shows a toast only when
        // PremiumUtil reports no video available.
        val dialog: MaterialProgressDialog = MaterialProgressDialog(this)
        dialog.setMessage("Loading video...")
        dialog.show()

        Handler().postDelayed({
            dialog.dismiss()
            if (!PremiumUtil.isVideoAvailable()) {
                toast(this, getString(R.string.video_not_available))
            }
        }, 1000)
    }

    private val changeAccountListener: ChangeAccountListener = object : ChangeAccountListener {
        override fun onChangeAccount(user: InstaUserModel) {

            // Throws if no account is active. Choosing the account that is already active does
            // nothing, so its stories are not reloaded.
            if (AccountsUtil.activeAccount!!.username != user.username) {
                AccountsUtil.activeAccount = user
                mainDownloadFragment.updateStories()
                updateAccount()
            }
        }

        override fun onAccountRemoved(user: InstaUserModel) {
            // The dialog is dismissed before the account is removed.
            accountFragment.dismiss()
            removeAccount(this@MainActivity, user)
        }
    }

    private val addAccountListener: AddAccountListener = object : AddAccountListener {
        override fun onAddAccount() {
            // Users without the premium flag are sent to the premium screen, or to the update
            // dialog. Premium users get the login web view, whose result arrives in
            // onActivityResult under RC_LOGIN.
            if (!Prefs.getBoolean(Strings.prefPremium)) {
                showPremiumDialogTo()
                return
            } else {
                val intent = Intent(this@MainActivity, LoginWebViewActivity::class.java)
                startActivityForResult(intent, RC_LOGIN)
            }
        }
    }

    /**
     * While the post sheet is expanded, back collapses it. Only a press with the sheet not
     * expanded reaches the default behaviour.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        else
            super.onBackPressed()
    }

    /**
     * The toast shows the number of media items, or "Post: null" when instaContent is null. Each
     * call builds a fresh adapter that replaces the previous one, with two DownloadFragment tabs
     * for the same post, one given "MEDIA" and one "CAPTION".
     */
    fun loadContent(post: PostModel) {
        val count = post.instaContent?.size
        toast(this, "Post: $count")

        Log.d("ProfileUrl", "Url "+post.profileUrl)
        Glide.with(this).load(post.profileUrl).placeholder(getDrawable(R.drawable.ic_placeholder)).into(findViewById<RoundedImage>(R.id.profileImg))

        findViewById<TextView>(R.id.textViewName).text = post.fullName

        val adapter: PagerAdapter = PagerAdapter(supportFragmentManager, 0)
        adapter.clear()
        adapter.addFragment(DownloadFragment(post, "MEDIA"), getString(R.string.str_media))
        adapter.addFragment(DownloadFragment(post, "CAPTION"), getString(R.string.caption))

        findViewById<ViewPager>(R.id.postPager).adapter = adapter

        findViewById<TabLayout>(R.id.postTab).setupWithViewPager(findViewById<ViewPager>(R.id.postPager))

        // The sheet is expanded only from the collapsed state; any other state is left as it is.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    /**
     * Only shows a toast; no purchase starts here.
     */
    override fun onBuyPremiumPlan() {
        toast(this, "Buy Premium Plan")
    }


    companion object {
        /**
         * Request code shared by the login launch in addAccountListener and the check in
         * onActivityResult.
         */
        private const val RC_LOGIN = 101
    }
}
