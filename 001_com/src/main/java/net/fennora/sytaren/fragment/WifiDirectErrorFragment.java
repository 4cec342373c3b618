package net.fennora.sytaren.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.ec.R;

/**
 * Wi-Fi Direct did not find or join the car: what to check, and trying again.
 */
public class WifiDirectErrorFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "WifiDirectErrorFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.wifi_direct_connect);
        contentView.setText(R.string.wifi_direct_error);
        listView.setVisibility(View.GONE);
        actionButton.setText(R.string.wifi_direct_search_again);
        actionButton.setOnClickListener(v -> {
            finish();
            ActivityBridge.getImpl().addFragment(new WifiDirectConnectFragment());
        });
    }
}
