/*
 * Mutable holder for the fields a config fetch sends: app name, app version and device id, a
 * version code, and an optional timestamp and language. The fetcher requires the first four fields
 * and fills in a missing language itself, writing it back through setLanguage, so fetching an
 * instance changes it.
 */
package com.mivonia.app;

final class ConfigRequest {
    public String getLanguage() {
        return language;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    private String appName;
    private String appVersion;
    private String deviceId;
    /**
     * These are boxed so an unset value stays null; the fetcher rejects a null version code and
     * replaces a null timestamp with the current time.
     */
    private Integer versionCode;
    private Long timestamp;
    private String language;
    public ConfigRequest(){

    }


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
