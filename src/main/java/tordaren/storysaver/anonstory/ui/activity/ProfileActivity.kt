/*
 * Shows one username's profile header and a three-column grid of that user's saved files, and
 * opens PreviewActivity at a tapped item. initViews reads the username before setupAdapter builds
 * the list, because the history getter filters the save directory by that name. The same
 * historyFiles list feeds the grid adapter and is sent whole to the preview with the tapped index.
 */
package tordaren.storysaver.anonstory.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_profile.*

import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.HistoryFileAdapter
import tordaren.storysaver.anonstory.adapter.SpacesItemDecoration
import tordaren.storysaver.anonstory.listener.RVClickListener
import tordaren.storysaver.anonstory.model.HistoryFilesModel
import tordaren.storysaver.anonstory.utils.Constants

@Suppress("IMPLICIT_CAST_TO_ANY")
class ProfileActivity : BaseActivity(), RVClickListener {
    lateinit var mAdView: AdView
    /**
     * Set from the "username" extra; the history getter's !! throws if it is null.
     */
    private var username: String? = null
    private var historyFiles: MutableList<HistoryFilesModel> = ArrayList()

    override fun getContentViewResourceId(): Int {
        return R.layout.activity_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // Order matters: setupAdapter reads history, which filters by the username set in
        // initViews.
        initViews()
        setupAdapter()
    }

    fun loginAccount() {
        val intent = Intent(this, LoginWebViewActivity::class.java)
        startActivityForResult(intent, 101)
    }

    private fun setupAdapter() {
        // Each read of history lists the directory again and returns a new list.
        historyFiles = history

        val adapter = HistoryFileAdapter(
                this,
                historyFiles,
            this
        )

        listMedia!!.layoutManager = GridLayoutManager(this, 3)
        listMedia!!.addItemDecoration(SpacesItemDecoration(4))
        listMedia!!.adapter = adapter
    }

    private fun initViews() {
        username = intent.getStringExtra("username")
        val profile_url = intent.getStringExtra("profile_url")
        textViewUsername!!.text = username

        // The placeholder shows until the profile image loads or if it fails.
        Glide.with(this).load(profile_url)
            .placeholder(ContextCompat.getDrawable(this, R.drawable.img_placeholder))
            .into(profileImg!!)

        btnBack.setOnClickListener { onBackPressed() }


        // Checked once here: elevation is 0 when the list can scroll up and 50 otherwise.
        if (this.listMedia.canScrollVertically(-1)) {
            this.toolbar.elevation = 0f
        } else {
            this.toolbar.elevation = 50f
        }


    }


    /**
     * listFiles returns null when the directory is missing or unreadable, which yields an empty
     * list. Example: "user_x_17.jpg" gives "user_x" before its last "_", so it matches username
     * "user_x". A name with no "_" gives "", which never matches a non-empty username.
     */
    private val history: MutableList<HistoryFilesModel>
        get() {
            val history: MutableList<HistoryFilesModel> = ArrayList()
            val saveFiles = File(Constants.DIRECTORY_PATH).listFiles()
            if (saveFiles != null) {
                for (file in saveFiles) {
                    val filePath = file.absolutePath
                    // Only the files whose name up to its last "_" is this username belong to it.
                    if (file.name.substringBeforeLast("_", "") == username!!) {
                        history.add(
                            HistoryFilesModel().apply {
                                this.filePath = file.absolutePath
                                this.filename = file.name
                                // Only ".mp4" counts as video; every other file is treated as an
                                // image.
                                this.isVideo = filePath.endsWith(".mp4")
                                // A matching name always has a "_", so lastIndexOf finds it.
                                this.username = file.name.substring(0, file.name.lastIndexOf("_"))
                                // Last-modified time in milliseconds since the epoch.
                                this.timestamp = file.lastModified()
                            }
                        )
                    }
                }
            }
            return history
        }

    /**
     * The cast holds because historyFiles comes from the history getter, which builds an
     * ArrayList. The preview receives the whole list plus the index, so the user can swipe to
     * neighbouring files.
     */
    override fun onClick(position: Int) {
        val intent = Intent(this, PreviewActivity::class.java)
        intent.putParcelableArrayListExtra("preview_obj", historyFiles as ArrayList<HistoryFilesModel>)
        intent.putExtra("preview_pos", position)
        startActivity(intent)

    }

}
