package net.fennora.sytaren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.utils.L;

/**
 * The USB transport of the car link (Android Open Accessory): a head unit that attaches as USB host
 * launches the app with ACTION_USB_ACCESSORY_ATTACHED; the screen that receives the intent hands it
 * here, and the accessory's streams become a car link of PXCService. One accessory is linked at a
 * time.
 */
public class AccessoryManager {

    private static final String TAG = "AccessoryManager";
    private static final AccessoryManager INSTANCE = new AccessoryManager();

    private UsbAccessory linkedAccessory;

    public static AccessoryManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param fromCreate true when the intent is the one the screen was created with
     */
    public void onReceiveIntent(Activity activity, Intent intent, boolean fromCreate) {
        if (intent == null || !UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(intent.getAction())) {
            return;
        }
        UsbAccessory accessory = intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
        L.d(TAG, "accessory attached (fromCreate " + fromCreate + "): " + accessory);
        if (accessory == null) {
            return;
        }
        synchronized (this) {
            if (accessory.equals(linkedAccessory)) {
                L.d(TAG, "accessory already linked");
                return;
            }
            linkedAccessory = accessory;
        }
        Context context = activity.getApplicationContext();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        ParcelFileDescriptor descriptor = usbManager == null ? null : usbManager.openAccessory(accessory);
        if (descriptor == null) {
            L.e(TAG, "cannot open accessory");
            synchronized (this) {
                linkedAccessory = null;
            }
            return;
        }
        Thread thread = new Thread(() -> {
            try (FileInputStream in = new FileInputStream(descriptor.getFileDescriptor());
                 FileOutputStream out = new FileOutputStream(descriptor.getFileDescriptor())) {
                PXCService.getInstance(context).link(in, out, "usb:" + accessory.getSerial());
            } catch (IOException e) {
                L.e(TAG, "accessory link failed: " + e);
            } finally {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
                synchronized (AccessoryManager.this) {
                    linkedAccessory = null;
                }
            }
        }, "AccessoryManager-link");
        thread.setDaemon(true);
        thread.start();
    }
}
