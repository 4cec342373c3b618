package com.dalleto.superapp.user.account.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalleto.superapp.user.Backend;
import com.dalleto.superapp.user.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older profile editor loads the user's profile from the server and saves the edited one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalleto.superapp.user.sandbox")
public class EditPersonalInfoActivityTest {

    private static EditText field(EditPersonalInfoActivity screen, int row) {
        return screen.findViewById(row).findViewById(R.id.et_value);
    }

    @Test
    public void profileIsLoadedEditedAndSaved() throws Exception {
        Backend backend = Backend.start().signIn().on("/searchUserBaseInformationOne",
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"userName\":\"Wu\",\"personalSignature\":\"hello\",\"sex\":1}}");
        EditPersonalInfoActivity edit = Robolectric.buildActivity(EditPersonalInfoActivity.class).setup().get();

        assertTrue(Backend.waitFor(() -> "Wu".contentEquals(field(edit, R.id.in_nick_name).getText())));
        assertEquals("hello", field(edit, R.id.in_sign).getText().toString());
        field(edit, R.id.in_nick_name).setText("Qian");
        field(edit, R.id.in_car_type).setText("轿车");
        Backend.tap(edit.findViewById(R.id.in_btn_save));

        JsonObject body = Backend.body(backend.request("/updateUserBaseInformation"));
        assertEquals("Qian", body.get("userName").getAsString());
        assertEquals("hello", body.get("personalSignature").getAsString());
        assertEquals(1, body.get("sex").getAsInt());
        assertTrue(Backend.waitFor(edit::isFinishing));
    }
}
