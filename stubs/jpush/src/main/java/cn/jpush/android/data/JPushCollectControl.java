// Stand-in for JPush: which device identifiers the push client may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    public final boolean imei;
    public final boolean imsi;
    public final boolean mac;

    private JPushCollectControl(Builder b) {
        imei = b.imei;
        imsi = b.imsi;
        mac = b.mac;
    }

    public static class Builder {
        private boolean imei = true;
        private boolean imsi = true;
        private boolean mac = true;

        public Builder imei(boolean collect) { imei = collect; return this; }
        public Builder imsi(boolean collect) { imsi = collect; return this; }
        public Builder mac(boolean collect) { mac = collect; return this; }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
