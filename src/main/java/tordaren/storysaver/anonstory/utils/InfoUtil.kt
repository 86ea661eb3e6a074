/*
 * Opens destinations outside the app with intents: the store page for rating, a given URL, or a
 * share sheet whose text is the message, a newline and the web store link built from the package
 * name.
 */
package tordaren.storysaver.anonstory.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The settings rows that leave the app: rate it in the store, read the privacy policy, share it.
 */
object InfoUtil {

    fun rateApp(activity: Activity) {
        try {
            // Without an app that handles market: URIs, startActivity throws
            // ActivityNotFoundException, and the web store page opens instead.
            openUrl(activity, "market://details?id=${activity.packageName}")
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, storeUrl(activity))
        }
    }

    fun openPrivacyPolicy(context: Context, url: String) = openUrl(context, url)

    fun shareApp(context: Context, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message + "\n" + storeUrl(context))
        context.startActivity(Intent.createChooser(intent, null))
    }

    private fun storeUrl(context: Context) =
        "https://play.google.com/store/apps/details?id=${context.packageName}"

    private fun openUrl(context: Context, url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
