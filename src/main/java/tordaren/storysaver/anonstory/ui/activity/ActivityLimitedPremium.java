/*
 * Paywall that offers the monthly package of one RevenueCat offering. onCreate shows an
 * interstitial, starts a pulse on the offer card, builds a progress dialog and fetches offerings,
 * and the close button appears after three seconds. Tapping the card buys the monthly package once
 * offerings have arrived. When the entitlement is active, the premium flag is set, both limits are
 * raised to 9999 and the screen closes. offering stays null until the fetch succeeds, so earlier
 * taps do nothing.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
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
import com.revenuecat.purchases.Package;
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

public class ActivityLimitedPremium extends AppCompatActivity {

    private LinearLayout cardAnnual;
    private ImageView close;

    private ValueAnimator animator;

    private Timer sliderTimer;

    private Offering offering;

    /**
     * Shows the price of the monthly package, not a weekly one.
     */
    private TextView textViewWeeklyPrice;

    /**
     * Built by dialogShow in onCreate. makePurchase shows it, and both purchase callbacks dismiss
     * it.
     */
    private Dialog load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lastime);

        // Shows any held interstitial and starts loading the next one, which the close button can
        // then show.
        AdmobClass.showInters(ActivityLimitedPremium.this);

        cardAnnual = findViewById(R.id.cardAnnual);
        close = findViewById(R.id.imageButtonClose);

        textViewWeeklyPrice = findViewById(R.id.textViewWeeklyPrice);

        animator = createAnimation();
        animator.start();

        // Only builds the progress dialog, which stays hidden until a purchase starts.
        dialogShow();

        getAvailableProducts();

        // The close button becomes visible 3000 ms after creation.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> close.setVisibility(View.VISIBLE), 3000);

        cardAnnual.setOnClickListener(view -> {
            if (offering != null) {
                // getMonthly may return null, and makePurchase then returns without showing the
                // progress dialog.
                makePurchase(offering.getMonthly());
            }
        });

        close.setOnClickListener(view -> {
            AdmobClass.showInters(ActivityLimitedPremium.this);
            finish();
        });
    }

    private void dialogShow() {
        load = new Dialog(ActivityLimitedPremium.this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    private void getAvailableProducts() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                // The entitlement constant is also used as the offering id. If no such offering
                // exists, offering stays null and the card does nothing.
                offering = offerings.getOffering(MarketConf.PRO_ENTITLEMENT);

                if (offering != null) {
                    Package monthlyPackage = offering.getMonthly();
                    if (monthlyPackage != null) {
                        if (textViewWeeklyPrice != null) {
                            // getPrice gives the store-formatted price string, so no currency
                            // formatting happens here.
                            textViewWeeklyPrice.setText(monthlyPackage.getProduct().getPrice());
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
     * Shows the blocking progress dialog, then starts the store purchase. The listener decides the
     * outcome from the returned entitlement, not from the purchase object.
     */
    private void makePurchase(Package packageToPurchase) {
        if (packageToPurchase == null) return;

        load.show();

        Purchases.getSharedInstance().purchasePackage(this, packageToPurchase, new MakePurchaseListener() {
            @Override
            public void onCompleted(@NonNull Purchase purchase, @NonNull PurchaserInfo purchaserInfo) {
                EntitlementInfo result = purchaserInfo.getEntitlements().get(MarketConf.PRO_ENTITLEMENT);

                if (load != null) {
                    load.dismiss();
                }

                // A completed purchase whose entitlement is not active only dismisses the progress
                // dialog. The user stays on the paywall with no message.
                if (result != null && result.isActive()) {
                    Toasty.success(ActivityLimitedPremium.this, getResources().getString(R.string.thanks), Toast.LENGTH_SHORT).show();
                    Prefs.putBoolean(Strings.prefPremium, true);
                    Prefs.putInt(Strings.prefUnfLimit, 9999);
                    Prefs.putInt(Strings.prefDownLimit, 9999);

                    finish();
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                Toasty.warning(ActivityLimitedPremium.this, getResources().getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT).show();

                if (load != null) {
                    load.dismiss();
                }
            }
        });
    }

    /**
     * Scales the card from 0.98 to 1.02 and back, 300 ms each way, forever, giving one full pulse
     * every 600 ms.
     */
    private ValueAnimator createAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.98f, 1.02f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(animation -> {
            cardAnnual.setScaleX((float) animation.getAnimatedValue());
            cardAnnual.setScaleY((float) animation.getAnimatedValue());
        });

        return animator;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops the endless animation, whose update listener would otherwise keep
        // changing the card after the activity is gone.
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
