/*
 * Stand-in for the QQ Music open API (com.tencent.qqmusic.third.api.contract): a song as the API
 * reports it.
 */
package com.tencent.qqmusic.third.api.contract;

public final class Data {

    private Data() {
    }

    public static class Song {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
