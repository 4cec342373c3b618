package net.fennora.sytaren.ec;

import com.google.gson.JsonObject;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** The car's side of the link in tests: a frame as the car sends it, its length and then its JSON. */
public final class CarLink {

    private CarLink() {
    }

    public static void send(DataOutputStream out, String cmd, JsonObject data) throws IOException {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        frame.add("data", data);
        byte[] body = frame.toString().getBytes(StandardCharsets.UTF_8);
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }
}
