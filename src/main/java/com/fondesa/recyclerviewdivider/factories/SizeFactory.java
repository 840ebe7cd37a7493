package com.fondesa.recyclerviewdivider.factories;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recycler_view_divider.R;

/**
 * Factory of size for items that are decorated.
 */
public abstract class SizeFactory {

    /**
     * Shared by all callers once created. The context passed on the first call decides the default
     * size for the rest of the process.
     */
    private static SizeFactory.Default defaultFactory;

    /**
     * Get default factory.
     *
     * @param context context used to retrieve size
     * @return {@link SizeFactory.Default}
     * @see Default
     */
    public static synchronized SizeFactory getDefault(@NonNull Context context) {
        // Create the default factory only if it isn't initialized.
        if (defaultFactory == null) {
            defaultFactory = new Default(context);
        }
        return defaultFactory;
    }

    /**
     * Get the factory which uses the specified size with every item.
     *
     * @param size size of the divider
     * @return {@link SizeFactory.General}
     * @see General
     */
    @NonNull
    public static SizeFactory getGeneralFactory(@Dimension int size) {
        // A new instance is made on every call, and its size is used for every item regardless of
        // drawable, orientation or position.
        return new General(size);
    }

    /**
     * Obtain the size of the divider for a specific item of the list.
     *
     * @param divider         {@link Drawable} divider
     * @param orientation     orientation of the {@link RecyclerView}. {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}
     * @param position        position of the item
     * @param totalChildCount total number of items in the list
     * @return the size of the divider for an item
     */
    @Dimension
    public abstract int sizeForItem(@Nullable Drawable divider, int orientation, int position, int totalChildCount);

    /**
     * Factory of divider size that doesn't change.
     * A default size is provided.
     * If a divider is not specified, the default size will be the one returned.
     * Otherwise, the divider's width or height will be used.
     */
    private static class Default extends SizeFactory {

        @Dimension
        private final int defaultSize;

        /**
         * Resolved to pixels once at construction, so later resource changes are not picked up.
         */
        Default(@NonNull Context context) {
            // Set the default size.
            defaultSize = context.getResources().getDimensionPixelSize(R.dimen.recycler_view_divider_size);
        }

        @Override
        public int sizeForItem(@Nullable Drawable divider, int orientation, int position, int totalChildCount) {
            // Drawable reports -1 for a missing intrinsic dimension, as a plain ColorDrawable
            // does, so -1 also marks the no-divider case here.
            int size = -1;
            if (divider != null) {
                // A vertical list stacks dividers between rows, so the divider's height is its
                // thickness. A horizontal list uses its width.
                size = orientation == RecyclerView.VERTICAL ?
                        divider.getIntrinsicHeight() :
                        divider.getIntrinsicWidth();
            }

            // If the size of the divider is invalid or a divider wasn't set, the default size is used.
            if (size == -1)
                size = defaultSize;
            return size;
        }
    }

    /**
     * Factory of general divider size.
     * The user has to specify a divider's size.
     */
    private static class General extends SizeFactory {

        @Dimension
        private final int size;

        /**
         * Constructor.
         *
         * @param size size of the divider
         */
        General(@Dimension int size) {
            this.size = size;
        }

        @Override
        public int sizeForItem(@Nullable Drawable divider, int orientation, int position, int totalChildCount) {
            // With this factory, the divider's size is the one that has been specified.
            return size;
        }
    }
}
