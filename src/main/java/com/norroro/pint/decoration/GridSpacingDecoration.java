/*
 * Splits each column gap between the two neighbouring cells, so every cell gives up the same total
 * width; every row but the first also gets a top gap.
 */
package com.norroro.pint.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: horizontal between columns, vertical between rows.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and horizontal 30: column 0 gets left 0 and right 20, column 1 gets 10
        // and 10, column 2 gets 20 and 0; neighbours add up to 30 and each cell gives 20.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // The first spanCount positions make up the top row, which gets no top gap.
        outRect.top = position < spanCount ? 0 : vertical;
    }
}
