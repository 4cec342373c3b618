package net.fennora.sytaren.speech.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button that fills with its progress drawable up to its progress (0 to 100) behind the
 * text.
 */
public class TextProgressBar extends AppCompatTextView {
    private Drawable progressDrawable;
    private int progress;

    public TextProgressBar(Context context) {
        super(context);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressDrawable(Drawable drawable) {
        progressDrawable = drawable;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progressDrawable != null) {
            progressDrawable.setBounds(0, 0, getWidth() * progress / 100, getHeight());
            progressDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
