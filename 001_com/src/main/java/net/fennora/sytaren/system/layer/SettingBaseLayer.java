package net.fennora.sytaren.system.layer;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.base.mirror.LayerManager;
import net.fennora.sytaren.common.base.mirror.LayerStandardTitleView;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * A page of the settings on the car screen: its title bar goes back, it follows the theme once its
 * views are set up (onPostCreate), and the pages on the shared layout (layer_setting_page) put
 * their text, rows, fields or web page in it.
 */
public abstract class SettingBaseLayer extends BaseLayer {
    protected LayerStandardTitleView titleView;
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.layer_setting_page;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        titleView = view.findViewById(R.id.title_view);
        if (titleView != null) {
            titleView.setTitleBackClickListener(() -> LayerManager.get().pressMirrorBack());
        }
    }

    @Override
    public void onPostCreate() {
        super.onPostCreate();
        ThemeManager.get().addThemeChangeListener(this, getContext());
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        View root = getView();
        if (root != null && getLayoutId() == R.layout.layer_setting_page) {
            root.setBackgroundColor(theme.color(R.color.c_bg));
            TextView text = root.findViewById(R.id.tv_setting_text);
            text.setTextColor(theme.color(R.color.c_t1));
        }
    }

    protected void setTitle(int resId) {
        titleView.setTitle(resId);
    }

    /** Shows text under the title. */
    protected void setText(CharSequence text) {
        TextView view = getView().findViewById(R.id.tv_setting_text);
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** Adds a row; a row with a listener is tapped to act. */
    protected TextView addRow(CharSequence text, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(18);
        row.setTextColor(ThemeManager.get().getTheme(getContext()).color(R.color.c_t1));
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        if (listener != null) {
            row.setOnClickListener(listener);
        }
        rows().addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** Adds an input field with a hint. */
    protected EditText addField(int hintRes, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hintRes);
        field.setInputType(inputType == 0 ? InputType.TYPE_CLASS_TEXT : inputType);
        field.setSingleLine(true);
        rows().addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return field;
    }

    protected void clearRows() {
        LinearLayout rows = rows();
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (rows.getChildAt(i).getId() != R.id.tv_setting_text) {
                rows.removeViewAt(i);
            }
        }
    }

    private LinearLayout rows() {
        return getView().findViewById(R.id.ll_setting_items);
    }

    /** Shows a web page instead of text and rows. */
    protected void loadUrl(String url) {
        getView().findViewById(R.id.sv_setting).setVisibility(View.GONE);
        webView = getView().findViewById(R.id.wv_setting);
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        ThemeManager.get().removeThemeChangeListener(this);
        if (titleView != null) {
            titleView.onDestroy();
        }
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
