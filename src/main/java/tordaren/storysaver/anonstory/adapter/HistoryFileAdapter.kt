/*
 * Loads each saved file's thumbnail from its path with Glide and shows the play icon only on
 * videos. A tap reports the row position to the RVClickListener, which HistoryAdapter forwards as
 * a media selection.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.RVClickListener
import tordaren.storysaver.anonstory.model.HistoryFilesModel

/**
 * Saved files as a grid of thumbnails, videos marked with the play icon. A tap gives the position
 * in files.
 */
class HistoryFileAdapter(
    val context: Context,
    private val files: MutableList<HistoryFilesModel>,
    private val listener: RVClickListener
) : RecyclerView.Adapter<HistoryFileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_history_file, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = files[position]
        // Glide loads from the stored file path, showing img_placeholder until the image is ready.
        Glide.with(context)
            .load(file.filePath)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
            .into(holder.imgViewFile)
        // Set on every bind, so a recycled row that held a video does not keep its icon when it
        // shows an image.
        holder.imgViewPlay.visibility = if (file.isVideo) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return files.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgViewFile: ImageView = itemView.findViewById(R.id.imgViewFile)
        var imgViewPlay: ImageView = itemView.findViewById(R.id.imgViewPlay)

        init {
            // Passes the row's position at tap time, an index into files.
            itemView.setOnClickListener { listener.onClick(adapterPosition) }
        }
    }
}
