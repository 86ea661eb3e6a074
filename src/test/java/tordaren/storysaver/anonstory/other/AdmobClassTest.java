package tordaren.storysaver.anonstory.other;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobClassTest {
    @Test
    public void aRewardedAdIsShownOnceAndTheNextCallLoadsAnother() {
        Activity host = Robolectric.setupActivity(Activity.class);
        int[] shown = new int[1];
        AdmobClass.mRewardedAd = new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                shown[0]++;
            }
        };
        AdmobClass.showRewarded(host);
        AdmobClass.showRewarded(host);
        assertEquals(1, shown[0]);
    }
}
