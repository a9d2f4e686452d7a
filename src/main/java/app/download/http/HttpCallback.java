/*
 * Adapts an RxJava Observer into onSuccess, onFailure and onFinish hooks, each a no-op unless a
 * subclass overrides it. An HttpResultEntity item first goes through HttpManager.checkResult. Its
 * httpCode is then compared with successCode, which is 200 unless the constructor sets it. A null
 * item reports failure code 0, and any other item counts as success. onComplete leads to onFinish,
 * but onError leads only to onFailure.
 */
package app.download.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpCallback<T> implements Observer<T> {

    private int successCode = 200;

    public HttpCallback() {
    }

    public HttpCallback(int successCode) {
        this.successCode = successCode;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        try {
            if (t instanceof HttpResultEntity) {
                HttpResultEntity resultEntity = (HttpResultEntity) t;
                // When checkResult returns true, neither onSuccess nor onFailure runs for this
                // item.
                if (HttpManager.getInstance().checkResult(resultEntity)) {
                    return;
                }
                if (resultEntity.httpCode == successCode) {
                    onSuccess(t);
                } else {
                    onFailure(resultEntity.getStatus(), resultEntity.getMessage());
                }
            } else if (t == null) {
                onFailure(0, "");
            } else {
                onSuccess(t);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Appending "" turns a null message into the text "null" instead of passing null.
            onFailure(0, e.getMessage() + "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void onFailure(int code, String msg) {
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onFinish() {
    }
}
