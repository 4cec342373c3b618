package net.fennora.sytaren.sdk_communication;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the head units the user turned away: a host on the refuse list (one the user disconnected
 * on the phone) is not linked again until the user asks to connect anew, which clears the lists.
 */
public class MDNSClient {

    private static final MDNSClient INSTANCE = new MDNSClient();
    private final Set<String> refuseList = new CopyOnWriteArraySet<>();
    private final Set<String> carExitRefuseList = new CopyOnWriteArraySet<>();

    public static MDNSClient getInstance() {
        return INSTANCE;
    }

    public void add2RefuseList(String host) {
        if (host != null) {
            refuseList.add(host);
        }
    }

    public void clearRefuseList() {
        refuseList.clear();
    }

    public void clearCarExitRefuseList() {
        carExitRefuseList.clear();
    }

    public boolean isRefused(String host) {
        return host != null && (refuseList.contains(host) || carExitRefuseList.contains(host));
    }
}
