// Stand-in for the DingTalk share SDK (not served). It answers as on a device without DingTalk: the app
// is not installed and no message is sent.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public class DDShareApiFactory {
    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new NotInstalledApi();
    }

    /** The API on a host without DingTalk. */
    static final class NotInstalledApi implements IDDShareApi {
        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }

        @Override
        public boolean isDDAppInstalled() {
            return false;
        }

        @Override
        public boolean isDDSupportAPI() {
            return false;
        }
    }
}
