package com.galtator.model;

/**
 * One boot request: environment, properties and limits.
 */
public class VmConfig {
    private final long startTimeout;
    private final long minRequiredStorage;
    private final boolean ignoreArchCheck;
    private final VMOSEnvInfo envInfo;
    private final VMOSPropertyInfo propertyInfo;

    private VmConfig(Builder builder) {
        this.startTimeout = builder.startTimeout;
        this.minRequiredStorage = builder.minRequiredStorage;
        this.ignoreArchCheck = builder.ignoreArchCheck;
        this.envInfo = builder.envInfo;
        this.propertyInfo = builder.propertyInfo;
    }

    public long getStartTimeout() {
        return startTimeout;
    }

    public long getMinRequiredStorage() {
        return minRequiredStorage;
    }

    public boolean isIgnoreArchCheck() {
        return ignoreArchCheck;
    }

    public VMOSEnvInfo getEnvInfo() {
        return envInfo;
    }

    /**
     * Never null: a config built without properties gets the default ones.
     */
    public VMOSPropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.startTimeout = startTimeout;
        builder.minRequiredStorage = minRequiredStorage;
        builder.ignoreArchCheck = ignoreArchCheck;
        builder.envInfo = envInfo;
        builder.propertyInfo = propertyInfo;
        return builder;
    }

    public static class Builder {
        private long startTimeout;
        private long minRequiredStorage;
        private boolean ignoreArchCheck;
        private VMOSEnvInfo envInfo;
        private VMOSPropertyInfo propertyInfo;

        public Builder setStartTimeout(long startTimeout) {
            this.startTimeout = startTimeout;
            return this;
        }

        public Builder setEnvInfo(VMOSEnvInfo envInfo) {
            this.envInfo = envInfo;
            return this;
        }

        public Builder setPropertyInfo(VMOSPropertyInfo propertyInfo) {
            this.propertyInfo = propertyInfo;
            return this;
        }

        public VmConfig build() {
            if (propertyInfo == null) {
                propertyInfo = new VMOSPropertyInfo();
            }
            return new VmConfig(this);
        }
    }
}
