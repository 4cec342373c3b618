package net.fennora.sytaren.system.pay.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.ec.R;

/**
 * The VIP page on the phone: the backend's page "url" for the unit "mUid" (passed as its uid).
 */
public class H5PersonalPayFragment extends BaseFragment {
    private WebView webView;

    @Override
    public String getSelfTag() {
        return "H5PersonalPayFragment";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cover_h5_web, container, false);
        ((TextView) view.findViewById(R.id.tv_h5_title)).setText(R.string.vip);
        view.findViewById(R.id.iv_h5_back).setOnClickListener(v -> finish());
        webView = view.findViewById(R.id.wv_h5);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle arguments = getArguments();
        String url = arguments == null ? null : arguments.getString("url");
        if (!TextUtils.isEmpty(url)) {
            String uid = arguments.getString("mUid");
            if (!TextUtils.isEmpty(uid)) {
                url = Uri.parse(url).buildUpon().appendQueryParameter("uid", uid).build().toString();
            }
            webView.loadUrl(url);
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
