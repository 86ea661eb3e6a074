/*
 * Sets up process-wide services when the app process starts and exposes the application context
 * statically through the companion. attachBaseContext runs before onCreate, so the locale wrapper
 * is in place before any library is initialized; onCreate then brings up the downloader, Paper
 * storage, RevenueCat, Prefs and OneSignal in turn.
 */
package tordaren.storysaver.anonstory.utils

import android.app.Application
import android.content.Context
import com.downloader.PRDownloader
import com.onesignal.OneSignal
import com.pixplicity.easyprefs.library.Prefs
import com.revenuecat.purchases.Purchases
import io.paperdb.Paper
import tordaren.storysaver.anonstory.market.MarketConf

class MyApp : Application() {
    private val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

    companion object {
        @JvmStatic
        fun appContext(): Context = instance.applicationContext
        /**
         * Assigned in the init block, so appContext() throws until the Application object has been
         * constructed.
         */
        private lateinit var instance: MyApp
    }

    init {
        instance = this;
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"))
    }

    override fun onCreate() {
        super.onCreate()
        PRDownloader.initialize(this)
        Paper.init(this)

        Purchases.debugLogsEnabled = true

        // Configure RevenueCat
        Purchases.configure(this, MarketConf.API_KEY)

        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()

        // Initialize OneSignal
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }
}
