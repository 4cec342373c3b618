package net.fennora.sytaren.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.fennora.sytaren.WebviewContainManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.utils.SpUtil;

/**
 * The car's browser view: shows the shared web page, and once a hint that typing is done on the
 * phone (with the keyboard button).
 */
public class BrowserViewContainer extends FrameLayout {
    private PopupWindow safeDialog;
    private WebView webView;

    public BrowserViewContainer(Context context) {
        super(context);
        onNotifyChange();
    }

    /**
     * Shows the shared page here again (after the phone gave it back).
     */
    public void onNotifyChange() {
        WebView shared = WebviewContainManager.getInstance().takeWebView();
        if (webView != shared || shared.getParent() != this) {
            removeAllViews();
            webView = shared;
            addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The hint about typing on the phone, under the keyboard button; "got it" stops it for good.
     */
    public void showSafeDialog(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null || (safeDialog != null && safeDialog.isShowing())) {
            return;
        }
        TextView text = new TextView(getContext());
        text.setText(R.string.browse_keyboard_hint);
        text.setBackgroundColor(0xEE263238);
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(24, 16, 24, 16);
        text.setOnClickListener(v -> {
            SpUtil.put(getContext(), "sp_browse_remain_dialog_show", true);
            dismissSafeDialog();
        });
        safeDialog = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        safeDialog.showAsDropDown(anchor);
    }

    public void dismissSafeDialog() {
        if (safeDialog != null) {
            safeDialog.dismiss();
            safeDialog = null;
        }
    }

    public void onThemeChanged(Theme theme) {
        setBackgroundColor(theme.isDark() ? 0xFF121212 : 0xFFFFFFFF);
    }
}
