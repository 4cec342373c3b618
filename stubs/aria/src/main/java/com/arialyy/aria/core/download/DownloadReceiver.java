/*
 * Stand-in for the Aria downloader (com.arialyy.aria, 3.x API): the downloads of one object; the
 * object is told of their events through its generated $$DownloadListenerProxy once registered.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.NormalTaskListener;

public class DownloadReceiver {

    private final Object owner;
    private NormalTaskListener<DownloadTask> listener;

    public DownloadReceiver(Object owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        try {
            Class<?> proxy = Class.forName(owner.getClass().getName() + "$$DownloadListenerProxy");
            listener = (NormalTaskListener<DownloadTask>) proxy.getDeclaredConstructor().newInstance();
            listener.setListener(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener for " + owner.getClass().getName(), e);
        }
    }

    public void unRegister() {
        listener = null;
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url, listener);
    }
}
