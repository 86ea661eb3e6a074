/*
 * Shows a post's media items as selectable thumbnails and reports the selection after each tap. A
 * BooleanArray kept parallel to items holds the selected state by position. onBindViewHolder reads
 * that state to set the check box and the overlay, and toggle flips one entry, rebinds that row
 * and hands the listener a freshly filtered list. Taps on the row and on the check box both reach
 * toggle through adapterPosition.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.InstaContent
import tordaren.storysaver.anonstory.model.SelectedContent

/**
 * The images and videos of a post to pick for download. Every item starts selected (DownloadFragment
 * labels its button with the full count); a tap toggles one and the listener gets the new
 * selection, in post order.
 */
class ContentAdapter(
    val context: Context,
    private val items: List<InstaContent>,
    private val listener: ContentChangeListener
) : RecyclerView.Adapter<ContentAdapter.ViewHolder>() {
    /**
     * One flag per item, indexed like items and all true at the start; it is sized once from
     * items, so positions beyond the starting size have no flag.
     */
    private val selected = BooleanArray(items.size) { true }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_content, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(context)
            .load(if (item.isVideo) item.videoThumbnailUrl else item.url)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
            .into(holder.contentImg)
        holder.typeImg.visibility = if (item.isVideo) View.VISIBLE else View.GONE
        holder.selectCheck.isChecked = selected[position]
        // The overlay follows the same flag as the check box, so a recycled row shows the stored
        // state rather than whatever it last displayed.
        holder.selectedView.visibility = if (selected[position]) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun getSelected(): List<SelectedContent> {
        // Keeps post order: for three items flagged true, false, true this yields wrappers of the
        // first and third.
        return items.filterIndexed { i, _ -> selected[i] }.map { SelectedContent(it) }
    }

    private fun toggle(position: Int) {
        selected[position] = !selected[position]
        // Rebinds only this row, so its check box and overlay match the flipped flag before the
        // listener hears of the change.
        notifyItemChanged(position)
        listener.onChange(getSelected())
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentImg: ImageView = itemView.findViewById(R.id.contentImg)
        var typeImg: ImageView = itemView.findViewById(R.id.typeImg)
        var selectCheck: CheckBox = itemView.findViewById(R.id.selectCheck)
        var selectedView: View = itemView.findViewById(R.id.selectedView)

        init {
            // The check box takes its own clicks, so it gets the same handler; the rebind from
            // toggle then sets it to the stored flag.
            itemView.setOnClickListener { toggle(adapterPosition) }
            selectCheck.setOnClickListener { toggle(adapterPosition) }
        }
    }

    interface ContentChangeListener {
        fun onChange(selectedContent: List<SelectedContent>)
    }
}
