package net.fennora.sytaren.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import net.fennora.sytaren.WebviewContainManager;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.inter.OnCardClickListener;
import net.fennora.sytaren.inter.OnWebViewLifeCycleListener;

/**
 * The phone's browser screen: takes over the car browser's page so the user can type (an address
 * line and the page), and gives it back to the car when it closes.
 */
public class BrowserWebViewActivity extends AppCompatActivity implements OnCardClickListener {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_web_view);
        EditText address = findViewById(R.id.et_browser_address);
        FrameLayout container = findViewById(R.id.fl_browser_page);
        webView = WebviewContainManager.getInstance().takeWebView();
        container.addView(webView);
        address.setText(webView.getUrl());
        address.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String url = v.getText().toString().trim();
                webView.loadUrl(url.contains("://") ? url : "https://" + url);
                return true;
            }
            return false;
        });
        WebviewContainManager.getInstance().setOnCardClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPageChange() {
    }

    @Override
    public void onLayerDestroy() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (WebviewContainManager.getInstance().getOnCardClickListener() == this) {
            WebviewContainManager.getInstance().setOnCardClickListener(null);
        }
        OnWebViewLifeCycleListener listener = WebviewContainManager.getInstance().getOnWebViewLifeCycleListener();
        if (listener != null) {
            listener.onLifeCycleDestroy();
        }
    }
}
