/*
 * Handles the reply to the place-list request sent when the city field is tapped. On success it
 * stores the returned list on the fragment and opens the city dialog; on failure it shows a toast.
 * The loading indicator is hidden on both paths, and the subscription joins the activity's
 * composite disposable.
 */
package cn.pelnevik.www.covermedia.velsator;

import app.download.http.HttpCallback;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.PlaceResponseEntity;
import cn.pelnevik.lib.common.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

class PlaceListCallback extends HttpCallback<HttpResultEntity<PlaceResponseEntity>> {
        final PublishVelsaTorEditFragment fragment;
    
        PlaceListCallback(PublishVelsaTorEditFragment fragment) {
            this.fragment = fragment;
        }
    
        @Override
        protected void onFailure(int code, String errorStr) {
            super.onFailure(code, errorStr);
            ToastUtils.showToast(fragment.requireContext(), "获取数据失败");
            ToastUtils.dismissLoading();
        }
        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            PublishVelsaTorActivity activity = (PublishVelsaTorActivity) fragment.requireActivity();
            activity.getCompositeDisposable().add(d);
        }
    
        @Override
        protected void onSuccess(HttpResultEntity<PlaceResponseEntity> result) {
            super.onSuccess(result);
            // A reply with null data leaves placeList as it was and opens no dialog, but the
            // loading indicator is still dismissed below.
            if (result.getData() != null) {
                fragment.placeList = result.getData().brokePosList;
                fragment.showPlaceDialog(fragment.placeList, 1);
            }
            ToastUtils.dismissLoading();
        }
    }
