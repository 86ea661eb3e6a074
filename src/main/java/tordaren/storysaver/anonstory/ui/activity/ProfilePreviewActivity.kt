/*
 * Shows one saved post in a swipeable pager, with its caption, like count, profile name and
 * picture, and lets the user download its media, mark it as a favourite, copy its caption or
 * hashtags, or share the current image. Everything works from one FeedModel read from the starting
 * intent, so that read must come before any other step touches it. A post with slider items gets
 * one page per item and a position counter. Tapping a page opens PreviewActivity with a one-item
 * list. Sharing loads the image with Glide, writes it to a JPEG, copies it into MediaStore and
 * opens a share chooser.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jackandphantom.circularimageview.RoundedImage
import com.ornach.nobobutton.NoboButton

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.PreviewAdapter
import tordaren.storysaver.anonstory.materialdialog.MaterialProgress
import tordaren.storysaver.anonstory.model.HistoryFilesModel
import tordaren.storysaver.anonstory.model.instamodel.FeedModel
import tordaren.storysaver.anonstory.utils.Constants
import tordaren.storysaver.anonstory.utils.DownloadUtil
import tordaren.storysaver.anonstory.utils.PaperUtil

class ProfilePreviewActivity : AppCompatActivity() {

    /**
     * Built in setupAdapter from the feed. Each page click turns the tapped item into a history
     * entry for PreviewActivity.
     */
    lateinit var previewAdapter: PreviewAdapter
    /**
     * Set only by setupAdapter. Any read before that throws UninitializedPropertyAccessException,
     * which is why setupAdapter runs first in onCreate.
     */
    lateinit var feed: FeedModel


    /**
     * updateFavView reads the feed right away, so it must come after setupAdapter. The pager
     * callback reads the feed only when a scroll happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_preview)

        // Setup view pager
        setupAdapter()

        // Setup view pager listeners
        setViewPagerListener()

        // Favorite view
        updateFavView()


        // Setup toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))

        // On click listeners
        findViewById<ImageButton>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.textViewdownload).setOnClickListener {
            downloadFiles()
        }

        findViewById<ImageButton>(R.id.imgBtnFav).setOnClickListener {
            // PaperUtil holds the favourite state, so the icon is redrawn from PaperUtil.isFav
            // after each change rather than kept in this screen.
            PaperUtil.updateFav(feed)
            updateFavView()
        }
    }


    /**
     * Chooses the filled or outlined heart from what PaperUtil reports for this feed.
     */
    private fun updateFavView() {
        if (PaperUtil.isFav(feed)) {
            findViewById<ImageButton>(R.id.imgBtnFav).setImageResource(R.drawable.ic_favorite_filled)
        } else
            findViewById<ImageButton>(R.id.imgBtnFav).setImageResource(R.drawable.ic_favorite_border)
    }

    /**
     * Each URL gets its file extension from a plain substring test. A URL with ".mp4" anywhere,
     * even in its query part, is saved as ".mp4", and anything else as ".jpg".
     */
    private fun downloadFiles() {

        // Download all files
        if (feed.sliderItems != null) {
            // One download request per slider item, in pager order, all filed under the profile's
            // username.
            feed.sliderItems.forEach {
                if (it.displayUrl.contains(".mp4"))
                    DownloadUtil.downloadFile(
                        this,
                        feed.profileModel.username,
                        it.displayUrl,
                        ".mp4"
                    )
                else
                    DownloadUtil.downloadFile(
                        this,
                        feed.profileModel.username,
                        it.displayUrl,
                        ".jpg"
                    )
            }
        } else {
            // Download single
            if (feed.displayUrl.contains(".mp4"))
                DownloadUtil.downloadFile(
                    this,
                    feed.profileModel.username,
                    feed.displayUrl,
                    ".mp4"
                )
            else
                DownloadUtil.downloadFile(this, feed.profileModel.username, feed.displayUrl, ".jpg")
        }

        // Show loader
        val materialProgress = MaterialProgress(this)
        materialProgress.show()

        // The loader closes and the success toast shows after a fixed 2000 ms, whatever the state
        // of the downloads, unless the screen was destroyed by then (its loader's window is gone).
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDestroyed) return@postDelayed
            materialProgress.dismiss()
            Toasty.success(this, "Download successful!", Toast.LENGTH_SHORT).show()
        }, 2000)

    }


    /**
     * The counter changes only when a swipe settles, not during the drag. Single posts have no
     * slider items, so their counter never appears.
     */
    private fun setViewPagerListener() {
        findViewById<ViewPager2>(R.id.viewPagerPreview)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE && feed.sliderItems != null) {
                        findViewById<CardView>(R.id.cardViewCurrent).visibility = View.VISIBLE
                        // currentItem is zero-based, so the third page of five shows "3/5".
                        findViewById<TextView>(R.id.textViewCount).text =
                            (findViewById<ViewPager2>(R.id.viewPagerPreview).currentItem + 1).toString() + "/" + feed.sliderItems!!.size
                    }
                }
            })
    }


    private fun setupAdapter() {
        // Casting a missing or null extra to the non-null FeedModel type throws, so this screen
        // needs the "key" extra.
        feed = (intent.getSerializableExtra("key") as FeedModel)
        intent.getStringExtra("send_by")

        // Setup text
        setUpText()

        // Setup the page indicator
        if (feed.sliderItems != null) {
            findViewById<CardView>(R.id.cardViewCurrent).visibility = View.VISIBLE
            // The pager opens on its first page, so the counter starts at "1/N" before any swipe
            // reaches the listener.
            findViewById<TextView>(R.id.textViewCount).text = "1/" + feed.sliderItems!!.size
        }

        // Setup adapter for view pager
        previewAdapter =
            PreviewAdapter(this, feed) { pos: Int, displayUrl: String, userName: String, caption: String ->
                val historyFilesModel = HistoryFilesModel()
                // PreviewActivity gets a one-element list built from the clicked page, together
                // with that page's position.
                val historyFilesModelArrayList = ArrayList<HistoryFilesModel>()
                historyFilesModel.username = userName
                historyFilesModel.timestamp = 0

                // Uses the same ".mp4" substring test as downloadFiles to mark the entry as a
                // video.
                historyFilesModel.isVideo = displayUrl.contains(".mp4")
                historyFilesModel.filePath = displayUrl
                historyFilesModel.caption = caption
                historyFilesModelArrayList.add(historyFilesModel)
                val intent = Intent(this, PreviewActivity::class.java)
                intent.putParcelableArrayListExtra("preview_obj", historyFilesModelArrayList)
                intent.putExtra("preview_pos", pos)
                // The "share_link" type goes to PreviewActivity with the single entry.
                intent.putExtra("type_extra", "share_link")
                startActivity(intent)
            }
        findViewById<ViewPager2>(R.id.viewPagerPreview).adapter = previewAdapter
    }


    private fun setUpText() {
        findViewById<TextView>(R.id.textViewPostInfo).text = feed.postCaption
        findViewById<TextView>(R.id.textViewUsername).text = "id " + feed.profileModel.id
        findViewById<TextView>(R.id.textViewLikes).text = "${feed.likesCount} likes"
        findViewById<TextView>(R.id.textViewName).text = feed.profileModel.name

        // Hide the remove account button
        findViewById<NoboButton>(R.id.btnRemoveAccount).visibility = View.INVISIBLE


        // The placeholder is shown while the HD profile picture loads, and it stays if the load
        // fails.
        Glide.with(this)
            .load(feed.profileModel.hdProfilePic)
            .placeholder(ContextCompat.getDrawable(this, R.drawable.img_placeholder))
            .into(findViewById<RoundedImage>(R.id.profileImg))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_download_preview, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each menu action works on the same feed. The method returns true for every item,
            // including ids it does not handle.
            R.id.menu_copy_tag -> copyTag()
            R.id.menu_copy_caption -> copyCaption()
            R.id.menu_share -> shareImage()
        }
        return true
    }


    private fun copyCaption() {
        val caption = feed.postCaption.toString()
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", caption)
        clipboardManager.setPrimaryClip(clip)
        Toasty.success(this, "Copy successful!", Toast.LENGTH_SHORT).show()
    }


    /**
     * Splitting on "#" and dropping the first part removes the text before the first tag, then
     * each later part is joined again with "#". For example, "Nice day #sun #sea" splits into
     * ["Nice day ", "sun ", "sea"] and becomes "#sun #sea". Text between or after tags is kept.
     */
    private fun copyTag() {
        val tags = feed.postCaption.toString()
        if (tags.contains("#")) {
            val tagsArray = tags.split("#")
            // The last valid index, so the loop runs over every part. Index 0 is the text before
            // the first "#", and it is skipped.
            val size = tagsArray.size - 1
            var finalStr = ""
            for (j in 0..size) {
                if (j != 0) finalStr += "#" + tagsArray[j]
            }
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", finalStr)
            clipboardManager.setPrimaryClip(clip)
            Toasty.success(this, "Tags copied!", Toast.LENGTH_SHORT).show()
        } else {
            Toasty.success(this, "Tags copied!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * A single post shares its own displayUrl. A slider post shares the item on the page now
     * shown.
     */
    fun shareImage() {
        var currentImage = ""
        if (feed.sliderItems == null) {
            currentImage = feed.displayUrl
        } else {
            // Get the current image
            currentImage =
                feed.sliderItems[findViewById<ViewPager2>(R.id.viewPagerPreview).currentItem].displayUrl
        }
        // With submit(), the bitmap loads off the main thread, and the listener runs on that
        // thread too.
        Glide.with(this)
            .asBitmap()
            .load(currentImage)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling. Nothing is
                    // shared in that case.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shareDownloadedImage(resource)
                    // Returning true marks the bitmap as handled by this listener once it has been
                    // passed on for sharing.
                    return true
                }
            })
            .submit()
    }


    private fun shareDownloadedImage(resource: Bitmap?) {
        var savePath = ""
        val dir = File(Constants.DIRECTORY_PATH)
        try {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The current time in milliseconds names the temporary JPEG, so repeated shares in the
            // same folder get different names.
            savePath = dir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
            FileOutputStream(savePath).use { fOut ->
                // compress reports a failed write, e.g. on a full storage, by returning false.
                if (resource?.compress(Bitmap.CompressFormat.JPEG, 100, fOut) != true)
                    throw IOException("The image to share was not written")
                fOut.flush()
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // This runs off the main thread (see shareImage), and nothing was written to share.
            runOnUiThread { Toasty.error(this, getString(R.string.somethinfgwentwrong)).show() }
            return
        }

        // insertImage decodes the saved JPEG and adds it to MediaStore. It returns a content URI
        // string, and that URI is what the share intent carries.
        val imageUri = Uri.parse(
            MediaStore.Images.Media.insertImage(
                this.contentResolver, BitmapFactory.decodeFile(savePath),
                null, null
            )
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)

        // MediaStore now has its own entry for the image, so the temporary file is deleted before
        // the chooser opens.
        File(savePath).delete()

        startActivity(Intent.createChooser(intent, "Share Image"))
    }
}
