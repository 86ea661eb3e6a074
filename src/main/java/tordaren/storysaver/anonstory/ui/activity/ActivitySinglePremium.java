/*
 * Shows a single-offer paywall that sells only the offering's annual package through one subscribe
 * button. onCreate starts a pulse on that button, builds the progress dialog, fetches the offering
 * and reveals the close button after three seconds. The offering field stays null until the fetch
 * returns, so earlier taps on the button do nothing. A successful purchase shows a thanks toast,
 * marks the user premium in Prefs and finishes; closing runs the same three-step counter as
 * ActivityPremiumTwo and opens ActivityRemote on every third close.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

import es.dmoral.toasty.Toasty;

import java.util.Timer;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.market.MarketConf;
import tordaren.storysaver.anonstory.other.AdmobClass;
import tordaren.storysaver.anonstory.utils.Strings;

public class ActivitySinglePremium extends AppCompatActivity {

    private LinearLayout cardAnnual;
    private TextView textViewDescription;
    private ImageView close;
    private Offering offering;
    private Dialog load;
    private ValueAnimator animator;
    private Timer sliderTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_purcashe);
        // The interstitial is loaded at start so it can be ready by the time goLifeTime calls
        // showInters.
        AdmobClass.loadInters(this);
        cardAnnual = findViewById(R.id.buttonSubscribe);
        close = findViewById(R.id.imageButtonClose);
        // The description view holds the annual price between the R.string.fiyats1 and
        // R.string.fiyats3 texts.
        textViewDescription = findViewById(R.id.textViewDescription);
        animator  = createAnimation();
        animator.start();
        // dialogShow must run before the listener below is attached, since makePurchase shows load
        // without a null check.
        dialogShow();
        getAvailableProducts();
        // The close button appears only after a 3000 ms delay on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> close.setVisibility(View.VISIBLE), 3000);
        cardAnnual.setOnClickListener(v -> {
            if (offering != null) {
                makePurchase(offering.getAnnual());
            }
        });
        close.setOnClickListener(v -> goLifeTime());
    }

    /**
     * Uses the same Prefs counter key as ActivityPremiumTwo, so closes on both screens add to one
     * shared count: 0 and 1 show an interstitial and advance, 2 resets to 0 and opens
     * ActivityRemote.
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

    private void dialogShow(){
        load = new Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        load.setCancelable(false);
    }

    /**
     * Fills the description once the offering arrives; on error only a log line is written and the
     * offering stays null, so the button never starts a purchase.
     */
    private void getAvailableProducts() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                offering = offerings.getOffering(MarketConf.NEW_ENTITLEMENT);
                if (offering != null) {
                    com.revenuecat.purchases.Package annual = offering.getAnnual();
                    if (annual != null) {
                        if (textViewDescription != null) {
                            // Joins the two string resources and the price with single spaces; the
                            // label is left as laid out when the annual package is absent.
                            textViewDescription.setText(getString(R.string.fiyats1) + " " +
                                    annual.getProduct().getPrice() + " " + getString(R.string.fiyats3));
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
     * A null package returns at once; otherwise the non-cancellable dialog stays up until one of
     * the callbacks dismisses it.
     */
    private void makePurchase(com.revenuecat.purchases.Package pack) {
        if (pack == null){
            return;
        }
        load.show();
        Purchases.getSharedInstance().purchasePackage(this, pack, new MakePurchaseListener() {
            @Override
            public void onCompleted(@NonNull Purchase purchase, @NonNull PurchaserInfo purchaserInfo) {
                EntitlementInfo entitlement = purchaserInfo.getEntitlements().
                        get(MarketConf.NEW_ENTITLEMENT);
                // Only an active NEW_ENTITLEMENT entitlement counts as success; a completed
                // purchase without one just closes the dialog and keeps the screen.
                boolean premiumPurchased = entitlement != null && entitlement.isActive();
                if (load != null) {
                    load.dismiss();
                }
                if (premiumPurchased) {
                    Toasty.success(ActivitySinglePremium.this, getResources().getString(R.string.thanks), Toast.LENGTH_SHORT).show();
                    Prefs.putBoolean(Strings.prefPremium, true);
                    // Both usage limits are set to 9999 together with the premium flag, matching
                    // what the other paywall screens write.
                    Prefs.putInt(Strings.prefUnfLimit, 9999);
                    Prefs.putInt(Strings.prefDownLimit, 9999);
                    finish();
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                // Failures and user cancels share this path: a warning toast and the dialog
                // closed, with the screen left open.
                Toasty.warning(ActivitySinglePremium.this, getResources().getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT).show();
                if (load != null) {
                    load.dismiss();
                }
            }
        });
    }

    /**
     * Pulses the subscribe button between 98% and 102% scale, 300 ms per direction, until
     * onDestroy cancels it.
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
     * Cancelling the infinite animator here stops its update listener from scaling the button
     * after the activity is destroyed.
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
