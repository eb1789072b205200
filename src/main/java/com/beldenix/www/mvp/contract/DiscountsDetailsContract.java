/*
 * MVP contract in which six Model calls all emit BaseResponse<DiscountsDetailBean>. Three of them
 * take only a token and three take a parameter map. Every result fits the one View callback,
 * getDiscountActivityDetail.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.DiscountsDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 优惠/教程详情
 */
public interface DiscountsDetailsContract {
    /**
     * A single callback serves every Model call here, so the view cannot tell from the argument
     * which request produced it.
     */
    interface View extends IView {
        void getDiscountActivityDetail(DiscountsDetailBean discountsDetailBean);
    }

    interface Model extends IModel {
        /**
         * The three token-only calls have no other parameters; which guide they fetch is fixed by
         * the method itself.
         */
        Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide(String token);
        Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide(String token);
        Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide(String token);
        /**
         * Unlike chargeGoPayguide, this takes a map, so extra parameters can be sent.
         */
        Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(Map<String, Object> map);
        Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(Map<String, Object> map);
        Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(Map<String, Object> map);
    }
}
