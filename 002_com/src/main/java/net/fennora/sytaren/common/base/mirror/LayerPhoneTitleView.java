package net.fennora.sytaren.common.base.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.R;

/**
 * Title bar of the phone layer: back and name by default; while a number is dialled, the number
 * field and a delete button (a long click clears) take the name's place.
 */
public class LayerPhoneTitleView extends LinearLayout {

    private final View back;
    private final TextView titleName;
    private final EditText editText;
    private final View delete;

    public LayerPhoneTitleView(Context context) {
        this(context, null);
    }

    public LayerPhoneTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layer_title_phone, this, true);
        back = findViewById(R.id.tv_title_back);
        titleName = findViewById(R.id.tv_title_name);
        editText = findViewById(R.id.et_title_input);
        delete = findViewById(R.id.tv_title_delete);
        back.setOnClickListener(v -> LayerManager.get().pop());
    }

    public EditText getEditText() {
        return editText;
    }

    /** Same as a click on the back button: the phone layer closes. */
    public void performBack() {
        back.performClick();
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        delete.setOnClickListener(listener);
    }

    public void setOnDeleteLongClickListener(View.OnClickListener listener) {
        delete.setOnLongClickListener(listener == null ? null : v -> {
            listener.onClick(v);
            return true;
        });
    }

    public void showDefault() {
        titleName.setVisibility(VISIBLE);
        editText.setVisibility(GONE);
        delete.setVisibility(GONE);
    }

    public void showInput() {
        titleName.setVisibility(GONE);
        editText.setVisibility(VISIBLE);
        delete.setVisibility(VISIBLE);
    }
}
