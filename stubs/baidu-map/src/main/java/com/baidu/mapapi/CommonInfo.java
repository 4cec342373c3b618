/* Stand-in for the Baidu map SDK: device information shared with the SDK's services. */
package com.baidu.mapapi;

public class CommonInfo {
    private final String shareDeviceId;

    CommonInfo(String shareDeviceId) {
        this.shareDeviceId = shareDeviceId;
    }

    public String getShareDeviceId() {
        return shareDeviceId;
    }

    public static class Builder {
        private String shareDeviceId;

        public Builder shareDeviceId(String deviceId) {
            this.shareDeviceId = deviceId;
            return this;
        }

        public CommonInfo build() {
            return new CommonInfo(shareDeviceId);
        }
    }
}
