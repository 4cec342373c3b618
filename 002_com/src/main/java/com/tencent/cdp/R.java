package com.tencent.cdp;

public final class R {

    private R() {
    }


    public static final class id {
        public static int cdp_analytics_tag_view_activity = 2131298280;
        public static int cdp_analytics_tag_view_id = 2131298281;
        public static int cdp_analytics_tag_view_ignored = 2131298282;
        public static int cdp_analytics_tag_view_property = 2131298283;
        public static int cdp_analytics_tag_view_webview = 2131298284;

        private id() {

        }
    }
}
