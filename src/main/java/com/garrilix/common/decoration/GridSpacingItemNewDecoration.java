package com.garrilix.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing with its own gap between columns and between rows, and around the grid when
 * includeEdge is set.
 */
public class GridSpacingItemNewDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int columnSpacing;
    private final int rowSpacing;
    private final boolean includeEdge;

    public GridSpacingItemNewDecoration(int spanCount, int columnSpacing, int rowSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.columnSpacing = columnSpacing;
        this.rowSpacing = rowSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        offsets(outRect, parent.getChildAdapterPosition(view), spanCount, columnSpacing, rowSpacing, includeEdge);
    }

    /**
     * Splits each column gap between the two cells beside it, so every cell keeps the same width.
     */
    static void offsets(Rect outRect, int position, int spanCount, int columnSpacing, int rowSpacing, boolean includeEdge) {
        // Every item is taken to span one column. With spanCount 3, position 7 falls in column 1.
        int column = position % spanCount;
        if (includeEdge) {
            // Worked example with spanCount 3, columnSpacing 30: column 0 gets left 30, right 10;
            // column 1 gets 20/20; column 2 gets 10/30. Every cell loses 40, so widths stay equal.
            outRect.left = columnSpacing - column * columnSpacing / spanCount;
            outRect.right = (column + 1) * columnSpacing / spanCount;
            // Only the first row gets a top gap and every row gets a bottom one. Each gap between
            // rows is therefore rowSpacing, not twice it.
            outRect.top = position < spanCount ? rowSpacing : 0;
            outRect.bottom = rowSpacing;
        } else {
            // Worked example with spanCount 3, columnSpacing 30: columns get 0/20, 10/10, 20/0.
            // Every cell loses 20, and neighbours add up to 30.
            outRect.left = column * columnSpacing / spanCount;
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
            // Rows after the first get the gap above them, so the grid's outer edges stay flush.
            outRect.top = position >= spanCount ? rowSpacing : 0;
        }
    }
}
