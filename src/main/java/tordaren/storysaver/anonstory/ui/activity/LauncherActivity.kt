/*
 * Launch screen that shows its layout and logs the file-name prefix before the first digit run.
 * After a 100 ms delay it opens MainActivity if AccountsUtil reports a login, or FirstActiviy
 * otherwise, and then closes itself.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import java.util.regex.Matcher
import java.util.regex.Pattern

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.utils.AccountsUtil

class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)

        val fileName = "asdadd_sdsd_dsds_2323231_12323.png"

        // Logs the part of the name before the first run of digits
        val patternString = "[^0-9]*([0-9]+).*"
        val pattern: Pattern = Pattern.compile(patternString)
        val matcher: Matcher = pattern.matcher(fileName)

        if (matcher.matches()) {
            val firstNumber = matcher.group(1)
            // For the fixed name, group 1 is "2323231" at index 17, so substring(0, 16) logs
            // "asdadd_sdsd_dsds"; the minus one drops the underscore before the digits.
            Log.d("patternLogs", fileName.substring(0, fileName.indexOf(firstNumber) - 1))
        }

        updateUI()
    }

    private fun updateUI() {
        Handler().postDelayed({
            if (AccountsUtil.isLoggedIn()) {
                startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
            } else {
                startActivity(Intent(this@LauncherActivity, FirstActiviy::class.java))
            }

            // Removes the launcher from the back stack, so Back cannot return to it.
            finish()
        }, 100)
    }
}
