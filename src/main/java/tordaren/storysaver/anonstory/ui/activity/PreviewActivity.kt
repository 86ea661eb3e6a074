/*
 * Shows a swipeable pager over saved story files passed in the launching intent, plays a chosen
 * video in an embedded player in place of the pager, and shares or deletes the file on the current
 * page. initViews takes the file list and start index from the intent extras. It must run before
 * setPhotosPreview builds the adapter from them, and a page-change listener then keeps
 * currentPosition matched to the shown page. The adapter calls back onPlay, which swaps
 * layoutPager for layoutPlayer; the close button and back key swap them back. Share and delete
 * both index historyFiles with currentPosition.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_preview.*

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.PreviewPagerAdapter
import tordaren.storysaver.anonstory.listener.PlayVideoListener
import tordaren.storysaver.anonstory.model.HistoryFilesModel

class PreviewActivity : BaseActivity(), PlayVideoListener {
    /**
     * Replaced in initViews by the list from the "preview_obj" extra; the pager adapter is built
     * over this list.
     */
    private var historyFiles: MutableList<HistoryFilesModel> = ArrayList()

    /**
     * Index into historyFiles of the page on screen, read by share and delete.
     */
    private var currentPosition = 0

    override fun getContentViewResourceId(): Int {
        return R.layout.activity_preview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initViews fills historyFiles and currentPosition, so it must run before setPhotosPreview
        // hands them to the adapter.
        initViews()
        setPhotosPreview()
        // The listener is attached after the initial currentItem is set, so currentPosition keeps
        // its intent value until the first page change.
        setViewPagerListener()
    }

    private fun setViewPagerListener() {
        vpPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val username = historyFiles[position].username
                supportActionBar?.title = ""
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun initViews() {

        // The !! throws if the extra is absent; ProfileActivity sends an ArrayList of
        // HistoryFilesModel under this key.
        historyFiles = intent.getParcelableArrayListExtra("preview_obj")!!
        // A missing "preview_pos" opens the first page.
        currentPosition = intent.getIntExtra("preview_pos", 0)

        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.overflowIcon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_more)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // onBackPressed builds this same listener, so closing by button or back key takes one
        // path.
        btnPlayerClose.setOnClickListener(onPlayClicked())
    }

    private fun setPhotosPreview() {
        val adapter = PreviewPagerAdapter(
                this@PreviewActivity,
                historyFiles,
                this@PreviewActivity
        )
        vpPreview.adapter = adapter
        // Opens on the tapped item, e.g. preview_pos 4 shows the fifth file.
        vpPreview.currentItem = currentPosition

        layoutPager.visibility = View.VISIBLE
        // Starts in pager mode; onPlay switches to the player.
        layoutPlayer.visibility = View.GONE
    }

    /**
     * Called by the adapter with the file to play; a null file throws at the !!. The prepared
     * listener makes playback loop, and a tap on the video toggles pause and play, with the play
     * icon shown only while paused.
     */
    override fun onPlay(file: HistoryFilesModel?) {
        videoview.setVideoURI(Uri.parse(file!!.filePath))
        videoview.setOnPreparedListener { mp -> mp.isLooping = true }
        imgPlayVideo.visibility = View.GONE
        videoview.setOnClickListener {
            if (videoview.isPlaying) {
                videoview.pause()
                imgPlayVideo.visibility = View.VISIBLE
            } else {
                imgPlayVideo.visibility = View.GONE
                videoview.start()
            }
        }
        // Playback starts at once, which is why the play icon is hidden above.
        videoview.start()
        layoutPager.visibility = View.GONE
        layoutPlayer.visibility = View.VISIBLE
    }

    private fun onPlayClicked(): View.OnClickListener {
        return View.OnClickListener {
            videoview.pause()
            // Clearing the URI releases the current media so the next onPlay starts from a fresh
            // source.
            videoview.setVideoURI(null)
            layoutPager.visibility = View.VISIBLE
            layoutPlayer.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Back first leaves the player, playing or paused, and only then closes the activity.
        if (layoutPlayer.visibility == View.VISIBLE) {
            // The listener ignores its view argument, so videoview is passed only to satisfy
            // onClick.
            onPlayClicked().onClick(videoview)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_download, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> delete()
            R.id.menu_share->share(1)
            R.id.menu_share_instagram -> share(2)
            R.id.menu_share_whatsapp -> share(3)
        }
        // Returns true for every item, matched or not.
        return true
    }

    /**
     * Type 1 opens a general chooser, while types 2 and 3 each pin the intent to one fixed app
     * package.
     */
    private fun share(shareType:Int) {
        // currentPosition starts at the launching intent's "preview_pos" and follows swipes, so share
        // and delete act on the page now shown.
        val filePath = historyFiles[currentPosition].filePath
        when (shareType) {
            // Type 0 matches no branch in shareImage's when, so no package is set.
            1-> shareImage(filePath,0)
            2->shareImage(filePath,2)
            3-> shareImage(filePath,3)
        }
    }

    private fun delete() {
        val filePath = historyFiles[currentPosition].filePath
        // A null filePath throws at the !!.
        delete(filePath!!)
    }

    /**
     * Wraps the path in a content URI from the FileProvider authority, and the read-grant flag
     * lets the receiving app open it. Only names ending ".jpg" or ".mp4" are shared; any other
     * extension does nothing. The package choice from type applies to images only, and videos
     * always go through a general chooser.
     */
    private fun shareImage(uri: String?,type:Int) {
        val context=this
        val imageUri = FileProvider.getUriForFile(context, "tordaren.storysaver.anonstory.provider", File(uri))
        if (imageUri.toString().endsWith(".jpg")) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            when(type){
                2->{
                    shareIntent.setPackage("com.instagram.android")
                }
                3->{
                    shareIntent.setPackage("com.whatsapp")
                }
            }
            try {
                startActivity(Intent.createChooser(shareIntent, "Share Image using"))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show()
            }

        } else {
            if (imageUri.toString().endsWith(".mp4")) {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "video/*"
                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(Intent.createChooser(sharingIntent, "Share video using"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show()
                }

            }
        }
    }

    /**
     * Acts only when the file exists. On a successful delete it asks the media scanner to rescan
     * the path so media listings drop it, and then it finishes the activity. A missing file leaves
     * the screen open with no message, and any exception is printed and shown as a generic error
     * toast.
     */
    private fun delete(uri: String) {
        val uri_file = File(uri)
        try {
            if (uri_file.exists()) {

                val deleted = uri_file.delete()
                Toast.makeText(this@PreviewActivity, "File Deleted", Toast.LENGTH_SHORT).show()

                if (deleted) {
                    MediaScannerConnection.scanFile(this@PreviewActivity, arrayOf(uri, uri), arrayOf("image/jpg", "video/mp4"), object : MediaScannerConnection.MediaScannerConnectionClient {
                        override fun onScanCompleted(path: String, uri: Uri) {
                            Log.d("video path: ", path)
                        }

                        override fun onMediaScannerConnected() {
                        }
                    })
                }
                // The activity finishes whether or not the delete succeeded, so the pager never
                // shows the stale entry still in historyFiles.
                finish()

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this@PreviewActivity, R.string.somethinfgwentwrong, Toast.LENGTH_SHORT).show()
        }

    }

}
