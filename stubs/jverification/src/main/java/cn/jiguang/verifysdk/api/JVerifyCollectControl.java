// Stand-in for JVerification (one-tap login): which device identifiers the SDK may collect.
package cn.jiguang.verifysdk.api;

public class JVerifyCollectControl {
    public final boolean imei;
    public final boolean imsi;
    public final boolean cell;
    public final boolean mac;

    private JVerifyCollectControl(Builder b) {
        imei = b.imei;
        imsi = b.imsi;
        cell = b.cell;
        mac = b.mac;
    }

    public static class Builder {
        private boolean imei = true;
        private boolean imsi = true;
        private boolean cell = true;
        private boolean mac = true;

        public Builder imei(boolean collect) { imei = collect; return this; }
        public Builder imsi(boolean collect) { imsi = collect; return this; }
        public Builder cell(boolean collect) { cell = collect; return this; }
        public Builder mac(boolean collect) { mac = collect; return this; }

        public JVerifyCollectControl build() {
            return new JVerifyCollectControl(this);
        }
    }
}
