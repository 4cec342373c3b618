package net.fennora.sytaren.system.fragment.personal;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.ble.BleDispatcher;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;
import net.fennora.sytaren.utils.L;

/**
 * The HUD page: finds HUDs nearby (Bluetooth LE, by their service) and links the one the user taps;
 * it shows the HUD linked now.
 */
public class HUDMainFragment extends ConnectGuideFragment {
    private static final String TAG = "HUDMainFragment";
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (!devices.contains(device)) {
                devices.add(device);
                adapter.add(device.getName() == null ? device.getAddress() : device.getName());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            L.w(TAG, "scan failed " + errorCode);
            contentView.setText(R.string.hud_scan_failed);
        }
    };

    @Override
    public String getSelfTag() {
        return "HUDMainFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.hud_title);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> {
            stopScan();
            BleDispatcher.get().connectHud(requireContext(), devices.get(position));
            contentView.setText(getString(R.string.hud_linking, adapter.getItem(position)));
        });
        actionButton.setText(R.string.hud_scan);
        actionButton.setOnClickListener(v -> startScan());
        showState();
        startScan();
    }

    private void showState() {
        contentView.setText(BleDispatcher.get().isHudConnected() && BleDispatcher.get().getHud() != null
                ? getString(R.string.hud_linked, BleDispatcher.get().getHud().name) : getString(R.string.hud_scan_hint));
    }

    @SuppressLint("MissingPermission")
    private void startScan() {
        stopScan();
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        scanner = bluetooth == null ? null : bluetooth.getBluetoothLeScanner();
        if (scanner == null) {
            contentView.setText(R.string.hud_scan_failed);
            return;
        }
        devices.clear();
        adapter.clear();
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(BleDispatcher.HUD_SERVICE)).build();
        try {
            scanner.startScan(Collections.singletonList(filter), new ScanSettings.Builder().build(), scanCallback);
        } catch (SecurityException e) {
            contentView.setText(R.string.hud_scan_failed);
        }
    }

    @SuppressLint("MissingPermission")
    private void stopScan() {
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException ignored) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        stopScan();
        super.onDestroyView();
    }
}
