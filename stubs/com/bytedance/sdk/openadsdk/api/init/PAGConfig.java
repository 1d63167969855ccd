/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the SDK
 * configuration.
 */
package com.bytedance.sdk.openadsdk.api.init;

/**
 * The values are only stored: the stub PAGSdk.init keeps this config without reading any of it and
 * reports success to any callback given.
 */
public final class PAGConfig {
    private final String appId;
    private final int appIcon;
    private final boolean debugLog;
    private final boolean supportMultiProcess;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
        appIcon = builder.appIcon;
        debugLog = builder.debugLog;
        supportMultiProcess = builder.supportMultiProcess;
    }

    public static final class Builder {
        private String appId;
        private int appIcon;
        private boolean debugLog;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
