package net.fennora.sytaren.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * How to link over Wi-Fi: the phone and the car share a network (usually the phone's hotspot) and
 * the car opens the link to the phone. The page lists the phone's addresses and the port the car
 * reaches it on.
 */
public class WifiConnectFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "WifiConnectFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.wifi_connect);
        contentView.setText(getString(R.string.connect_step_1) + getString(R.string.connect_step_2_wifi));
        PXCService service = PXCService.getInstance(requireContext());
        service.start();
        List<String> addresses = new ArrayList<>();
        for (String address : localAddresses()) {
            addresses.add(address + ":" + service.getPort());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, addresses));
        actionButton.setVisibility(View.GONE);
    }

    private static List<String> localAddresses() {
        List<String> list = new ArrayList<>();
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        list.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException ignored) {
        }
        return list;
    }
}
