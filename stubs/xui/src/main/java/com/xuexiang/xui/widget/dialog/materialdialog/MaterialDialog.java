// Stand-in for XUI: an AlertDialog with title, content, an optional text input and positive and
// negative buttons, built by its Builder.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

public class MaterialDialog extends AlertDialog {
    private EditText inputEditText;

    protected MaterialDialog(Context context) {
        super(context);
    }

    /** The text input, or null for a dialog without one. */
    public EditText getInputEditText() {
        return inputEditText;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, int which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private GravityEnum titleGravity;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private Integer positiveColor;
        private Integer negativeColor;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private boolean hasInput;
        private int inputType;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder titleGravity(GravityEnum gravity) { this.titleGravity = gravity; return this; }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder positiveText(CharSequence text) { this.positiveText = text; return this; }
        public Builder positiveColor(int color) { this.positiveColor = color; return this; }
        public Builder onPositive(SingleButtonCallback callback) { this.onPositive = callback; return this; }
        public Builder negativeText(CharSequence text) { this.negativeText = text; return this; }
        public Builder negativeColor(int color) { this.negativeColor = color; return this; }
        public Builder onNegative(SingleButtonCallback callback) { this.onNegative = callback; return this; }

        /** The button row is laid out by the framework; the gravity is accepted for the callers. */
        public Builder btnStackedGravity(GravityEnum gravity) { return this; }

        public Builder inputType(int type) { this.inputType = type; return this; }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            hasInput = true;
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            if (title != null && titleGravity != null) {
                TextView titleView = new TextView(context);
                int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, pad, pad, 0);
                titleView.setTextSize(18);
                titleView.setGravity(titleGravity.getGravityInt());
                titleView.setText(title);
                dialog.setCustomTitle(titleView);
            } else if (title != null) {
                dialog.setTitle(title);
            }
            if (content != null) {
                dialog.setMessage(content);
            }
            if (hasInput) {
                EditText input = new EditText(context);
                if (inputType != 0) {
                    input.setInputType(inputType);
                }
                input.setHint(inputHint);
                input.setText(inputPrefill);
                dialog.inputEditText = input;
                dialog.setView(input);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (d, which) -> {
                    if (inputCallback != null) {
                        inputCallback.onInput(dialog, dialog.inputEditText.getText());
                    }
                    if (onPositive != null) {
                        onPositive.onClick(dialog, which);
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (d, which) -> {
                    if (onNegative != null) {
                        onNegative.onClick(dialog, which);
                    }
                });
            }
            dialog.setOnShowListener(d -> {
                if (positiveColor != null && dialog.getButton(BUTTON_POSITIVE) != null) {
                    dialog.getButton(BUTTON_POSITIVE).setTextColor(positiveColor);
                }
                if (negativeColor != null && dialog.getButton(BUTTON_NEGATIVE) != null) {
                    dialog.getButton(BUTTON_NEGATIVE).setTextColor(negativeColor);
                }
            });
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
