/*
 * Callback that receives a whole list of results in one call.
 */
package app.common.callback;

import java.util.List;

/**
 * list回调
 */
public interface ListCallback<T> {
    void onResult(List<T> result);
}
