package uk.co.zensania.reachtableservice.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of [columns] columns: [spacing] pixels between cells and around the grid.
 */
class GridItemDecoration(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columns
        outRect.left = spacing - column * spacing / columns
        outRect.right = (column + 1) * spacing / columns
        if (position < columns) outRect.top = spacing
        outRect.bottom = spacing
    }
}
