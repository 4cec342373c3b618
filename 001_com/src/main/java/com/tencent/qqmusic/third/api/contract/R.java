package com.tencent.qqmusic.third.api.contract;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886314;

        private string() {
        }
    }
}
