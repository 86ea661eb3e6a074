/*
 * Replaces AdmobClass's static rewarded and interstitial ads with stubs that only count show
 * calls, calls each show method twice, and expects each ad to be shown once. The fields are
 * static, so the stubs stay in place after this test unless other code replaces them.
 */
package tordaren.storysaver.anonstory.other;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobClassTest {
    @Test
    public void eachAdIsShownOnceAndTheNextCallLoadsAnother() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // shown[0] counts rewarded shows and shown[1] counts interstitial shows; an array lets the
        // anonymous classes increment them.
        int[] shown = new int[2];
        AdmobClass.mRewardedAd = new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                shown[0]++;
            }
        };
        AdmobClass.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[1]++;
            }
        };
        // The second call of each pair must not reach the stub, so the first show has to replace
        // or clear the stored ad.
        AdmobClass.showRewarded(host);
        AdmobClass.showRewarded(host);
        AdmobClass.showInters(host);
        AdmobClass.showInters(host);
        assertEquals(1, shown[0]);
        assertEquals(1, shown[1]);
    }
}
