/*
 * Runs the settings screen, which fills in the storage path, app version and current language
 * name, then routes every row tap through a single onClick handler. Most rows open another screen
 * or call an InfoUtil helper. Picking a language saves the locale, restarts this activity in a new
 * task and ends the process. The PremiumPlanListener callbacks have empty bodies here.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View

import kotlinx.android.synthetic.main.activity_settings.*

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.PremiumPlanListener
import tordaren.storysaver.anonstory.model.LocaleModel
import tordaren.storysaver.anonstory.more.MoreAppActivity
import tordaren.storysaver.anonstory.ui.fragment.ChangeLanguageFragment
import tordaren.storysaver.anonstory.utils.Constants
import tordaren.storysaver.anonstory.utils.InfoUtil
import tordaren.storysaver.anonstory.utils.LocaleHelper

class SettingsActivity : BaseActivity(), View.OnClickListener, PremiumPlanListener {

    private val contentViewResourceId = R.layout.activity_settings
    override fun getContentViewResourceId(): Int {
        return contentViewResourceId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()

    }

    private var screenOne = false
    private var screenTwo = false
    private var screenThree = false


    /**
     * Whichever screen flag is set, the result is the same: ActivityPremiumTwo is started.
     */
    private fun showPremiumDialog() {
        if (screenOne) {
            startActivity(Intent(this, ActivityPremiumTwo::class.java))
        } else if (screenTwo) {
            startActivity(Intent(this, ActivityPremiumTwo::class.java))
        } else if (screenThree) {
            startActivity(Intent(this, ActivityPremiumTwo::class.java))
        }else{
            startActivity(Intent(this, ActivityPremiumTwo::class.java))
        }
    }

    /**
     * Each row registers this activity as its listener, so onClick must have a matching case for
     * each id, or the tap only logs.
     */
    private fun initViews() {
        textViewStorage.text = Constants.DIRECTORY_PATH
        textViewVersion.text = getCurrentVersion()
        textViewLanguage.text = getCurrentLocale()

        btnBack.setOnClickListener(this)
        layoutLanguage.setOnClickListener(this)
        layoutPolicy.setOnClickListener(this)
        layoutShare.setOnClickListener(this)
        layoutRate.setOnClickListener(this)
        layoutPrem.setOnClickListener(this)
        layoutMore.setOnClickListener(this)
        layoutCheckupdate.setOnClickListener(this)


    }

    /**
     * Prefixes the installed version name with "v", so version name "2.3" shows as "v2.3". If the
     * package lookup fails, it falls back to the fixed "v1.0.0".
     */
    private fun getCurrentVersion(): String {
        try {
            val pInfo = this.packageManager.getPackageInfo(packageName, 0);
            return "v" + pInfo.versionName;
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
        }
        return "v1.0.0"
    }

    private fun getCurrentLocale(): String {
        // Compares the saved language code (defaulting to "en") with each entry in
        // Constants.localeData and returns the name of the first match. If nothing matches, it
        // shows "English".
        for (locale in Constants.localeData) {
            if (LocaleHelper.getPersistedData(this,
                    "en"
                ) == locale.langCode
            ) {
                return locale.name
            }
        }
        return "English"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.layoutLanguage -> {
                // The dialog hands the chosen LocaleModel back through this lambda, which applies
                // it with updateLocale.
                ChangeLanguageFragment { updateLocale(it) }
                    .show(supportFragmentManager, "lang")
            }
            R.id.layoutCheckupdate -> {
                InfoUtil.rateApp(this)
            }
            R.id.layoutMore -> {
                startActivity(Intent(this, MoreAppActivity::class.java))
            }
            R.id.layoutPolicy -> {
                InfoUtil.openPrivacyPolicy(
                    this,
                    "https://sites.example/view/app-privacy-policy"
                )
            }
            R.id.layoutPrem -> {
                showPremiumDialog()
            }
            R.id.layoutRate -> {
                InfoUtil.rateApp(this)
            }
            R.id.layoutShare -> {
                InfoUtil.shareApp(
                    this,
                    "Hey! I'm using this app for download stories from Instagram. Try It."
                )
            }
            else -> Log.d("onViewClicked", "onViewClicked:")
        }
    }

    /**
     * The label is updated and the locale saved before the restart, because triggerRebirth ends
     * the process.
     */
    private fun updateLocale(locale: LocaleModel) {
        textViewLanguage.text = locale.name
        LocaleHelper.setLocale(this, locale.langCode)
        triggerRebirth(this)
    }

    /**
     * Starts a fresh SettingsActivity in a new task and finishes the current one. It then calls
     * exit(0), which ends the whole process, so nothing held in memory survives into the restarted
     * screen.
     */
    private fun triggerRebirth(context: Context) {
        val intent = Intent(context, SettingsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (context is Activity)
            context.finish()
        Runtime.getRuntime().exit(0)
    }

    /**
     * Both premium callbacks do nothing in this activity.
     */
    override fun onBuyPremiumPlan() {

    }

    override fun onWatchVideos() {

    }
}
