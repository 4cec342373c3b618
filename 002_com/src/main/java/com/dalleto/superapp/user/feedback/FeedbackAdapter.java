/*
 * Extends the shared picture adapter with one add placeholder, a single LocalMedia instance
 * recognized by identity and kept as the last item. The constructor adds it, and addAll adds it
 * again while the list holds fewer than nine items. The activity checks hasPlusImg so that it
 * never adds the placeholder twice.
 */
package com.dalleto.superapp.user.feedback;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.adapter.PictureSelectorAdapter;
import com.dalleto.superapp.commom.utils.PictureSelectorUtil;
import com.dalleto.superapp.user.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collection;

public class FeedbackAdapter extends PictureSelectorAdapter {
    LocalMedia mPlusImg = new LocalMedia();
    public FeedbackAdapter(){
        super();
        this.showPlusImg();
    }

    public void showPlusImg() {
        add(mPlusImg);
    }
    public boolean hasPlusImg(){
        return getItem(getItemCount() - 1) == mPlusImg;
    }

    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, LocalMedia item) {
        if(item == null){
            return;
        }
        // The placeholder draws the add icon with its delete button hidden. Real items load from
        // their extracted path.
        Glide.with(getContext()).load(item == mPlusImg ? R.drawable.icon_add : PictureSelectorUtil.extractPath(item)).into(holder.binding.ivPicture);
        holder.binding.ivDelete.setVisibility(item == mPlusImg ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void addAll(@NonNull Collection<? extends LocalMedia> collection) {
        super.addAll(collection);
        if(getItemCount() < 9){
            showPlusImg();
        }
    }
}
