/*
 * Shows a subscription paywall with two selectable price cards, a subscribe button and a feature
 * slider that advances on its own. onCreate binds the views, starts the pulse animation and the
 * slider timer, builds the progress dialog and asks RevenueCat for the offering. The offering
 * field stays null until that asynchronous reply arrives, and every purchase click is silently
 * ignored until then. A purchase or restore that returns an active entitlement marks the user
 * premium in Prefs, raises both usage limits and finishes the screen, while closing counts visits
 * and sends every third one to ActivityRemote. onDestroy stops the animator and timer so neither
 * keeps running after the activity is gone.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.Timer;
import java.util.TimerTask;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.market.MarketConf;
import tordaren.storysaver.anonstory.market.MarketInfoAdapter;
import tordaren.storysaver.anonstory.other.AdmobClass;
import tordaren.storysaver.anonstory.utils.Strings;

public class ActivityPremiumTwo extends FragmentActivity {

    private LinearLayout cardAnnual, cardWeekly, cardMonthly;
    /**
     * Paired marker icons for the two price cards, toggled in opposite pairs by the card
     * listeners; the visibility of selectItemTwoTwo also records which card was tapped last and is
     * read by the cardAnnual listener.
     */
    private AppCompatImageView selectItemOneOne, selectItemOneTwo, selectItemTwoOne, selectItemTwoTwo;
    private TextView textViewMonthlyPrice, textViewWeeklyPrice;
    private ImageView close;
    /**
     * Null until the getOfferings callback fires, and stays null if the NEW_ENTITLEMENT offering
     * is missing or the request fails.
     */
    private Offering offering;
    /**
     * Built once by dialogShow in onCreate; makePurchase and restorePurchases call show() on it
     * without a null check, so dialogShow must run before any click listener can fire.
     */
    private Dialog load;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ViewPager2 pager;
    private MarketInfoAdapter adapter;
    private ValueAnimator animator;
    /**
     * Runs its task on a background thread, which is why the slider step is posted back with
     * runOnUiThread.
     */
    private Timer sliderTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_two);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("Open_ActivityPremiumTwo", null);
        AdmobClass.loadInters(this);
        cardAnnual = findViewById(R.id.cardAnnual);
        cardWeekly = findViewById(R.id.cardWeekly);
        cardMonthly = findViewById(R.id.cardMonthly);
        selectItemOneOne = findViewById(R.id.selectItemOneOne);
        selectItemOneTwo = findViewById(R.id.selectItemOneTwo);
        selectItemTwoOne = findViewById(R.id.selectItemTwoOne);
        selectItemTwoTwo = findViewById(R.id.selectItemTwoTwo);
        textViewMonthlyPrice = findViewById(R.id.textViewMonthlyPrice);
        textViewWeeklyPrice = findViewById(R.id.textViewWeeklyPrice);
        TextView tvRestore = findViewById(R.id.textViewRestore);
        close = findViewById(R.id.imageButtonClose);
        pager = findViewById(R.id.pager);
        adapter = new MarketInfoAdapter(this);
        pager.setAdapter(adapter);
        DotsIndicator dotsIndicator = findViewById(R.id.indicator);
        dotsIndicator.setViewPager2(pager);
        // The animator is kept in a field so onDestroy can cancel it; with an infinite repeat it
        // would otherwise keep updating cardAnnual.
        animator  = createAnimation();
        animator.start();
        startSliderAnimation();
        LottieAnimationView lottie = findViewById(R.id.lottie);
        lottie.setAnimation("spy.json");
        // The dialog is created here, before the click listeners are attached further down, so any
        // tap that leads to makePurchase finds load set.
        dialogShow();
        getAvailableProducts();
        // A tap both restyles the two cards and starts a purchase at once, so there is no separate
        // select step before billing begins.
        cardWeekly.setOnClickListener(v -> {
            mFirebaseAnalytics.logEvent("Open_ActivityPremium_Weekly", null);
            cardWeekly.setBackgroundResource(R.drawable.background_new_item);
            selectItemOneOne.setVisibility(View.VISIBLE);
            selectItemOneTwo.setVisibility(View.GONE);
            cardMonthly.setBackgroundResource(R.drawable.background_market_item);
            // Showing selectItemTwoTwo here is what makes the cardAnnual listener take its first
            // branch afterwards.
            selectItemTwoOne.setVisibility(View.GONE);
            selectItemTwoTwo.setVisibility(View.VISIBLE);
            if(offering != null){
                makePurchase(offering.getMonthly());
            }
        });
        cardMonthly.setOnClickListener(v -> {
            mFirebaseAnalytics.logEvent("Open_ActivityPremium_Monthly", null);
            cardMonthly.setBackgroundResource(R.drawable.background_new_item);
            selectItemTwoOne.setVisibility(View.VISIBLE);
            selectItemTwoTwo.setVisibility(View.GONE);
            cardWeekly.setBackgroundResource(R.drawable.background_market_item);
            selectItemOneOne.setVisibility(View.GONE);
            selectItemOneTwo.setVisibility(View.VISIBLE);
            if(offering != null){
                makePurchase(offering.getAnnual());
            }
        });
        // Reuses the last card choice: after a cardWeekly tap selectItemTwoTwo is VISIBLE and the
        // first branch runs; after a cardMonthly tap it is GONE and the else branch runs.
        cardAnnual.setOnClickListener(v -> {
            mFirebaseAnalytics.logEvent("Open_ActivityPremium_Subscribe", null);
            if (selectItemTwoTwo.getVisibility() == View.VISIBLE){
                if (offering != null) {
                    makePurchase(offering.getMonthly());
                }
            }else {
                if (offering != null) {
                    makePurchase(offering.getAnnual());
                }
            }
        });
        // The close button is made visible only after 3000 ms, posted on the main looper because
        // it changes a view.
        new Handler(Looper.getMainLooper()).postDelayed(() -> close.setVisibility(View.VISIBLE), 3000);
        close.setOnClickListener(v -> goLifeTime());
        tvRestore.setOnClickListener(v -> restorePurchases());
    }

    /**
     * Counts closes in Prefs with a cycle of three; stored 0 becomes 1 and shows an interstitial,
     * 1 becomes 2 and shows one, and 2 resets to 0 and opens ActivityRemote instead. The screen
     * finishes in every case.
     */
    private void goLifeTime(){
        int clickValue = Prefs.getInt(Strings.prefClickPopup, 0);
        if (clickValue == 2){
            Prefs.putInt(Strings.prefClickPopup, 0);
            startActivity(new Intent(this, ActivityRemote.class));
        }else{
            clickValue = clickValue + 1;
            Prefs.putInt(Strings.prefClickPopup, clickValue);
            AdmobClass.showInters(this);
        }
        finish();
    }

    /**
     * The dialog cannot be cancelled, so the user cannot dismiss it while a billing call is
     * pending; only the listener callbacks dismiss it. The transparent window background leaves
     * just the progress layout visible.
     */
    private void dialogShow(){
        load = new Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        load.setCancelable(false);
    }

    /**
     * Asynchronous: the prices fill in whenever the reply arrives, and on error only a log line is
     * written, so the price labels keep their layout text and the offering stays null.
     */
    private void getAvailableProducts() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                offering = offerings.getOffering(MarketConf.NEW_ENTITLEMENT);
                if (offering != null) {
                    // Either package can be absent from the offering, so each label is set only
                    // when its package exists.
                    com.revenuecat.purchases.Package monthly = offering.getMonthly();
                    com.revenuecat.purchases.Package annual = offering.getAnnual();
                    if (monthly != null) {
                        if (textViewWeeklyPrice != null) {
                            textViewWeeklyPrice.setText(monthly.getProduct().getPrice());
                        }
                    }
                    if (annual != null) {
                        if (textViewMonthlyPrice != null) {
                            textViewMonthlyPrice.setText(annual.getProduct().getPrice());
                        }
                    }
                }
            }
            @Override
            public void onError(@NonNull PurchasesError error) {
                Log.d("###", "Error: " + error);

            }
        });
    }

    /**
     * Returns early on a null package, which covers offerings that lack the requested period.
     * Otherwise it logs an analytics event, shows the blocking dialog and hands the package to
     * RevenueCat.
     */
    private void makePurchase(com.revenuecat.purchases.Package pack) {
        if (pack == null){
            return;
        }
        mFirebaseAnalytics.logEvent("Open_ActivityPremiumTwo_MakePurchase", null);
        load.show();
        Purchases.getSharedInstance().purchasePackage(this, pack, new MakePurchaseListener() {
            @Override
            public void onCompleted(@NonNull Purchase purchase, @NonNull PurchaserInfo purchaserInfo) {
                EntitlementInfo entitlement = purchaserInfo.getEntitlements().
                        get(MarketConf.NEW_ENTITLEMENT);
                // A completed purchase counts only if the NEW_ENTITLEMENT entitlement exists and
                // is active; otherwise the dialog closes and the screen stays open.
                boolean premiumPurchased = entitlement != null && entitlement.isActive();
                if (load != null) {
                    load.dismiss();
                }
                if (premiumPurchased) {
                    mFirebaseAnalytics.logEvent("Open_ActivityPremiumTwo_Succsess", null);
                    Prefs.putBoolean(Strings.prefPremium, true);
                    // Both usage limits are raised to 9999 so that later limit checks read from
                    // Prefs no longer stop a premium user.
                    Prefs.putInt(Strings.prefUnfLimit, 9999);
                    Prefs.putInt(Strings.prefDownLimit, 9999);
                    finish();
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                if (load != null) {
                    load.dismiss();
                }
            }
        });
    }

    /**
     * Shows the same blocking dialog while RevenueCat restores past purchases; unlike
     * makePurchase, the result is looked up under MarketConf.PRO_ENTITLEMENT, and success writes
     * the same Prefs values without an analytics event.
     */
    private void restorePurchases() {
        load.show();
        Purchases.getSharedInstance().restorePurchases(new ReceivePurchaserInfoListener() {
            @Override
            public void onReceived(@NonNull PurchaserInfo purchaserInfo) {
                EntitlementInfo entitlement = purchaserInfo.getEntitlements().
                        get(MarketConf.PRO_ENTITLEMENT);
                boolean premiumPurchased = entitlement != null && entitlement.isActive();
                if (load != null) {
                    load.dismiss();
                }
                if (premiumPurchased) {
                    Prefs.putBoolean(Strings.prefPremium, true);
                    Prefs.putInt(Strings.prefUnfLimit, 9999);
                    Prefs.putInt(Strings.prefDownLimit, 9999);
                    finish();
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                if (load != null) {
                    load.dismiss();
                }
            }
        });
    }

    /**
     * Pulses cardAnnual between 98% and 102% scale; each leg takes 300 ms and REVERSE with an
     * infinite count makes a 600 ms grow-and-shrink cycle that runs until cancelled.
     */
    private ValueAnimator createAnimation() {
        ValueAnimator animation = ValueAnimator.ofFloat(0.98f, 1.02f);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addUpdateListener(animation1 -> {
            cardAnnual.setScaleX((Float) animation1.getAnimatedValue());
            cardAnnual.setScaleY((Float) animation1.getAnimatedValue());
        });
        return animation;
    }

    /**
     * Steps the pager one page forward after MarketConf.SLIDER_DELAY and then every
     * MarketConf.SLIDER_PERIOD, wrapping from the last page to the first.
     */
    private void startSliderAnimation() {
        sliderTimer = new Timer();
        sliderTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (adapter != null && pager != null) {
                        int count = adapter.getItemCount();
                        int current = pager.getCurrentItem();
                        // For 3 pages: 0 goes to 1, 1 to 2, and 2 fails the test and goes back to
                        // 0; with no pages the test also fails and 0 is requested.
                        if (current < count - 1) {
                            pager.setCurrentItem(current + 1);
                        } else {
                            pager.setCurrentItem(0);
                        }
                    }
                });
            }
        }, MarketConf.SLIDER_DELAY, MarketConf.SLIDER_PERIOD);
    }

    /**
     * Cancels both repeating sources so neither touches the views of a destroyed activity; nulling
     * the fields makes a second call harmless.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (sliderTimer != null) {
            sliderTimer.cancel();
            sliderTimer = null;
        }
    }
}
