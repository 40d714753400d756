/*
 * Holds the stream addresses that come with a response. The outer class adds one URL object to the
 * ResponseBean fields. The nested URLBean holds thirteen separate address strings: m3u8, flv and
 * rtmp, each plain and with _lsd, _lld and _lhd suffixes, plus playURL. Apart from
 * URLBean.toString, every method is a plain getter or setter. So each value comes back exactly as
 * it was stored, and any address may be null.
 */
package com.galdarix.rendanheyi.bean;

public class BaseStreamBean extends ResponseBean{

    /**
     * Null until setURL runs. BaseStreamBean declares no toString of its own, so only URLBean's
     * toString lists the individual addresses.
     */
    private URLBean URL;

    public URLBean getURL() {
        return URL;
    }

    public void setURL(URLBean URL) {
        this.URL = URL;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every address is kept as a
     * plain string, with no parsing or format checking.
     */
    public static class URLBean {

        private String m3u8_lsd;
        private String flv_lld;
        private String m3u8_lld;
        private String flv_lhd;
        private String playURL;
        private String rtmp;
        private String flv;
        private String rtmp_lsd;
        private String m3u8_lhd;
        private String rtmp_lld;
        private String m3u8;
        private String flv_lsd;
        private String rtmp_lhd;

        public String getM3u8_lsd() {
            return m3u8_lsd;
        }

        public void setM3u8_lsd(String m3u8_lsd) {
            this.m3u8_lsd = m3u8_lsd;
        }

        public String getFlv_lld() {
            return flv_lld;
        }

        public void setFlv_lld(String flv_lld) {
            this.flv_lld = flv_lld;
        }

        public String getM3u8_lld() {
            return m3u8_lld;
        }

        public void setM3u8_lld(String m3u8_lld) {
            this.m3u8_lld = m3u8_lld;
        }

        public String getFlv_lhd() {
            return flv_lhd;
        }

        public void setFlv_lhd(String flv_lhd) {
            this.flv_lhd = flv_lhd;
        }

        public String getPlayURL() {
            return playURL;
        }

        public void setPlayURL(String playURL) {
            this.playURL = playURL;
        }

        public String getRtmp() {
            return rtmp;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }

        public String getFlv() {
            return flv;
        }

        public void setFlv(String flv) {
            this.flv = flv;
        }

        public String getRtmp_lsd() {
            return rtmp_lsd;
        }

        public void setRtmp_lsd(String rtmp_lsd) {
            this.rtmp_lsd = rtmp_lsd;
        }

        public String getM3u8_lhd() {
            return m3u8_lhd;
        }

        public void setM3u8_lhd(String m3u8_lhd) {
            this.m3u8_lhd = m3u8_lhd;
        }

        public String getRtmp_lld() {
            return rtmp_lld;
        }

        public void setRtmp_lld(String rtmp_lld) {
            this.rtmp_lld = rtmp_lld;
        }

        public String getM3u8() {
            return m3u8;
        }

        public void setM3u8(String m3u8) {
            this.m3u8 = m3u8;
        }

        public String getFlv_lsd() {
            return flv_lsd;
        }

        public void setFlv_lsd(String flv_lsd) {
            this.flv_lsd = flv_lsd;
        }

        public String getRtmp_lhd() {
            return rtmp_lhd;
        }

        public void setRtmp_lhd(String rtmp_lhd) {
            this.rtmp_lhd = rtmp_lhd;
        }

        /**
         * Concatenates every field in declaration order. Java string concatenation renders a null
         * reference as the text null, so an unset field prints as m3u8='null'. In logs, an absent
         * address therefore looks the same as one whose value is the literal text null.
         */
        @Override
        public String toString() {
            return "URLBean{" +
                    "m3u8_lsd='" + m3u8_lsd + '\'' +
                    ", flv_lld='" + flv_lld + '\'' +
                    ", m3u8_lld='" + m3u8_lld + '\'' +
                    ", flv_lhd='" + flv_lhd + '\'' +
                    ", playURL='" + playURL + '\'' +
                    ", rtmp='" + rtmp + '\'' +
                    ", flv='" + flv + '\'' +
                    ", rtmp_lsd='" + rtmp_lsd + '\'' +
                    ", m3u8_lhd='" + m3u8_lhd + '\'' +
                    ", rtmp_lld='" + rtmp_lld + '\'' +
                    ", m3u8='" + m3u8 + '\'' +
                    ", flv_lsd='" + flv_lsd + '\'' +
                    ", rtmp_lhd='" + rtmp_lhd + '\'' +
                    '}';
        }
    }
}
