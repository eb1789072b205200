/*
 * Declares the View and Model pair for a query screen. Each Model method returns an RxJava
 * Observable of BaseResponse whose payload type, ListYearsBean or QueryToolBean, matches one of
 * the two View callbacks.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.ListYearsBean;
import com.beldenix.www.mvp.model.bean.QueryToolBean;

import io.reactivex.Observable;

import java.util.Map;

//todo: 冷热欧工具  Contract
public interface QueryToolsContract {
  interface View extends IView {
    //todo: 返回的数据
    void returnQueryResult(QueryToolBean bean);
    //todo: 返回的年份数据
    void returnYearsList(ListYearsBean bean);
  }

  /**
   * The Model leaves the keys of the query map open, so callers and implementations must agree on
   * them; the years request takes no arguments at all.
   */
  interface Model extends IModel {
    //todo: 获取年份
    Observable<BaseResponse<ListYearsBean>> getObservableYearsList();
    //todo: 获取数据
    Observable<BaseResponse<QueryToolBean>> getQueryResult(Map<String,Object> map);
  }
}
