/*
 * Lists search suggestions, either user accounts or hashtags, in one shared row layout and reports
 * the tapped suggestion to the listener. updateItems replaces the whole list and redraws every
 * row. onBindViewHolder then styles each row by suggestion type. A suggestion of any other type is
 * not styled in onBindViewHolder, so its row keeps whatever that holder last showed.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jackandphantom.circularimageview.RoundedImage

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.enums.SuggestionType
import tordaren.storysaver.anonstory.model.instamodel.SuggestionModel
import tordaren.storysaver.anonstory.utils.visible

class SearchSuggestionAdapter(
    val context: Context,
    val listener: SuggestionClickListener
) : RecyclerView.Adapter<SearchSuggestionAdapter.ViewHolder>() {
    /**
     * The adapter owns this list; updateItems copies elements into it, so later changes to the
     * caller's list do not show here.
     */
    private val suggestions = ArrayList<SuggestionModel>()

    /**
     * Replaces the whole list rather than diffing it; an empty list clears every row.
     */
    fun updateItems(suggestions: List<SuggestionModel>) {
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)
        notifyDataSetChanged()

    }

    /**
     * Each position gets its own view type, but after a refresh a holder can still be rebound to a
     * different suggestion kind at the same position, so the user branch shows the summary again.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        // IDs are positions, so after a refresh the same ID names whatever suggestion now sits at
        // that index.
        return position.toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_search_results, viewGroup, false)
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=suggestions[position]
        // Users get the username as title, the display name as summary, the profile picture with a
        // placeholder while loading, and the profile border.
        if (item.suggestionType==SuggestionType.TYPE_USER){
            holder.textViewTitle.text=item.username
            holder.textViewSummary.text=item.name
            visible(holder.textViewSummary,true)
            Glide.with(context)
                .load(item.profilePic)
                .placeholder(ContextCompat.getDrawable(context,R.drawable.ic_placeholder))
                .into(holder.imgViewProfileImage)
            holder.accountProfileLayout.background=ContextCompat.getDrawable(context,R.drawable.bg_profile_border)
        }else if (item.suggestionType==SuggestionType.TYPE_HASHTAG){
            // For hashtags the username field holds the tag text, shown with a "#" prefix; the
            // summary is hidden and a fixed hash icon replaces the picture.
            holder.textViewTitle.text="#${item.username}"
            visible(holder.textViewSummary,false)
            holder.imgViewProfileImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_hash))
            holder.accountProfileLayout.background=ContextCompat.getDrawable(context,R.drawable.bg_hash_border)
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgViewProfileImage: RoundedImage = itemView.findViewById(R.id.profileImg)
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        var textViewSummary: TextView = itemView.findViewById(R.id.textViewSummary)
        var lytMain: ConstraintLayout = itemView.findViewById(R.id.iv_main_lyt)
        var accountProfileLayout: ConstraintLayout = itemView.findViewById(R.id.layoutContent)

        init {
            lytMain.setOnClickListener {
                // The listener receives the model itself rather than its position. A tap before the
                // layout pass after a refresh has no position yet and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onSuggestionSelect(suggestions[adapterPosition])
            }
        }
    }

    /**
     * Hands back the whole suggestion, so the receiver can tell users from hashtags by its type.
     */
    interface SuggestionClickListener {
        fun onSuggestionSelect(suggestion: SuggestionModel)
    }
}
