package net.fennora.sytaren.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Car units the user turned away in this run: their ids and the addresses they link from are not
 * linked again until the list is cleared.
 */
public class ClientVerify {

    private static final Set<String> REFUSED = new HashSet<>();

    private ClientVerify() {
    }

    /** Turns away a car unit by its id or address. */
    public static synchronized void addRefuseList(String idOrAddress) {
        if (idOrAddress != null && !idOrAddress.isEmpty()) {
            REFUSED.add(idOrAddress);
        }
    }

    public static synchronized void clearRefuseList() {
        REFUSED.clear();
    }

    /** True for a Wi-Fi address of a car unit that was turned away. */
    public static synchronized boolean isInRefuseWlanList(String address) {
        return address != null && REFUSED.contains(address);
    }
}
