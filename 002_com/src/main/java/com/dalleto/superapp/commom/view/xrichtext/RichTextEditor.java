package com.dalleto.superapp.commom.view.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.common.databinding.CommonEditImageviewBinding;
import com.dalleto.superapp.common.databinding.CommonRichEdittextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A post editor of text blocks and pictures: pictures are inserted where the cursor is, each with a
 * delete button, and the content is read back in order as text and picture items.
 */
public class RichTextEditor extends ScrollView {

    /** One item of the content: text or a picture path. */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    /** Told the index (among the pictures) of a picture the user deleted. */
    public interface OnRtImageDeleteListener {
        void onRtImageDelete(int position);
    }

    private final LinearLayout allLayout;
    private DeletableEditText lastFocusEdit;
    private OnRtImageDeleteListener onRtImageDeleteListener;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lastFocusEdit = addEditText(0, "");
    }

    public void setOnRtImageDeleteListener(OnRtImageDeleteListener listener) {
        this.onRtImageDeleteListener = listener;
    }

    /** Inserts the picture after the text block being edited, splitting it at the cursor. */
    public void insertImage(String imagePath) {
        String text = lastFocusEdit.getText() == null ? "" : lastFocusEdit.getText().toString();
        int cursor = Math.max(0, Math.min(lastFocusEdit.getSelectionStart(), text.length()));
        int index = allLayout.indexOfChild(lastFocusEdit);
        lastFocusEdit.setText(text.substring(0, cursor));
        addImageView(index + 1, imagePath);
        lastFocusEdit = addEditText(index + 2, text.substring(cursor));
        lastFocusEdit.requestFocus();
    }

    /** The content in order, empty text blocks included. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof DeletableEditText) {
                data.inputStr = String.valueOf(((DeletableEditText) child).getText());
            } else {
                data.imagePath = ((DataImageView) child.findViewById(
                        com.dalleto.superapp.common.R.id.edit_imageView)).getAbsolutePath();
            }
            list.add(data);
        }
        return list;
    }

    private DeletableEditText addEditText(int index, String text) {
        DeletableEditText editText = CommonRichEdittextBinding.inflate(LayoutInflater.from(getContext()), allLayout, false).getRoot();
        editText.setText(text);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (DeletableEditText) v;
            }
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && ((DeletableEditText) v).getSelectionStart() == 0) {
                int at = allLayout.indexOfChild(v);
                if (at > 0 && !(allLayout.getChildAt(at - 1) instanceof DeletableEditText)) {
                    removeImage(allLayout.getChildAt(at - 1));
                    return true;
                }
            }
            return false;
        });
        allLayout.addView(editText, index);
        return editText;
    }

    private void addImageView(int index, String imagePath) {
        CommonEditImageviewBinding binding = CommonEditImageviewBinding.inflate(LayoutInflater.from(getContext()), allLayout, false);
        binding.editImageView.setAbsolutePath(imagePath);
        Glide.with(getContext()).load(imagePath).into(binding.editImageView);
        binding.imageClose.setOnClickListener(v -> removeImage(binding.getRoot()));
        allLayout.addView(binding.getRoot(), index);
    }

    /** Removes the picture and joins the text blocks around it. */
    private void removeImage(View imageItem) {
        int position = 0;
        for (int i = 0; i < allLayout.indexOfChild(imageItem); i++) {
            if (!(allLayout.getChildAt(i) instanceof DeletableEditText)) {
                position++;
            }
        }
        int at = allLayout.indexOfChild(imageItem);
        allLayout.removeView(imageItem);
        View before = allLayout.getChildAt(at - 1);
        View after = allLayout.getChildAt(at);
        if (before instanceof DeletableEditText && after instanceof DeletableEditText) {
            DeletableEditText first = (DeletableEditText) before;
            String joined = String.valueOf(first.getText()) + ((DeletableEditText) after).getText();
            int cursor = first.length();
            allLayout.removeView(after);
            first.setText(joined);
            first.requestFocus();
            first.setSelection(cursor);
            lastFocusEdit = first;
        }
        if (onRtImageDeleteListener != null) {
            onRtImageDeleteListener.onRtImageDelete(position);
        }
    }
}
