package net.fennora.sytaren.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.utils.L;

/**
 * Linking by Wi-Fi Direct: the page searches for cars nearby and joins the one the user taps;
 * the car then opens its link over that connection. A failed search or join shows the error page.
 */
public class WifiDirectConnectFragment extends ConnectGuideFragment {
    private static final String TAG = "WifiDirectConnectFragment";
    private final List<WifiP2pDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private WifiP2pManager manager;
    private WifiP2pManager.Channel channel;

    @Override
    public String getSelfTag() {
        return "WifiDirectConnectFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.wifi_direct_connect);
        contentView.setText(R.string.wifi_direct_searching);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> join(devices.get(position)));
        actionButton.setText(R.string.wifi_direct_search_again);
        actionButton.setOnClickListener(v -> search());
        manager = (WifiP2pManager) requireContext().getSystemService(Context.WIFI_P2P_SERVICE);
        if (manager != null) {
            channel = manager.initialize(requireContext(), Looper.getMainLooper(), null);
        }
        search();
    }

    @Override
    public void onDestroyView() {
        if (manager != null && channel != null) {
            manager.stopPeerDiscovery(channel, null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                channel.close();
            }
            channel = null;
        }
        super.onDestroyView();
    }

    @SuppressLint("MissingPermission")
    private void search() {
        if (manager == null || channel == null) {
            showError();
            return;
        }
        try {
            manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    if (channel == null) {
                        return;
                    }
                    manager.requestPeers(channel, peers -> {
                        devices.clear();
                        adapter.clear();
                        if (peers != null) {
                            for (WifiP2pDevice device : peers.getDeviceList()) {
                                devices.add(device);
                                adapter.add(device.deviceName);
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int reason) {
                    L.w(TAG, "discover failed: " + reason);
                    showError();
                }
            });
        } catch (SecurityException e) {
            showError();
        }
    }

    @SuppressLint("MissingPermission")
    private void join(WifiP2pDevice device) {
        WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = device.deviceAddress;
        contentView.setText(getString(R.string.wifi_direct_joining, device.deviceName));
        try {
            manager.connect(channel, config, new WifiP2pManager.ActionListener() {
                @Override
                public void onSuccess() {
                    L.d(TAG, "joined " + device.deviceName);
                }

                @Override
                public void onFailure(int reason) {
                    showError();
                }
            });
        } catch (SecurityException e) {
            showError();
        }
    }

    private void showError() {
        if (getActivity() != null && isAdded()) {
            finish();
            net.fennora.sytaren.bridge.ActivityBridge.getImpl().addFragment(new WifiDirectErrorFragment());
        }
    }
}
