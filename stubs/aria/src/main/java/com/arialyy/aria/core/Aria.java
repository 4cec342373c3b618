/*
 * Stand-in for the Aria downloader (com.arialyy.aria, 3.x API): the entry to an object's downloads.
 */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

import java.util.Map;
import java.util.WeakHashMap;

public class Aria {

    private static final Map<Object, DownloadReceiver> RECEIVERS = new WeakHashMap<>();

    private Aria() {
    }

    public static synchronized DownloadReceiver download(Object owner) {
        DownloadReceiver receiver = RECEIVERS.get(owner);
        if (receiver == null) {
            receiver = new DownloadReceiver(owner);
            RECEIVERS.put(owner, receiver);
        }
        return receiver;
    }
}
