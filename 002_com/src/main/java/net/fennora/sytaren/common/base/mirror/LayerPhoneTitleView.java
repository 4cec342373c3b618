package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.common.view.PhoneLayerStandardTitleView;
import net.fennora.sytaren.theme.Theme;

/**
 * The title bar of the car's phone page: the title, or while a number is typed the number field
 * with a delete key (a long press on it clears the number).
 */
public class LayerPhoneTitleView extends PhoneLayerStandardTitleView {
    private final EditText editText;
    private final ImageView deleteView;

    public LayerPhoneTitleView(Context context) {
        this(context, null);
    }

    public LayerPhoneTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setId(R.id.et_title_input);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setShowSoftInputOnFocus(false);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        deleteView = new ImageView(context);
        deleteView.setId(R.id.iv_delete);
        deleteView.setImageResource(R.drawable.mirror_ic_delete);
        deleteView.setContentDescription(context.getString(R.string.delete));
        addView(deleteView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnTitleBackClickListener(() -> LayerManager.get().getCarImpl().pressMirrorBack());
        showDefault();
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        deleteView.setOnClickListener(listener);
    }

    public void setOnDeleteLongClickListener(View.OnClickListener listener) {
        deleteView.setOnLongClickListener(v -> {
            listener.onClick(v);
            return true;
        });
    }

    /**
     * Shows the number field instead of the title.
     */
    public void showInput() {
        titleText.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        deleteView.setVisibility(VISIBLE);
    }

    /**
     * Shows the title.
     */
    public void showDefault() {
        titleText.setVisibility(editText.length() > 0 ? GONE : VISIBLE);
        editText.setVisibility(editText.length() > 0 ? VISIBLE : GONE);
        deleteView.setVisibility(editText.length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (editText != null) {
            editText.setTextColor(theme.color(R.color.c_t1));
        }
    }
}
