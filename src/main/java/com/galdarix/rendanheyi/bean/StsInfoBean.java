/*
 * Holds temporary OSS upload credentials from the STS response: access key id, key secret,
 * security token and expiration, all as strings. Gson fills the fields by reflection, so the class
 * has getters only.
 */
package com.galdarix.rendanheyi.bean;

/**
 * STS credentials response (api/getStsAssume): temporary keys for uploads to OSS.
 */
public class StsInfoBean extends ResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }
    }
}
