package com.dalleto.superapp.home.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.digitalkey.ui.DigitalKeyActivity;
import com.dalleto.superapp.home.R;
import com.dalleto.superapp.user.account.login.debug.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer page: its two buttons open the password login and the digital key. */
@RunWith(RobolectricTestRunner.class)
public class TempActivityTest {

    @Test
    public void buttonsOpenLoginAndDigitalKey() {
        TestBackend.consentGiven();
        TempActivity page = Robolectric.buildActivity(TempActivity.class).setup().get();

        page.findViewById(R.id.btn_go_login).performClick();
        Intent login = TestBackend.nextStarted();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        page.findViewById(R.id.btn_go_digital_key).performClick();
        Intent key = TestBackend.nextStarted();
        assertNotNull(key);
        assertEquals(DigitalKeyActivity.class.getName(), key.getComponent().getClassName());
    }
}
