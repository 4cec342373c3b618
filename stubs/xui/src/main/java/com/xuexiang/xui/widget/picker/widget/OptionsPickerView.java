// Stand-in for XUI: a dialog with one wheel per level of options (the second level follows the
// first); the confirm button reports the chosen positions.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1 = java.util.Collections.emptyList();
    private List<List<T>> options2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(0));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(wheel1);
        wheels.addView(wheel2);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            int second = options2 == null ? 0 : wheel2.getValue();
            if (!builder.listener.onOptionsSelect(v, wheel1.getValue(), second, 0)) {
                dialog.dismiss();
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(builder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    public void setPicker(T[] items) {
        setPicker(Arrays.asList(items), null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2) {
        options1 = items1;
        options2 = items2;
        fill(wheel1, options1, 0);
        wheel2.setVisibility(items2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        fillSecond(0);
    }

    public void setSelectOptions(int option1, int option2) {
        if (option1 >= 0 && option1 < options1.size()) {
            wheel1.setValue(option1);
        }
        fillSecond(option2);
    }

    public void show() {
        dialog.show();
    }


    private void fillSecond(int selected) {
        if (options2 != null && wheel1.getValue() < options2.size()) {
            fill(wheel2, options2.get(wheel1.getValue()), selected);
        }
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = label(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected >= 0 && selected < labels.length ? selected : 0);
    }

    /** An item's text: its getPickerViewText() where it has one, else its string form. */
    private static String label(Object item) {
        if (item == null || item instanceof CharSequence) {
            return String.valueOf(item);
        }
        try {
            Method text = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(text.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
