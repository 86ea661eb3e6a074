package tordaren.storysaver.anonstory.utils

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import com.pixplicity.easyprefs.library.Prefs
import tordaren.storysaver.anonstory.model.InstaUserModel
import tordaren.storysaver.anonstory.ui.activity.LauncherActivity

/**
 * DENSITY_DEFAULT is 160, so on a 480 dpi screen 2 dp becomes 6 px.
 */
fun convertDpToPixel(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The extension and the top-level function would both compile to static toast(Context, String), so
 * this JVM name keeps them apart.
 */
@JvmName("toastIn")
fun Context.toast(message: String) = toast(this, message)

/** true shows the view, false hides it (GONE). */
fun visible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("visibleView")
fun View.visible(isVisible: Boolean) = visible(this, isVisible)

/**
 * Logs the account out of this device and starts the app again from LauncherActivity, which opens
 * MainActivity on the account now active or, when no account is left, the lookup screen.
 */
fun removeAccount(context: Context, user: InstaUserModel) {
    AccountsUtil.removeAccount(user)
    // The login flag is cleared only when the last account is gone.
    if (AccountsUtil.getAccounts().isEmpty()) Prefs.putBoolean(Strings.prefLogin, false)
    toast(context, "${user.username} removed")
    // NEW_TASK allows a non-activity context. CLEAR_TASK drops the back stack, so the screens of
    // the removed account cannot be returned to.
    context.startActivity(Intent(context, LauncherActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}
