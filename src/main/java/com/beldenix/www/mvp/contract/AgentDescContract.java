/*
 * Declares an agent description and application flow. agentGgentDesc feeds its AgentDescBean
 * payload to getAgentGgentDesc, while agentApply returns an untyped BaseResponse that
 * getAgentApplySecceed receives whole.
 */
package com.beldenix.www.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.beldenix.www.app.BaseResponse;
import com.beldenix.www.mvp.model.bean.AgentDescBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AgentDescContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {

         void getAgentGgentDesc(AgentDescBean agentDescBean);

         /**
          * Takes the whole response because agentApply carries no typed payload.
          */
         void getAgentApplySecceed(BaseResponse response);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<AgentDescBean>> agentGgentDesc(@Field("token") String token);

        Observable<BaseResponse> agentApply(@Field("token") String token);

    }
}
