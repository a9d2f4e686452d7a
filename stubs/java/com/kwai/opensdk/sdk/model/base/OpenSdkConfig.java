// Stand-in for the Kuaishou open SDK (not served). It answers as on a device without the Kuaishou apps:
// sign-in reports an error and no share is sent; it never signs anyone in.
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    public final boolean goToMargetAppNotInstall;
    public final boolean goToMargetAppVersionNotSupport;
    public final boolean setNewTaskFlag;
    public final boolean setClearTaskFlag;
    public final boolean showDefaultLoading;

    private OpenSdkConfig(Builder b) {
        goToMargetAppNotInstall = b.goToMargetAppNotInstall;
        goToMargetAppVersionNotSupport = b.goToMargetAppVersionNotSupport;
        setNewTaskFlag = b.setNewTaskFlag;
        setClearTaskFlag = b.setClearTaskFlag;
        showDefaultLoading = b.showDefaultLoading;
    }

    public static class Builder {
        private boolean goToMargetAppNotInstall;
        private boolean goToMargetAppVersionNotSupport;
        private boolean setNewTaskFlag;
        private boolean setClearTaskFlag;
        private boolean showDefaultLoading;

        public Builder setGoToMargetAppNotInstall(boolean value) {
            goToMargetAppNotInstall = value;
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            goToMargetAppVersionNotSupport = value;
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            setNewTaskFlag = value;
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            setClearTaskFlag = value;
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            showDefaultLoading = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(this);
        }
    }
}
