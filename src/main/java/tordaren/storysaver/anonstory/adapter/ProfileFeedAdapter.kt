/*
 * Shows posts as thumbnails with overlay icons, and lets the host switch between plain taps and
 * multi-selection. Posts arrive through notifyData, which appends a page and announces only the
 * new range. onBindViewHolder draws each row from feeds and the selection array. A tap on a row
 * either reports the post or toggles its entry in that same selection array and reports the new
 * state. Selection mode starts only after updateMode(true); updateMode(false) drops every
 * selection and redraws all rows.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.enums.MediaItemType
import tordaren.storysaver.anonstory.model.instamodel.FeedModel

class ProfileFeedAdapter(
    val context: Context,
    var feeds: MutableList<FeedModel>,
    val callback: ItemClickListener
) : RecyclerView.Adapter<ProfileFeedAdapter.ViewHolder>() {
    /**
     * Decides what a tap does; it changes only through updateMode.
     */
    private var selectionMode = false
    /**
     * Selection is keyed by adapter position, and absent keys read as false, so unselected rows
     * need no entry.
     */
    private val selectionArray = SparseBooleanArray()
    /**
     * Count of items already announced to RecyclerView; notifyData uses it as the start of the
     * inserted range.
     */
    private var currentSize = 0

    /**
     * RecyclerView reuses a holder only for a matching view type, so each holder is reused only at
     * the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.ic_profile_item, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = feeds[position]

        // For posts with slider items, the second load below into the same view replaces this one
        // with the first slide's thumbnail.
        Glide.with(context)
            .load(item.thumbnailUrl)
            .placeholder(ContextCompat.getDrawable(context,
                R.drawable.img_placeholder))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.imgViewThumbnail)

        val displayURL=item.displayUrl
        // A display URL containing ".mp4" counts as a video and shows the play icon.
        if (displayURL.contains(".mp4")){
            holder.imgViewPlayIcon.visibility=View.VISIBLE
        }

        val sliderItems=item.sliderItems
        if (sliderItems!=null){
            // Icons appear only for carousels of two or more slides; the first slide's type picks
            // which one.
            if (sliderItems.size>1){
                if (sliderItems[0].itemType==MediaItemType.MEDIA_TYPE_IMAGE){
                    holder.imgViewMultiImageIcon.visibility=View.VISIBLE
                }else{
                    holder.imgViewPlayIcon.visibility=View.VISIBLE
                }
            }

            Glide.with(context)
                .load(sliderItems[0].thumbnailUrl)
                .placeholder(ContextCompat.getDrawable(context,
                    R.drawable.img_placeholder))
                .into(holder.imgViewThumbnail)
        }

        if (selectionArray[position]) {
            holder.imageViewSelected.visibility = View.VISIBLE
        } else {
            holder.imageViewSelected.visibility = View.GONE
        }
    }

    /**
     * The first page is adopted as the backing list itself, not copied, and later pages are
     * appended to it. Example: with 12 items shown and 12 more arriving, this announces inserts at
     * 12 for 12 rows and sets currentSize to 24.
     */
    fun notifyData(updatedFeeds: List<FeedModel>) {
        if (this.feeds.isEmpty()) {
            this.feeds = updatedFeeds as MutableList<FeedModel>
        } else {
            this.feeds.addAll(updatedFeeds)
        }

        notifyItemRangeInserted(currentSize, this.feeds.size - currentSize)
        currentSize = this.feeds.size
    }

    override fun getItemCount(): Int {
        return feeds.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgViewThumbnail: ImageView = itemView.findViewById(R.id.iv_main_thumbnail)
        var imgViewPlayIcon: ImageView = itemView.findViewById(R.id.iv_play_icon)
        var imgViewMultiImageIcon: ImageView = itemView.findViewById(R.id.iv_multi_Image_icon)
        var lytMain: ConstraintLayout = itemView.findViewById(R.id.iv_main_lyt)
        var imageViewSelected: ImageView = itemView.findViewById(R.id.imageViewSelected)

        init {
            lytMain.setOnClickListener {
                if (selectionMode) {
                    // Toggle the selection state of the clicked item
                    selectionArray.put(adapterPosition, !selectionArray[adapterPosition])
                    // Rebinds the row so the checkmark follows the new state; the callback then
                    // gets that state as isAdd.
                    notifyItemChanged(adapterPosition)
                    callback.onUpdateList(
                        selectionArray[adapterPosition],
                        adapterPosition, feeds[adapterPosition]
                    )

                } else {
                    // Outside selection mode a tap reports the post and its position.
                    callback.onItemClicked(adapterPosition, feeds[adapterPosition])
                }
            }

        }
    }

    /**
     * Entering selection mode keeps earlier selections; leaving it clears them and rebinds every
     * row so no checkmark stays visible.
     */
    fun updateMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        if (!selectionMode) {
            selectionArray.clear()
            notifyDataSetChanged()
        }
    }

    interface ItemClickListener {
        fun onItemClicked(pos: Int, item: FeedModel)
        fun onLongClicked(pos: Int, item: FeedModel)
        /**
         * isAdd is the state after the toggle: true means the post is now selected.
         */
        fun onUpdateList(isAdd: Boolean, pos: Int, item: FeedModel)
    }
}
