// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk-china-external, not served). It
// answers as on a device without Douyin: the app is not installed and no share is sent.
package com.bytedance.sdk.open.douyin;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class ShareToContact {
    /** Share to a Douyin contact: images (mMediaContent) or a link card (htmlObject). */
    public static class Request {
        public MediaContent mMediaContent;
        public ContactHtmlObject htmlObject;
        public String mState;
        /** Activity class name Douyin returns to. */
        public String callerLocalEntry;
    }
}
