package com.quarero.newRetail.view;

import android.view.View;

/**
 * Told when a view inside a list item is clicked, with the item's position.
 */
public interface OnRecyclerItemClickListener {

    void onRecyclerItemClick(View view, int position);
}
