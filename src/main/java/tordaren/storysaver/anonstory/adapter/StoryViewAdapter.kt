package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.StoryModel

/**
 * A grid of a profile's stories (SliderFragment); a video shows the play icon. A tap gives the
 * position in the list, which the caller previews from.
 */
class StoryViewAdapter(
    val context: Context,
    private val stories: ArrayList<StoryModel>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<StoryViewAdapter.ViewHolder>() {

    /**
     * Adds the stories the list does not hold yet. SliderFragment passes a batch it has already
     * added to the list it shares with this adapter, so appending all of it would show it twice.
     */
    fun notifyData(stories: ArrayList<StoryModel>) {
        // contains relies on StoryModel's equals. Without an override that is identity, so only
        // the very same objects are skipped.
        for (story in stories) {
            if (!this.stories.contains(story)) this.stories.add(story)
        }
        // Refreshes everything, although new stories only ever go to the end.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.ic_profile_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = stories[position]
        Glide.with(context)
            .load(story.filePath)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
            .into(holder.imgViewThumbnail)
        // Only type 1 gets the play icon. Every other type shows as a picture.
        holder.imgViewPlayIcon.visibility = if (story.type == 1) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgViewThumbnail: ImageView = itemView.findViewById(R.id.iv_main_thumbnail)
        var imgViewPlayIcon: ImageView = itemView.findViewById(R.id.iv_play_icon)
        var lytMain: ConstraintLayout = itemView.findViewById(R.id.iv_main_lyt)

        init {
            // The tap is on the root layout, and it gives the position in stories.
            lytMain.setOnClickListener { onClick(adapterPosition) }
        }
    }
}
