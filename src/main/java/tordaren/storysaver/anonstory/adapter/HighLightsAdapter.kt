/*
 * Binds each highlight's title and cover into the story tray's item_stories row and passes the
 * tapped highlight's id to the onClick lambda. The list is read by position both at bind time and
 * at tap time.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jackandphantom.circularimageview.RoundedImage
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.HighlightsModel

/**
 * A profile's highlights as a row of covers with titles. A tap gives the highlight's reel id.
 */
class HighLightsAdapter(
    val context: Context,
    private val highlights: ArrayList<HighlightsModel>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<HighLightsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Reuses the story tray row layout, so a highlight looks like a tray entry with a round
        // cover.
        val view = LayoutInflater.from(context).inflate(R.layout.item_stories, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val highlight = highlights[position]
        holder.textViewTitle.text = highlight.title
        Glide.with(context)
            .load(highlight.coverUrl)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
            .into(holder.profileImg)
    }

    override fun getItemCount(): Int {
        return highlights.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var profileImg: RoundedImage = itemView.findViewById(R.id.profileImg)
        /**
         * The title goes into the row's user-name text view, the one StoriesAdapter fills with the
         * user name.
         */
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewUsername)

        init {
            // Looks up the id at tap time by adapterPosition, so it follows the row's current
            // place in highlights.
            itemView.setOnClickListener { onClick(highlights[adapterPosition].id) }
        }
    }
}
