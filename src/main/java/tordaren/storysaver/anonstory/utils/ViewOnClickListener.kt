/*
 * Callback that receives the id of the clicked view, as set up by callOnClickListener.
 */
package tordaren.storysaver.anonstory.utils

interface ViewOnClickListener {
    fun viewOnClick(id: Int)
}
