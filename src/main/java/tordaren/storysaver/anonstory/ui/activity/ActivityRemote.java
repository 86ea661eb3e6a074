/*
 * Shows a compact paywall window that sells only the offering's weekly package and is opened by
 * the other premium screens on every third close. The window is set to full width, content height
 * and a transparent background so the layout looks like a dialog over the previous screen.
 * onCreate starts the image pulse, builds the progress dialog and fetches the offering; until that
 * reply arrives, the offering is null and both purchase buttons do nothing. A successful purchase
 * shows a thanks toast, marks the user premium in Prefs and closes; closing shows an interstitial
 * first.
 */
package tordaren.storysaver.anonstory.ui.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.market.MarketConf;
import tordaren.storysaver.anonstory.other.AdmobClass;
import tordaren.storysaver.anonstory.utils.Strings;

public class ActivityRemote extends AppCompatActivity {

    private LinearLayout cardAnnual;
    private RelativeLayout goButton;
    private TextView dailyPrice, totalPrice;
    private ImageView close, imageView;
    private Offering offering;
    private Dialog load;
    private ValueAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paywall_dialog);
        // The window must be resized after setContentView for the wrap-content height to follow
        // the inflated layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        AdmobClass.loadInters(this);
        cardAnnual = (LinearLayout) findViewById(R.id.cardAnnual);
        goButton = (RelativeLayout) findViewById(R.id.goButton);
        dailyPrice = (TextView) findViewById(R.id.dailyPrice);
        totalPrice = (TextView) findViewById(R.id.totalPrice);
        imageView = (ImageView) findViewById(R.id.fast);
        close = (ImageView) findViewById(R.id.close);
        // The animator runs with an infinite repeat for the life of the screen.
        animator = createAnimation();
        animator.start();
        dialogShow();
        getAvailableProducts();
        // The card and goButton start the same weekly purchase, so both are live targets for one
        // action.
        cardAnnual.setOnClickListener(view -> {
            if(offering != null){
                makePurchase(offering.getWeekly());
            }
        });
        goButton.setOnClickListener(view -> {
            if(offering != null){
                makePurchase(offering.getWeekly());
            }
        });
        // The interstitial is requested before finish so it can still use this activity as its
        // context.
        close.setOnClickListener(v-> {
            AdmobClass.showInters(this);
            finish();
        });
    }

    private void getAvailableProducts(){
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                offering = offerings.getOffering(MarketConf.NEW_ENTITLEMENT);
                if (offering != null){
                    com.revenuecat.purchases.Package pack = offering.getWeekly();
                    if(pack != null){
                        // The weekly price string is shown with the R.string.day text appended
                        // directly; if the package is missing the label keeps its layout text.
                        String price = pack.getProduct().getPrice().toString();
                        if (dailyPrice != null) {
                            dailyPrice.setText(price + getString(R.string.day));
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
     * Ignores a null package; otherwise it shows the non-cancellable dialog, which only the two
     * callbacks below dismiss.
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
                // Success needs an active NEW_ENTITLEMENT entitlement; a completed purchase
                // without one just closes the dialog and leaves the window open.
                boolean premiumPurchased = entitlement != null && entitlement.isActive();
                if (load != null) {
                    load.dismiss();
                }
                if (premiumPurchased) {
                    Toasty.success(ActivityRemote.this, getResources().getString(R.string.thanks), Toast.LENGTH_SHORT).show();
                    Prefs.putBoolean(Strings.prefPremium, true);
                    Prefs.putInt(Strings.prefUnfLimit, 9999);
                    Prefs.putInt(Strings.prefDownLimit, 9999);
                    finish();
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean b) {
                Toasty.warning(ActivityRemote.this, getResources().getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT).show();
                if (load != null) {
                    load.dismiss();
                }
            }
        });
    }
    private void dialogShow(){
        load = new Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        load.setCancelable(false);
    }
    private ValueAnimator createAnimation() {
        // Scales the fast image from 98% to 132% and back, 300 ms each way, which gives a much
        // larger pulse than the card pulse on the other paywall screens.
        ValueAnimator animation = ValueAnimator.ofFloat(0.98f, 1.32f);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setDuration(300);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addUpdateListener(animation1 -> {
            imageView.setScaleX((Float) animation1.getAnimatedValue());
            imageView.setScaleY((Float) animation1.getAnimatedValue());
        });
        return animation;
    }
}
