/*
 * Holds the http_connect_fail string resource id, set once in a static initializer.
 */
package app.download.http;

import com.bingtuan.android.app.R;

public final class ResIds
{
    public static final int resId;

    static
    {
        resId = R.string.http_connect_fail;
    }
}
