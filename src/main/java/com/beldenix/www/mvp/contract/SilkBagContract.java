/*
 * Declares list, years and today requests for a screen, each matched to one View callback by
 * payload type: SlikBagListBean, ListYearsBean and SlikBagBean.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.SlikBagBean;
import com.beldenix.www.mvp.model.bean.SlikBagListBean;

import io.reactivex.Observable;

import java.util.Map;

//todo:  锦囊 Contract
public interface SilkBagContract {
  /**
   * Each callback takes exactly the payload type of one Model Observable, so adding a request
   * means adding a matching callback here.
   */
  interface View extends IView {
    //todo: 返回的数据
    void returnList(SlikBagListBean bean);
    //todo: 返回的年份数据
    void returnYearsList(ListYearsBean bean);
    //todo: 今日数据
    void returnSlikBagBean(SlikBagBean bean);
  }

  /**
   * The list and today requests take free-form maps, while the years request takes no arguments
   * and shares its ListYearsBean type with QueryToolsContract.
   */
  interface Model extends IModel {
    //todo: 获取锦囊列表数据
    Observable<BaseResponse<SlikBagListBean>> getSlikBagList(Map<String,Object> map);
    //todo: 获取年份
    Observable<BaseResponse<ListYearsBean>> getObservableYearsList();
    //todo: 获取今日
    Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(Map<String,Object>map);
  }
}
