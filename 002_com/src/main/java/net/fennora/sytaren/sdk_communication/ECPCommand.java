package net.fennora.sytaren.sdk_communication;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * One message of the phone-car protocol (ECP). On the wire each message is a frame: a 4-byte
 * big-endian length, then that many bytes of UTF-8 JSON {"cmd": name, "data": fields}. The name is
 * the message class (ECP_P2C_* from phone to car, ECP_C2P_* from car to phone); the fields are the
 * non-transient fields of the class. pack() builds the frame just before it is written.
 */
public abstract class ECPCommand {

    protected static final Gson GSON = new Gson();

    protected transient Context context;
    private transient byte[] packed;

    protected ECPCommand(Context context) {
        this.context = context;
    }

    /**
     * The protocol name: the first named class up the hierarchy, so an anonymous subclass made to
     * hook pack() still sends as its parent.
     */
    public String getCmdName() {
        Class<?> c = getClass();
        while (c.isAnonymousClass()) {
            c = c.getSuperclass();
        }
        return c.getSimpleName();
    }

    /**
     * Serialises the message into its frame body.
     */
    public void pack() {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", getCmdName());
        frame.add("data", GSON.toJsonTree(this));
        packed = GSON.toJson(frame).getBytes(StandardCharsets.UTF_8);
    }

    public byte[] getPacked() {
        if (packed == null) {
            pack();
        }
        return packed;
    }

    /**
     * Reads the fields of a received frame body into an instance of the given message class.
     */
    public static <T extends ECPCommand> T unpack(JsonElement data, Class<T> type, Context context) {
        JsonElement body = data == null ? new JsonObject() : data;
        final T initial = newInstance(type, context);
        T cmd;
        if (initial != null) {
            cmd = new GsonBuilder().registerTypeAdapter(type, new InstanceCreator<T>() {
                @Override
                public T createInstance(Type t) {
                    return initial;
                }
            }).create().fromJson(body, type);
        } else {
            cmd = GSON.fromJson(body, type);
        }
        cmd.context = context;
        return cmd;
    }

    private static <T extends ECPCommand> T newInstance(Class<T> type, Context context) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor(Context.class);
            ctor.setAccessible(true);
            return ctor.newInstance(context);
        } catch (Exception e) {
            return null;
        }
    }
}
