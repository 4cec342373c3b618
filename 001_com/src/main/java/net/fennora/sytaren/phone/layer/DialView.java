package net.fennora.sytaren.phone.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import net.fennora.sytaren.phone.R;
import net.fennora.sytaren.theme.Theme;

/**
 * The dial pad of the car's phone page: twelve keys that type into the number field and the call
 * key.
 */
public class DialView extends LinearLayout {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    /**
     * What the pad asks of its page.
     */
    public interface DiaviewCallback {
        void dial();

        void addSingleDialCharacter(String character);
    }

    private DiaviewCallback callback;
    private final GridLayout keys;
    private final Button dialButton;

    public DialView(Context context) {
        this(context, null);
    }

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        keys = new GridLayout(context);
        keys.setColumnCount(3);
        for (String key : KEYS) {
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(v -> {
                if (callback != null) {
                    callback.addSingleDialCharacter(key);
                }
            });
            keys.addView(button);
        }
        addView(keys);
        dialButton = new Button(context);
        dialButton.setText(R.string.phone_dial);
        dialButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.dial();
            }
        });
        addView(dialButton);
    }

    public void setDialViewCallback(DiaviewCallback callback) {
        this.callback = callback;
    }

    public void onThemeChanged(Theme theme) {
        int color = theme.color(R.color.c_t1);
        for (int i = 0; i < keys.getChildCount(); i++) {
            ((Button) keys.getChildAt(i)).setTextColor(color);
        }
    }
}
