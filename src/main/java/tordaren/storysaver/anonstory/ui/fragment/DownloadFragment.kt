/*
 * Shows one post either as a grid of selectable media or as its caption, with a single action
 * button whose label and state follow the page. onViewCreated wires the button first and then
 * builds the page. In media mode, ContentAdapter reports each selection change through its
 * listener, and updateView rewrites the button's count, enabled state and colour from that
 * selection. The type string set at construction picks every branch, and any value other than
 * MEDIA is handled as a caption.
 */
package tordaren.storysaver.anonstory.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import tordaren.storysaver.anonstory.R
import tordaren.storysaver.anonstory.adapter.ContentAdapter
import tordaren.storysaver.anonstory.model.PostModel
import tordaren.storysaver.anonstory.model.SelectedContent
import tordaren.storysaver.anonstory.utils.toast
import tordaren.storysaver.anonstory.utils.visible

/**
 * Post and type are set by the constructor that callers use; a post cannot go into the arguments,
 * so a fragment that the system recreates starts with an empty post and shows its caption page.
 */
class DownloadFragment() : Fragment(R.layout.fragment_download) {
    /**
     * Holds an empty post unless the secondary constructor replaces it.
     */
    var post = PostModel()
    var type = CAPTION

    constructor(post: PostModel, type: String) : this() {
        this.post = post
        this.type = type
    }

    companion object {
        const val MEDIA = "MEDIA"
        const val CAPTION = "CAPTION"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initPage()
    }

    private fun initViews() {
        // The click only shows a toast naming the action, and type is checked again at click time.
        view?.findViewById<MaterialButton>(R.id.btnAction)?.setOnClickListener {
            if (type == MEDIA) {
                activity?.toast("Download Media")
            } else {
                activity?.toast("Copy Caption")
            }
        }
    }

    private fun initPage() {
        if (type == MEDIA) {
            requireView().findViewById<View>(R.id.listMedia).visible(true)
            // The first label counts every item in the post, so three items give "Download(3)"
            // before anything is selected.
            requireView().findViewById<MaterialButton>(R.id.btnAction).text = "Download(${post.instaContent?.size})"
            // In media mode instaContent must be non-null, because the !! below throws otherwise.
            val adapter = ContentAdapter(requireContext(),
                post.instaContent!!,
                object : ContentAdapter.ContentChangeListener{
                // The adapter passes the whole current selection each time, not just the item that
                // changed.
                override fun onChange(selectedContent: List<SelectedContent>) {
                    updateView(selectedContent)
                }
            })

            // A single item fills the width with one column; any other count, zero included, uses
            // two columns.
            val spanCount = if (post.instaContent?.size==1){1}else{2}
            requireView().findViewById<RecyclerView>(R.id.listMedia).layoutManager =
                GridLayoutManager(context, spanCount)
            requireView().findViewById<RecyclerView>(R.id.listMedia).adapter = adapter
        } else {

            // The caption layout is made visible here, and the media list is left in whatever
            // state the layout file gives it.
            requireView().findViewById<View>(R.id.layoutCaption).visible(true)
            requireView().findViewById<TextView>(R.id.textViewCaption).text = post.caption
            requireView().findViewById<MaterialButton>(R.id.btnAction).text = "Copy Caption"
        }
    }


    private fun updateView(selectedContent: List<SelectedContent>){
        // A selection of zero gives "Download(0)" with a disabled gray button; two selected give
        // "Download(2)", enabled and in the primary colour.
        requireView().findViewById<MaterialButton>(R.id.btnAction).text = "Download(${selectedContent.size})"
        requireView().findViewById<MaterialButton>(R.id.btnAction).isEnabled = selectedContent.isNotEmpty()
        val color = if(selectedContent.isEmpty()){R.color.colorGray}else{R.color.colorPrimary}

        // The colour resource id has to be resolved to a colour value through the context before
        // it is applied.
        requireView().findViewById<MaterialButton>(R.id.btnAction).setBackgroundColor(ContextCompat.getColor(requireContext(), color))

    }
}
