/*
 * Builds a transformer that ties a request to a view's loading indicator and lifecycle.
 */
package com.beldenix.www.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 io 线程执行, 结果回到主线程, 期间显示加载; 页面销毁后不再回调
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The first subscribeOn wins for upstream work (io); the later one makes doOnSubscribe,
        // and so showLoading, run on the main thread. doFinally hides loading on completion, error
        // or disposal.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .doFinally(view::hideLoading);
    }
}
