package tordaren.storysaver.anonstory.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ornach.nobobutton.NoboButton
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.ContentAdapter
import tordaren.storysaver.anonstory.model.PostModel
import tordaren.storysaver.anonstory.model.SelectedContent
import tordaren.storysaver.anonstory.utils.DownloadUtil
import tordaren.storysaver.anonstory.utils.toast
import tordaren.storysaver.anonstory.utils.visible

/**
 * A post opened from a link: who posted it, a Media tab to pick and save its images and videos,
 * and a Caption tab to copy its caption. The post is set by the constructor that callers use; it
 * cannot go into the arguments, so a dialog that the system recreates shows an empty post.
 */
class DownloadDialogFragment() : DialogFragment() {
    var post = PostModel()
    private var selected: List<SelectedContent> = emptyList()

    constructor(post: PostModel) : this() {
        this.post = post
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_download_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.textViewName).text = post.fullName
        view.findViewById<TextView>(R.id.textViewUsername).text = post.username
        view.findViewById<TextView>(R.id.textViewCaption).text = post.caption
        Glide.with(requireContext()).load(post.profileUrl)
            .into(view.findViewById<ImageView>(R.id.imgViewProfile))

        val content = post.instaContent ?: mutableListOf()
        selected = content.map { SelectedContent(it) }
        view.findViewById<RecyclerView>(R.id.recyclerViewMedia).apply {
            layoutManager = GridLayoutManager(context, if (content.size == 1) 1 else 2)
            adapter = ContentAdapter(requireContext(), content,
                object : ContentAdapter.ContentChangeListener {
                    override fun onChange(selectedContent: List<SelectedContent>) {
                        selected = selectedContent
                    }
                })
        }

        val tabs = view.findViewById<TabLayout>(R.id.tabDownload)
        tabs.addTab(tabs.newTab().setText(R.string.str_media))
        tabs.addTab(tabs.newTab().setText(R.string.caption))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                visible(view.findViewById(R.id.viewMedia), tab.position == 0)
                visible(view.findViewById(R.id.viewCaption), tab.position == 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        view.findViewById<TextView>(R.id.textViewCopyCaption).setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("caption", post.caption))
            requireContext().toast("Caption copied")
        }
        view.findViewById<TextView>(R.id.btnDownload).setOnClickListener {
            download()
        }
        view.findViewById<NoboButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /** Saves the picked items under the poster's name, with their picture for the history. */
    private fun download() {
        if (selected.isEmpty()) {
            requireContext().toast("Select media to download")
            return
        }
        val context = requireContext()
        val username = post.username ?: ""
        post.profileUrl?.let { DownloadUtil.downloadUserInfo(context, username, it) }
        for (item in selected) {
            val url = item.content.url ?: continue
            DownloadUtil.downloadFile(context, username, url, if (item.content.isVideo) ".mp4" else ".jpg")
        }
        context.toast("Download started")
        dismiss()
    }
}
