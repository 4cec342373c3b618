/*
 * Stand-in for the Aria downloader (com.arialyy.aria, 3.x API): what is downloaded.
 */
package com.arialyy.aria.core.download;

import java.io.File;

public class DownloadEntity {

    private final String url;
    private final String filePath;

    DownloadEntity(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }


    public String getFileName() {
        return filePath == null ? null : new File(filePath).getName();
    }

    public String getFilePath() {
        return filePath;
    }
}
