package tordaren.storysaver.anonstory.utils

import com.pixplicity.easyprefs.library.Prefs
import tordaren.storysaver.anonstory.other.AdmobClass

object PremiumUtil {
    /**
     * False until something writes the key, so a new install is not premium.
     */
    fun isPremium(): Boolean = Prefs.getBoolean(Strings.prefPremium, false)

    /** A rewarded video can be watched only once one has loaded. */
    fun isVideoAvailable(): Boolean = AdmobClass.mRewardedAd != null
}
