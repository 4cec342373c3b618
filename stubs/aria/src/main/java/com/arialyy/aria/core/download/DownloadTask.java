/*
 * Stand-in for the Aria downloader (com.arialyy.aria, 3.x API): a running download and its
 * progress.
 */
package com.arialyy.aria.core.download;

public class DownloadTask {

    private final DownloadEntity entity;
    volatile long fileSize;
    volatile long currentProgress;

    DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    public String getDownloadPath() {
        return entity.getFilePath();
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public int getPercent() {
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }
}
