/*
 * Loads and shows Google Mobile Ads interstitial, rewarded and banner ads, and does nothing but
 * hide the banner when the premium flag in preferences is true. A loaded interstitial or rewarded
 * ad is kept in a static field shared by every activity that calls in. A show call uses the held
 * ad and clears the field so the same ad is not shown twice. For non-premium users, showInters
 * starts a new interstitial load after every call, while showRewarded loads only when nothing was
 * held. Loads finish in callbacks, so a show right after a load usually finds nothing yet.
 */
package tordaren.storysaver.anonstory.other;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import tordaren.storysaver.anonstory.R;
import tordaren.storysaver.anonstory.utils.Strings;

public class AdmobClass {

    /**
     * Stays null until a load succeeds, and goes back to null after a failed load or once shown.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Follows the same cycle as the interstitial: set when a load succeeds, cleared when a load
     * fails or the ad is shown.
     */
    public static RewardedAd mRewardedAd;

    /**
     * Initializes the SDK and requests an interstitial. The result arrives later in the callback,
     * so mInterstitialAd is still unchanged when this method returns.
     */
    public static void loadInters(Activity activity) {
        boolean prem = Prefs.getBoolean(Strings.prefPremium, false);

        if (!prem) {
            MobileAds.initialize(activity, initializationStatus -> {
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from the string resource R.string.inters.
            InterstitialAd.load(activity, activity.getString(R.string.inters), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves nothing held, so the next showInters shows
                            // nothing and only starts another load.
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    /**
     * Shows the held interstitial if there is one and clears the field. It then requests the next
     * ad whether or not one was shown, so a later call can find it ready.
     */
    public static void showInters(Activity activity) {
        boolean prem = Prefs.getBoolean(Strings.prefPremium, false);

        if (!prem) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);
                mInterstitialAd = null;
            }

            // This also retries after a failed or still-pending load, because the load runs even
            // when nothing was held.
            loadInters(activity);
        }
    }

    public static void loadRewarded(Activity activity) {
        boolean prem = Prefs.getBoolean(Strings.prefPremium, false);

        if (!prem) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, activity.getString(R.string.rewarded),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            mRewardedAd = rewardedAd;
                        }
                    });
        }
    }

    /**
     * When no rewarded ad is held, this starts a load instead of showing anything. The user sees
     * an ad only on a later call after that load succeeds.
     */
    public static void showRewarded(Activity activity) {
        boolean prem = Prefs.getBoolean(Strings.prefPremium, false);

        if (!prem) {
            if (mRewardedAd != null) {
                // The SDK calls this listener when the user earns the reward, and it then shows a
                // warning toast.
                mRewardedAd.show(activity, rewardItem -> {
                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    Toasty.warning(activity, "OLDU").show();
                });
                // A rewarded ad shows once, so the next call loads a new one.
                mRewardedAd = null;
            } else {
                loadRewarded(activity);
            }
        }
    }

    /**
     * The passed view must contain a child with id R.id.adView. Non-premium users get a banner
     * request loaded into it. Premium users get the banner removed from layout with GONE.
     */
    public static void showBanner(final Activity activity, View view) {
        boolean prem = Prefs.getBoolean(Strings.prefPremium, false);

        if (!prem) {
            MobileAds.initialize(activity, initializationStatus -> {
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView mAdView = view.findViewById(R.id.adView);
            mAdView.loadAd(adRequest);
        } else {
            AdView mAdView = view.findViewById(R.id.adView);
            mAdView.setVisibility(View.GONE);
        }
    }
}
