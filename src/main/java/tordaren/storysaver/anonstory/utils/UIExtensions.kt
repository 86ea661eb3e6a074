/*
 * Small UI helpers: tint button icons to mark one button active and the others inactive, swap the
 * fragment shown in a container, format counts with K/M/B suffixes, and send clicks from several
 * views to one listener by view id.
 */
package tordaren.storysaver.anonstory.utils

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton

import java.text.DecimalFormat

import kotlin.math.floor
import kotlin.math.pow

import tordaren.storysaver.anonstory.R

fun Context.setActive(view: MaterialButton) {
    view.iconTint = ContextCompat.getColorStateList(
        this,
        R.color.colorPrimary
    )
}

fun Context.setNonActive(list: ArrayList<MaterialButton>) {
    for (b in list) {
        b.iconTint = ContextCompat.getColorStateList(
            this,
            R.color.color_icon_tint
        )
    }
}

fun AppCompatActivity.updateFragment(container: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(
        container,
        fragment
    ).commit()
}


/**
 * The suffix comes from the digit count: 1500 gives floor(log10) = 3 and base 1, so 1500 / 1000
 * prints "1.5K"; numbers below 1000 are printed whole, with grouping.
 */
fun prettyCount(number: Number): String {
    val suffix = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
    val numValue = number.toLong()
    val value = floor(Math.log10(numValue.toDouble())).toInt()
    val base = value / 3
    return if (value >= 3 && base < suffix.size) {
        DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffix[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

/**
 * Each view's click reports that view's own id, so one listener can branch on which view was
 * tapped.
 */
fun callOnClickListener(views: ArrayList<View>, listener: ViewOnClickListener) {
    for (v in views) {
        v.setOnClickListener { listener.viewOnClick(v.id) }
    }
}
