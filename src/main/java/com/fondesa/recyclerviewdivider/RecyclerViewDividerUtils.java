package com.fondesa.recyclerviewdivider;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A class which contains useful methods for obtaining information about {@link RecyclerView}.
 */
public final class RecyclerViewDividerUtils {

    /**
     * Private constructor.
     */
    private RecyclerViewDividerUtils() {

    }

    /**
     * Get the orientation of the {@link RecyclerView}.
     *
     * @param recyclerView {@link RecyclerView}
     * @return {@link RecyclerView} orientation
     */
    static int getOrientation(@NonNull RecyclerView recyclerView) {
        // GridLayoutManager extends LinearLayoutManager, so grids take the first branch too. A
        // missing or custom layout manager falls back to vertical.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager)
            return ((LinearLayoutManager) layoutManager).getOrientation();
        else if (layoutManager instanceof StaggeredGridLayoutManager)
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        return RecyclerView.VERTICAL;
    }

    /**
     * Get the total span count of the {@link RecyclerView}.
     * For every item of the {@link RecyclerView}, the span size represents the number of spans occupied by that item.
     * The span count represents the total number of spans in the {@link RecyclerView}.
     * <p>
     * For example:
     * let's suppose we are using a {@link GridLayoutManager} with 6 spans.
     * The span count is 6.
     * Every item of the {@link RecyclerView} can have its own span size.
     * If an item has the span size equal to 3,
     * it means that the item occupies 3 spans out of 6 available spans.
     *
     * @param recyclerView {@link RecyclerView}
     * @return the span count of the items of the {@link RecyclerView}
     */
    static int getSpanCount(@NonNull RecyclerView recyclerView) {
        // GridLayoutManager does not extend StaggeredGridLayoutManager, so the two checks never
        // overlap. A null layout manager reaches the single-span fallback.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Just one span if the RecyclerView doesn't use a GridLayoutManager or StaggeredGridLayoutManager.
        return 1;
    }

    /**
     * Get the span size of the item associated to the specified position.
     *
     * @param recyclerView {@link RecyclerView}
     * @param position     position of the item
     * @return the span size of the item associated to the specified position
     */
    static int getSpanSize(@NonNull RecyclerView recyclerView, int position) {
        // Only GridLayoutManager exposes per-item span sizes. Staggered grids and lists count each
        // item as one span.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
        }
        // Just one span normally.
        return 1;
    }

    /**
     * Get the group index of the item associated to the specified position.
     *
     * @param recyclerView {@link RecyclerView}
     * @param position     position of the item
     * @return the group index of the item associated to the specified position
     */
    static int getGroupIndex(@NonNull RecyclerView recyclerView, int position) {
        // Outside a grid every item forms its own group, so the group index equals the position.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, gridLayoutManager.getSpanCount());
        }
        return position;
    }

    /**
     * Get the group count of the items up to the specified position.
     *
     * @param recyclerView {@link RecyclerView}
     * @param position     position of the item
     * @return the group count of the items up to the specified position
     */
    static int getGroupCount(@NonNull RecyclerView recyclerView, int position) {
        // Counts the rows started before the item, since each position whose span index is 0 opens
        // a new row. Example: with 3 spans and all items of size 1, position 4 checks positions 0
        // to 3; positions 0 and 3 start rows, so the result is 2.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int index = 0;
            // The scan is linear in position, so each call costs one lookup per earlier item.
            for (int currentPosition = 0; currentPosition < position; currentPosition++) {
                if (spanSizeLookup.getSpanIndex(currentPosition, spanCount) == 0)
                    index++;
            }
            return index;
        } else return position;
    }

    /**
     * Get the accumulated span up to the specified position in the same line of the item.
     * The span sizes of the previous items in the same group are added to the given span size;
     * if the item starts a new line, the given span size is returned unchanged.
     *
     * @param recyclerView {@link RecyclerView}
     * @param spanSize     span size of the item associated to the specified position
     * @param position     position of the item
     * @param groupIndex   group index of the item associated to the specified position
     * @return the accumulated span up to the specified position in the same line of the item
     */
    static int getAccumulatedSpanInLine(@NonNull RecyclerView recyclerView, int spanSize, int position, int groupIndex) {
        // Walks backwards while the previous item stays in the same group, and stops at position
        // 0. Example: items 3 and 4 span 2 and 1 in the same row as item 5, which has span size 1,
        // so the result is 1 + 1 + 2 = 4.
        int currentPosition = position - 1;
        while (currentPosition >= 0 && getGroupIndex(recyclerView, currentPosition) == groupIndex) {
            spanSize += getSpanSize(recyclerView, currentPosition);
            currentPosition--;
        }
        return spanSize;
    }

    /**
     * Transforms an int color to a {@link Drawable}.
     *
     * @param color color code
     * @return {@link Drawable}
     */
    @NonNull
    public static Drawable colorToDrawable(@ColorInt int color) {
        return new ColorDrawable(color);
    }
}
