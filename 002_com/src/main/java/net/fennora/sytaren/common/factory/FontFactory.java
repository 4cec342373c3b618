package net.fennora.sytaren.common.factory;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Gives the text views a layout inflates the module's typeface (the system's sans-serif).
 */
public class FontFactory {

    private FontFactory() {
    }

    public static void setFactory(Context context, LayoutInflater inflater) {
        if (inflater.getFactory2() != null) {
            return;
        }
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
                if (!"TextView".equals(name)) {
                    return null;
                }
                TextView textView = new TextView(viewContext, attrs);
                textView.setTypeface(Typeface.SANS_SERIF, textView.getTypeface() == null
                        ? Typeface.NORMAL : textView.getTypeface().getStyle());
                return textView;
            }

            @Override
            public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
                return onCreateView(null, name, viewContext, attrs);
            }
        });
    }
}
