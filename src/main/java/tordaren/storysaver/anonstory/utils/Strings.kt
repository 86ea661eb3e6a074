package tordaren.storysaver.anonstory.utils

/** Preference keys. Keys of different types share one preferences file, so each value is distinct. */
object Strings {
    /**
     * Changing a value orphans what installs already stored under it. They read the default until
     * it is written again.
     */
    const val prefPremium = "pref_premium"
    const val prefRate = "pref_rate"
    const val prefPackageName = "pref_package_name"
    const val prefAppOpen = "pref_app_open"
    const val prefOtherApps = "pref_other_apps"
    const val prefDownLimit = "pref_down_limit"
    const val prefUnfLimit = "pref_unf_limit"
    const val prefClickPopup = "pref_click_popup"
    const val prefAPIUrl = "pref_api_url"
    const val prefDomainUrl = "pref_domain_url"
    const val prefLogin = "pref_login"
    const val prefShowPaywall = "pref_show_paywall"
    const val prefAdsEnable = "pref_ads_enable"
    const val prefFreemium = "pref_freemium"
}
