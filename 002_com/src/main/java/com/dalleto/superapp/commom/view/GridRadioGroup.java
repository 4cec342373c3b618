package com.dalleto.superapp.commom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import com.dalleto.superapp.common.R;

/**
 * Radio buttons laid out in a grid of columnNum columns; one of them is checked at a time.
 */
public class GridRadioGroup extends GridLayout {

    private int checkedId = View.NO_ID;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (isChecked) {
            check(button.getId());
        }
    };

    public GridRadioGroup(Context context) {
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup);
            setColumnCount(Math.max(1, a.getInt(R.styleable.GridRadioGroup_columnNum, 2)));
            a.recycle();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        }
    }

    public void check(int id) {
        checkedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(id != View.NO_ID && child.getId() == id);
            }
        }
    }

    /** The id of the checked button, or View.NO_ID. */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }
}
