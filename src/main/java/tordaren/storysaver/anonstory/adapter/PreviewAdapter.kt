/*
 * Displays the media of one feed post in a RecyclerView, either as a single item or as one item
 * per carousel entry. getItemCount stores the carousel size in size, and onBindViewHolder reads it
 * to choose between the post's own URLs and the slider entry at the bound position. URLs
 * containing ".mp4" play in the holder's VideoView, with a progress bar until the first frame
 * renders, and then loop. Other URLs load as images through Glide. The shared mediaPlayer and
 * isMuted fields let a tap on any item toggle the sound of the last player that reported info.
 */
package tordaren.storysaver.anonstory.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.model.instamodel.FeedModel
import tordaren.storysaver.anonstory.model.instamodel.PostChild

class PreviewAdapter(var context: Context, var feed: FeedModel, val callback: (Int, String, String, String) -> Unit) : RecyclerView.Adapter<PreviewAdapter.ViewHolder>() {
    /**
     * This is assigned inside the single-post and carousel info listeners, so it holds the last
     * player that reported info.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Starts false, so the first tap on an item mutes and later taps alternate between silent and
     * full volume.
     */
    var isMuted: Boolean = false

    /**
     * Defaults to 1, so a post whose slider list is null is shown as one item built from the
     * feed's own URLs. getItemCount replaces it with the slider count whenever that list is
     * non-null; for example, 3 for a three-entry carousel, so positions 0 to 2 read slider
     * entries.
     */
    var size: Int = 1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoPlaceHolder: ImageView = view.findViewById(R.id.videoViewPlaceHolder)
        var imgViewThumbnail = view.findViewById<ImageView>(R.id.imageViewPreview)
        var videoView = view.findViewById<VideoView>(R.id.videoViewPreview)
        var progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        var volume = view.findViewById<ImageView>(R.id.imgVolume)

        init {
            imgViewThumbnail.setOnClickListener {

            }

            // Tapping the item toggles the sound of the current video
            view.setOnClickListener {
                // The flag belongs to the adapter, not the holder, so a mute toggled on one item
                // is seen by every holder. Until a video has reported info there is no player to
                // toggle, so the tap does nothing.
                if (!::mediaPlayer.isInitialized) return@setOnClickListener
                if (this@PreviewAdapter.isMuted) {
                    mediaPlayer.setVolume(1f, 1f)
                    isMuted = false
                    volume.setImageResource(R.drawable.ic_favorite_filled)
                    volume.setImageResource(R.drawable.ic_volume_up)
                } else {
                    mediaPlayer.setVolume(0f, 0f)
                    isMuted = true
                    volume.setImageResource(R.drawable.ic_volume_off)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_preview, parent, false)
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mediaController = MediaController(context)
        mediaController.setAnchorView(holder.videoView);

        // size is only updated by getItemCount, so this check relies on that having run for the
        // current feed.
        if (size == 1) {
            var displayUrl = feed.getDisplayUrl()
            // Any URL containing ".mp4" anywhere, query string included, is treated as video.
            if (displayUrl.contains(".mp4")) {
                holder.imgViewThumbnail.visibility = View.INVISIBLE
                holder.videoView.visibility = View.VISIBLE
                holder.volume.visibility = View.VISIBLE
                try {
                    holder.imgViewThumbnail.visibility = View.INVISIBLE
                    holder.progressBar.visibility = View.VISIBLE
                    holder.videoView.visibility = View.VISIBLE
                    val u = Uri.parse(feed.getDisplayUrl())
                    holder.videoView.setMediaController(null)
                    holder.videoView.setVideoURI(u)
                    holder.videoView.start()
                    // The info listener can only be attached once the MediaPlayer exists, which is
                    // why it is registered from the prepared callback.
                    holder.videoView.setOnPreparedListener {
                        // Returning true marks every info event as handled. Only the
                        // rendering-start event changes state: it hides the spinner once the first
                        // frame shows and turns on looping so the preview repeats.
                        it.setOnInfoListener { mp, what, extra ->
                            mediaPlayer = mp
                            (if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                holder.progressBar.visibility = View.INVISIBLE
                                mp.isLooping = true
                            } else {
                            });
                            true;
                        }
                    }
                } catch (e: Exception) {
                }

            } else {
                // Images load the thumbnail URL rather than the display URL, with img_placeholder
                // shown until Glide delivers it.
                holder.videoPlaceHolder.visibility = View.INVISIBLE

                Glide.with(context).load(feed.getThumbnailUrl())
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
                    .into(holder.imgViewThumbnail)
            }
        } else {
            // In carousel mode each position maps to the slider entry with the same index, so
            // position must stay below the slider list's size.
            val displayUrl = feed.getSliderItems().get(position).getDisplayUrl()
            if (displayUrl.contains(".mp4")) {
                holder.imgViewThumbnail.visibility = View.INVISIBLE
                holder.videoView.visibility = View.VISIBLE
                holder.volume.visibility = View.VISIBLE
                try {
                    holder.imgViewThumbnail.visibility = View.INVISIBLE
                    holder.progressBar.visibility = View.VISIBLE
                    holder.videoView.visibility = View.VISIBLE
                    val u = Uri.parse(feed.getSliderItems().get(position).getDisplayUrl())
                    holder.videoView.setMediaController(null)
                    holder.videoView.setVideoURI(u)
                    holder.videoView.start()
                    holder.videoView.setOnPreparedListener {
                        it.setOnInfoListener { mp, what, extra ->
                            mediaPlayer = mp
                            (if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                holder.progressBar.visibility = View.INVISIBLE
                                mp.isLooping = true
                            } else {
                            });
                            true;
                        }
                    }
                } catch (e: Exception) {
                    Log.d("PreviewAdapter", e.message.toString());
                }
            } else {
                // A recycled holder may still show a previous video entry's views, so every
                // video-related view is hidden here before the image loads.
                holder.imgViewThumbnail.visibility = View.VISIBLE
                holder.videoView.visibility = View.INVISIBLE
                holder.videoPlaceHolder.visibility = View.INVISIBLE
                holder.volume.visibility = View.INVISIBLE
                holder.progressBar.visibility = View.INVISIBLE

                Glide.with(context)
                    .load(feed.getSliderItems().get(position).getThumbnailUrl())
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.img_placeholder))
                    .into(holder.imgViewThumbnail)
            }
        }
    }

    /**
     * Resumes the holder's video when its item comes back on screen, for example after swiping
     * back to an earlier carousel entry.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder.videoView.start()
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Pausing on detach stops off-screen entries from playing and being heard.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.videoView.pause()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Besides returning the count, this updates size, which onBindViewHolder uses to choose its
     * mode; a null slider list leaves size unchanged.
     */
    override fun getItemCount(): Int {
        if (feed.getSliderItems() != null) {
            size = feed.getSliderItems().size
        }
        return size;
    }
}
