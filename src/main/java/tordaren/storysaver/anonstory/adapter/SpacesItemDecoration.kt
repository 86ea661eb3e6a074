package tordaren.storysaver.anonstory.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (in pixels) on every side of each cell of a grid.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every side gets the full space, so cells are 2 × space apart and the outer edges only
        // space.
        outRect.set(space, space, space, space)
    }
}
