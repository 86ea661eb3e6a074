/*
 * Base activity that sets, in onCreate, the layout each subclass names through
 * getContentViewResourceId; onResume only forwards to super.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewResourceId())
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Must return a layout resource id; it is read once per onCreate.
     */
    abstract fun getContentViewResourceId(): Int
}
