package net.fennora.sytaren.view;

import android.widget.EditText;

/**
 * The car screen's own number keyboard: fields it types into keep the phone's soft keyboard
 * away.
 */
public class NumberKeyboardView {

    private NumberKeyboardView() {
    }

    /** The field gets its text from the car's keyboard, never from the soft keyboard. */
    public static void hideEditTextKeyboard(EditText editText) {
        if (editText != null) {
            editText.setShowSoftInputOnFocus(false);
        }
    }
}
