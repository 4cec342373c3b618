/*
 * Holds picked photos plus a trailing add-photo tile, which is the single LocalMedia instance in
 * mPlusImg and is recognised by reference, not by content. addAll appends the tile while fewer
 * than nine items are present; the tile binds the add icon and hides the delete button.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.adapter.PictureSelectorAdapter;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.discover.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collection;

public class QuestionSelectPhotosAdapter extends PictureSelectorAdapter {

    LocalMedia mPlusImg = new LocalMedia();

    public void showPlusImg() {
        add(mPlusImg);
    }

    public boolean hasPlusImg() {
        if (getItemCount() <= 0) {
            return false;
        }
        // Only the last position is checked, since the tile is appended after the photos.
        return getItem(getItemCount() - 1) == mPlusImg;
    }

    @Override
    protected void onBindViewHolder(PictureSelectorAdapter.VH holder, int position, LocalMedia item) {
        if (item != null) {
            Glide.with(getContext())
                    .load(item == mPlusImg ? R.drawable.discover_icon_add : PictureSelectorUtil.extractPath(item))
                    .into(holder.binding.ivPicture);
            holder.binding.ivDelete.setVisibility(item == mPlusImg ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void addAll(Collection<? extends LocalMedia> newItems) {
        super.addAll(newItems);
        // The count includes the new photos, e.g. 3 photos give 3 < 9, so the tile becomes the 4th
        // item; 9 photos add no tile.
        if (getItemCount() < 9) {
            showPlusImg();
        }
    }
}
