/*
 * Intro screen for users who are not logged in. It shows an auto-advancing ViewPager2 carousel
 * with a dots indicator and two buttons, one for web login and one for the premium screen. A Timer
 * moves the carousel one page forward on the UI thread, wrapping from the last page to the first.
 * When the package name saved from remote config differs from this app's, an update dialog opens
 * that points to the saved package's store page.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Timer;
import java.util.TimerTask;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.login.LoginAdapter;
import tordaren.storysaver.anonstory.market.MarketConf;
import tordaren.storysaver.anonstory.other.UpdateClass;
import tordaren.storysaver.anonstory.utils.Strings;

public class ActivityLoginInNew extends AppCompatActivity {

    private ViewPager2 pager;
    private LoginAdapter adapter;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Timer sliderTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("ActivityLoginInNew_Open", null);

        pager = findViewById(R.id.pager);

        adapter = new LoginAdapter(this);
        pager.setAdapter(adapter);

        DotsIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager2(pager);

        // Must run before onDestroy can execute, since onDestroy cancels sliderTimer without a
        // null check.
        startSliderAnimation();

        LinearLayout loginInsta = findViewById(R.id.loginInsta);
        loginInsta.setOnClickListener(view -> {
            mFirebaseAnalytics.logEvent("ActivityLoginInNew_GoLogin", null);
            startActivity(new Intent(ActivityLoginInNew.this, LoginWebViewActivity.class));
        });

        LinearLayout goPremButton = findViewById(R.id.goPremButton);
        goPremButton.setOnClickListener(view -> {
            mFirebaseAnalytics.logEvent("ActivityLoginInNew_GoPrem", null);
            startActivity(new Intent(ActivityLoginInNew.this, ActivitySinglePremium.class));
        });

        // The comparison uses the value ActivityFirstScreen stored from remote config, so the
        // remote config decides whether this prompt appears.
        if (!Prefs.getString(Strings.prefPackageName).equals(getPackageName())) {
            UpdateClass.showUpdateDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        sliderTimer.cancel();
        super.onDestroy();
    }

    private void startSliderAnimation() {
        // onDestroy cancels the timer, so it stops with the activity.
        sliderTimer = new Timer();
        // The first advance waits SLIDER_DELAY, and later advances come every SLIDER_PERIOD.
        sliderTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, and ViewPager2 must be changed on the
                // UI thread.
                runOnUiThread(() -> {
                    if (adapter != null && pager != null) {
                        int count = adapter.getItemCount();
                        int currentItem = pager.getCurrentItem();

                        // With three pages the sequence is 0, 1, 2, then back to 0 because
                        // currentItem 2 is not below count - 1.
                        if (currentItem < count - 1) {
                            pager.setCurrentItem(currentItem + 1);
                        } else {
                            pager.setCurrentItem(0);
                        }
                    }
                });
            }
        }, MarketConf.SLIDER_DELAY, MarketConf.SLIDER_PERIOD);
    }
}
