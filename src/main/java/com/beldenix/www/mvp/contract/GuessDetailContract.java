/*
 * Extends the gallery-detail contract on both sides. A guess-detail screen therefore gets every
 * gallery-detail callback and request, plus one more pair for the guess detail itself, which is
 * keyed by a parameter map.
 */
package com.beldenix.www.mvp.contract;

import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.GuessDetailBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 幽默猜测详情: 图库详情的接口再加上猜测详情本身
 */
public interface GuessDetailContract {
    interface View extends LiuheGalleryDetailContract.View {
        void guessDetailSuccess(GuessDetailBean guessDetailBean);
    }

    interface Model extends LiuheGalleryDetailContract.Model {
        Observable<BaseResponse<GuessDetailBean>> getObserable_guessDetail(Map<String, Object> map);
    }
}
