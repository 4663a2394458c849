/*
 * Holds an Info block of host, port and link settings together with a VersionChaoTing object, and
 * can render both as text. Unlike DispatchJsonEntity.InfoMapBean, Info stores the port as an int
 * and has no activate or mainTain fields. toString builds its text from the toString of both
 * parts.
 */
package com.talrera.bean;

import com.talrera.bean.xml.VersionChaoTing;

public class Distributor {

    private Info infoMap;
    private VersionChaoTing versionInfo;

    public Info getInfoMap() {
        return infoMap;
    }

    public VersionChaoTing getVersionInfo() {
        return versionInfo;
    }

    public void setInfoMap(Info infoMap) {
        this.infoMap = infoMap;
    }

    public void setVersionInfo(VersionChaoTing versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public String toString() {
        // Calls toString on both fields directly, so both must be set first. A null infoMap or
        // versionInfo makes this throw NullPointerException.
        return "Distributor{" +
                "infoMap=" + infoMap.toString() +
                ", versionInfo=" + versionInfo.toString() +
                '}';
    }

    public static class Info {

        private String imHost;
        /**
         * Primitive int, so it reads 0 until setImPort is called.
         */
        private int imPort;
        private String phpApi;
        private String domain;
        private String downloadUrl;
        private String wap;

        public String getDomain() {
            return domain;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getImHost() {
            return imHost;
        }

        public int getImPort() {
            return imPort;
        }

        public String getPhpApi() {
            return phpApi;
        }

        public String getWap() {
            return wap;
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

        public void setImPort(int imPort) {
            this.imPort = imPort;
        }

        public void setPhpApi(String phpApi) {
            this.phpApi = phpApi;
        }

        public void setWap(String wap) {
            this.wap = wap;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and imPort is printed bare, and a null string
            // prints as 'null'. For example, imHost "h" and imPort 80 with nothing else set give
            // Info{imHost='h', phpApi='null', imPort=80, ...}.
            return "Info{" +
                    "imHost='" + imHost + '\'' +
                    ", phpApi='" + phpApi + '\'' +
                    ", imPort=" + imPort +
                    ", domain='" + domain + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", wap='" + wap + '\'' +
                    '}';
        }
    }
}
