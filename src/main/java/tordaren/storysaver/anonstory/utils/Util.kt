package tordaren.storysaver.anonstory.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import com.pixplicity.easyprefs.library.Prefs
import tordaren.storysaver.anonstory.model.InstaUserModel

fun convertDpToPixel(dp: Float, context: Context): Float {
    val resources = context.resources
    val metrics = resources.displayMetrics
    return dp * (metrics.densityDpi / 160f)
}

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun Context.toast(message: String) = toast(this, message)

/** true shows the view, false hides it (GONE). */
fun visible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("visibleView")
fun View.visible(isVisible: Boolean) = visible(this, isVisible)

/**
 * Logs the account out of this device. When no account is left, the next start goes to the
 * login screens again instead of MainActivity.
 */
fun removeAccount(context: Context, user: InstaUserModel) {
    AccountsUtil.removeAccount(user)
    if (AccountsUtil.getAccounts().isEmpty()) Prefs.putBoolean(Strings.prefLogin, false)
    toast(context, "${user.username} removed")
}
