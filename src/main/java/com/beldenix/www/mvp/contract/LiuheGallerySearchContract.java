/*
 * Lists the gallery picture types and searches them by name. Both Model requests emit the same
 * ListPictureTypeBean payload, and the View has a single success callback for either one.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ListPictureTypeBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 六合图库: 全部图库类别和按名称搜索
 */
public interface LiuheGallerySearchContract {
    interface View extends IView {
        void success(ListPictureTypeBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ListPictureTypeBean>> listPictureType(Map<String, Object> map);

        Observable<BaseResponse<ListPictureTypeBean>> search(Map<String, Object> map);
    }
}
