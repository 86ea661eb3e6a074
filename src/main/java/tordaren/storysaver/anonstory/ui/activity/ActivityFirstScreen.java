/*
 * Splash screen that prepares preferences and then routes to the next screen after two seconds.
 * onCreate seeds the download limit, restores purchases into the premium flag, schedules the
 * routing, and fetches remote config whose values are copied into preferences. The purchase and
 * config tasks race the two-second timer. switchActivityMain reads the freemium flag from
 * preferences, so a fetch that finishes late only affects a later launch. A logged-in user goes to
 * MainActivity. Otherwise freemium sends the user to FirstActiviy, and anything else goes to
 * ActivityLoginInNew.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.Strings;

public class ActivityFirstScreen extends Activity {

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    int downLimit = 0;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onNewIntent(getIntent());

        setContentView(R.layout.activity_launcher);

        FirebaseAnalytics.getInstance(this).logEvent("Open_ActivityFirstScreen", null);

        defDownLimit();
        restorePurchases();

        // onDestroy removes this callback, so leaving the splash early cancels the routing.
        handler.postDelayed(this::switchActivityMain, 2000);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A zero minimum interval lets every launch fetch from the server rather than reuse cached
        // values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // These XML defaults are what the getters return until a fetch has been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        fetchRemoteConfig();
    }

    /**
     * Reads the saved limit with a default of 5 and writes it back. The first launch therefore
     * stores 5, while later launches keep whatever is saved, for example 9999 after a purchase.
     */
    private void defDownLimit() {
        downLimit = Prefs.getInt(Strings.prefDownLimit, 5);
        Prefs.putInt(Strings.prefDownLimit, downLimit);
    }

    private void fetchRemoteConfig() {

        // The listener is tied to this activity, and the Tasks API drops activity-bound listeners
        // when the activity stops. A fetch still running when the splash finishes therefore writes
        // nothing.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {

                        // On failure nothing is written, and preferences keep the values from an
                        // earlier successful fetch.
                        Prefs.putBoolean(Strings.prefShowPaywall, mFirebaseRemoteConfig.getBoolean("show_paywall"));
                        Prefs.putBoolean(Strings.prefAdsEnable, mFirebaseRemoteConfig.getBoolean("ads_enable"));
                        Prefs.putBoolean(Strings.prefFreemium, mFirebaseRemoteConfig.getBoolean("freemium"));
                        Prefs.putString(Strings.prefAPIUrl, mFirebaseRemoteConfig.getString("api_url"));
                        Prefs.putString(Strings.prefDomainUrl, mFirebaseRemoteConfig.getString("domain_url"));
                        Prefs.putString(Strings.prefPackageName, mFirebaseRemoteConfig.getString("current_packagename"));
                    }
                });
    }

    public void switchActivityMain() {
        // The freemium value is whatever the last completed fetch stored, so the first launch may
        // not see this launch's config.
        boolean freemium = Prefs.getBoolean(Strings.prefFreemium);
        if (Prefs.getBoolean(Strings.prefLogin)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            if (freemium) {
                startActivity(new Intent(this, FirstActiviy.class));
            } else {
                startActivity(new Intent(this, ActivityLoginInNew.class));
            }
        }
        finish();
    }

    /**
     * Premium is true when either entitlement, "ProSubs" or "NewSubs", is active. An active
     * entitlement also raises both limits to 9999. An inactive one leaves the saved limits
     * unchanged, and an error clears the premium flag.
     */
    private void restorePurchases() {

        Purchases.getSharedInstance().restorePurchases(new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived(PurchaserInfo purchaserInfo) {

                EntitlementInfo result = purchaserInfo.getEntitlements().get("ProSubs");
                EntitlementInfo result1 = purchaserInfo.getEntitlements().get("NewSubs");

                Prefs.putBoolean(Strings.prefPremium, ((result != null && result.isActive()) || (result1 != null && result1.isActive())));

                boolean hasProEntitlementActive = (result != null && result.isActive()) || (result1 != null && result1.isActive());

                if (hasProEntitlementActive) {
                    Prefs.putInt(Strings.prefUnfLimit, 9999);
                    Prefs.putInt(Strings.prefDownLimit, 9999);
                }
            }

            @Override
            public void onError(PurchasesError error) {
                Log.d("###", "Error: " + error);
                Prefs.putBoolean(Strings.prefPremium, false);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // A splash left before the routing ran does not open the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
