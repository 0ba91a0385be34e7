package com.garrilix.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid, and around it when includeEdge is set.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The column and row gaps are both spacing. The offsets are computed as in
        // GridSpacingItemNewDecoration with equal gaps.
        GridSpacingItemNewDecoration.offsets(outRect, parent.getChildAdapterPosition(view), spanCount, spacing, spacing, includeEdge);
    }
}
