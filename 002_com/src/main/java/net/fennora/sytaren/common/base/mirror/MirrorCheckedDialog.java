package net.fennora.sytaren.common.base.mirror;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import net.fennora.sytaren.common.R;
import net.fennora.sytaren.theme.Theme;

/**
 * A standard dialog with a "do not remind me again" box; the enter button reports the box.
 */
public class MirrorCheckedDialog extends MirrorStandardDialog {

    public abstract static class OnActionListener extends MirrorStandardDialog.OnActionListener {
        public abstract void onEnterClick(boolean checked);
    }

    private CheckBox checkBox;

    public MirrorCheckedDialog(DialogContainer container) {
        super(container);
    }

    @Override
    protected void onCreateBody(LinearLayout card) {
        checkBox = new CheckBox(getContext());
        checkBox.setText(R.string.dialog_not_remind_again);
        card.addView(checkBox);
    }

    @Override
    protected void onEnter() {
        super.onEnter();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onEnterClick(checkBox.isChecked());
        }
    }

    @Override
    protected void onCenterEnter() {
        super.onCenterEnter();
        if (actionListener instanceof OnActionListener) {
            ((OnActionListener) actionListener).onEnterClick(checkBox.isChecked());
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        if (checkBox != null) {
            checkBox.setTextColor(textColor(theme));
        }
    }
}
