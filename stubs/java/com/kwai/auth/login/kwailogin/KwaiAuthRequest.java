// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    private final String authMode;
    private final int loginType;
    private final String[] platformArray;

    private KwaiAuthRequest(Builder builder) {
        authMode = builder.authMode;
        loginType = builder.loginType;
        platformArray = builder.platformArray;
    }

    public String getAuthMode() {
        return authMode;
    }

    public int getLoginType() {
        return loginType;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }

    public static class Builder {
        private String authMode;
        private int loginType;
        private String[] platformArray;

        public Builder setAuthMode(String authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
            return this;
        }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest(this);
        }
    }
}
