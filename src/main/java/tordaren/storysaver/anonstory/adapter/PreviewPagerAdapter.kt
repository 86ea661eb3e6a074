/*
 * Pages through saved history files in a ViewPager, one page per entry. instantiateItem inflates
 * each page, loads the file path through Glide into the preview image, and shows the play button
 * only for video entries, passing the tapped entry to the listener. The inflated page view is
 * itself the key object: isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package tordaren.storysaver.anonstory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.listener.PlayVideoListener
import tordaren.storysaver.anonstory.model.HistoryFilesModel

class PreviewPagerAdapter(
    private val context: Context,
    private val historyFiles: List<HistoryFilesModel>,
    private val listener: PlayVideoListener
) : PagerAdapter() {
    override fun getCount(): Int {
        return historyFiles.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("MissingInflatedId")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(R.layout.layout_preview, container, false)
        val historyFilesModel = historyFiles[position]
        val previewImg = itemView.findViewById<ImageView>(R.id.previewImg)
        val ivPlay = itemView.findViewById<ImageView>(R.id.iv_play)
        // GONE rather than INVISIBLE, so image pages lay out as if the button were absent.
        ivPlay.visibility = if (historyFilesModel.isVideo) View.VISIBLE else View.GONE
        ivPlay.setOnClickListener { listener.onPlay(historyFilesModel) }
        Glide.with(context).load(historyFilesModel.filePath)
            .placeholder(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
            .into(previewImg)
        // PagerAdapter expects instantiateItem to add the page to the container itself; the
        // returned view is what destroyItem later receives.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
