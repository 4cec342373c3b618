package com.quarero.newRetail.blue;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.blue.control.BlueControlActivity;
import com.quarero.newRetail.blue.digital_key.BluetoothDigitalKeyActivity;
import com.quarero.newRetail.utils.SPUtil;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The digital key's car control over Bluetooth, and the key's test screen. */
@RunWith(RobolectricTestRunner.class)
public class KeyControlTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        SPUtil.putObject("APP_LOGIN", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with the text in the newest dialog on screen that has one, or null. */
    private static View shown(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View inDialog(String text) {
        View found = shown(text);
        assertNotNull("no dialog shows \"" + text + "\"", found);
        return found;
    }

    @Test
    public void theKeyIsActivatedThenUnlocksTheCar() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BluetoothDigitalKeyActivity.class)
                .putExtra("vin", "VIN0005");
        BluetoothDigitalKeyActivity page = Robolectric.buildActivity(BluetoothDigitalKeyActivity.class, intent).setup().get();

        inDialog("确定").performClick(); // no key for this car yet: activate it
        inDialog("激活").performClick();
        inDialog("完成").performClick(); // "数字钥匙激活成功"
        assertNull(shown("蓝牙连接中")); // the wait ends with the link

        RecyclerView buttons = page.findViewById(R.id.rv_blue_num_key);
        buttons.measure(0, 0);
        buttons.layout(0, 0, 1000, 1000);
        View unlock = buttons.getLayoutManager().findViewByPosition(0);
        assertEquals("开锁", ((TextView) unlock.findViewById(R.id.tv_title)).getText().toString());
        unlock.findViewById(R.id.btn_image).performClick();
        inDialog("是否要打开车门？");
        inDialog("确定").performClick();
        inDialog("车门开锁执行成功");
    }

    @Test
    public void theTestScreenFetchesTheTrustedCertificatesAndOpensTheKey() {
        backend.on("/dk/inpublic/cert/kssCertChain", "{\"data\":[\"root-cert\"]}");
        BlueControlActivity screen = Robolectric.buildActivity(BlueControlActivity.class).setup().get();

        screen.findViewById(R.id.functionStart).performClick();
        Backend.await(() -> backend.request("/dk/inpublic/cert/kssCertChain") != null);

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        screen.findViewById(R.id.operationCar).performClick(); // the router opens the page after its interceptors
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.await(() -> app.peekNextStartedActivity().getComponent() != null);
        assertEquals(BluetoothDigitalKeyActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, app.getNextStartedActivity().getAction());
    }
}
