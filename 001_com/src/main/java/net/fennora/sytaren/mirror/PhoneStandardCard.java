package net.fennora.sytaren.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A card of the phone's pages: icon, title, a description and an action line.
 */
public class PhoneStandardCard extends LinearLayout implements OnThemeChangedListener {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView actionView;

    public PhoneStandardCard(Context context) {
        this(context, null);
    }

    public PhoneStandardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_phone_standard_card, this, true);
        setOrientation(HORIZONTAL);
        iconView = findViewById(R.id.iv_card_icon);
        titleView = findViewById(R.id.tv_card_title);
        descriptionView = findViewById(R.id.tv_card_description);
        actionView = findViewById(R.id.tv_card_action);
        ThemeManager.get().addThemeChangeListener(this, context);
        onThemeChanged(ThemeManager.get().getTheme(context));
    }

    @Override
    public void onThemeChanged(Theme theme) {
        titleView.setTextColor(theme.color(R.color.c_t1));
        descriptionView.setTextColor(theme.color(R.color.c_t8));
    }

    /**
     * The page goes away: the card stops following the theme.
     */
    public void onDestroy() {
        ThemeManager.get().removeThemeChangeListener(this);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDescription(int resId) {
        descriptionView.setText(resId);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }

    public void setDescriptionVisibility(int visibility) {
        descriptionView.setVisibility(visibility);
    }

    public void setActionText(int resId) {
        actionView.setText(resId);
    }

    public void setActionVisibility(int visibility) {
        actionView.setVisibility(visibility);
    }
}
