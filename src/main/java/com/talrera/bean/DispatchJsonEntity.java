/*
 * Groups an InfoMapBean of string settings and a VersionInfoBean into one mutable holder with
 * plain getters and setters and no other logic. Nothing is validated or defaulted, so each field
 * stays null until its setter is called.
 */
package com.talrera.bean;

public class DispatchJsonEntity{

    /**
     * Null until setInfoMap is called. getInfoMap returns the same reference that was set, so
     * later changes to that object show through this holder.
     */
    private InfoMapBean infoMap;
    /**
     * Held by reference in the same way as infoMap.
     */
    private VersionInfoBean versionInfo;

    public InfoMapBean getInfoMap() {
        return infoMap;
    }

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }

    public void setInfoMap(InfoMapBean infoMap) {
        this.infoMap = infoMap;
    }

    public void setVersionInfo(VersionInfoBean versionInfo) {
        this.versionInfo = versionInfo;
    }

    /**
     * Every value here is kept as a String, including imPort, so any numeric use needs parsing by
     * the caller. Distributor.Info keeps its port as an int instead.
     */
    public static class InfoMapBean {

        private String activate;
        private String domain;
        private String downloadUrl;
        private String imHost;
        /**
         * Because this is a String, a non-numeric or empty port passes through unchecked.
         */
        private String imPort;
        private String mainTain;
        private String phpApi;
        private String wap;

        public String getActivate() {
            return activate;
        }

        public String getDomain() {
            return domain;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getImHost() {
            return imHost;
        }

        public String getImPort() {
            return imPort;
        }

        public String getMainTain() {
            return mainTain;
        }

        public String getPhpApi() {
            return phpApi;
        }

        public String getWap() {
            return wap;
        }

        public void setActivate(String activate) {
            this.activate = activate;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setImHost(String imHost) {
            this.imHost = imHost;
        }

        public void setImPort(String imPort) {
            this.imPort = imPort;
        }

        public void setMainTain(String mainTain) {
            this.mainTain = mainTain;
        }

        public void setPhpApi(String phpApi) {
            this.phpApi = phpApi;
        }

        public void setWap(String wap) {
            this.wap = wap;
        }
    }
}
