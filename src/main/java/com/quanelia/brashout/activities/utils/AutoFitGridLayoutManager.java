package com.quanelia.brashout.activities.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid whose span count is worked out from the space available and a fixed column width.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    private int columnWidth;
    private boolean isColumnWidthChanged = true;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // Starts with one span, because the view has no size until layout.
        super(context, 1);

        setColumnWidth(columnWidth);
    }

    public void setColumnWidth(int newColumnWidth) {
        // Zero, negative and unchanged widths are ignored, so no recalculation is queued.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            isColumnWidthChanged = true;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // To avoid unneeded calulations chheck if changed
        if (isColumnWidthChanged && columnWidth > 0 && getWidth() > 0 && getHeight() > 0) {
            // The span count is recalculated only after a column width change, once the view has a
            // size. A change in the view's own size alone does not trigger it.
            int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }

            // For example, 1080 px wide with 20 px padding on each side and 300 px columns gives
            // 1040/300 = 3 spans. A width below one column still yields 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            isColumnWidthChanged = false;
        }

        super.onLayoutChildren(recycler, state);
    }
}
