package net.fennora.sytaren.common.httpapi.api;

import java.util.Collections;
import java.util.Map;

import net.fennora.sytaren.common.httpapi.HttpApiBase;

/**
 * The custom_made call: the customer settings for a car channel.
 */
public class GetCustomMade extends HttpApiBase<Map<String, String>> {

    public GetCustomMade(String channel) {
        setBody(Collections.singletonMap("channel", channel));
    }

    @Override
    public String getApiName() {
        return "custom_made";
    }
}
