/*
 * Dagger component for ChatGroupDetailActivity, built from ChatGroupMemberOperateModule and
 * AppComponent; inject() fills the activity's fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ChatGroupMemberOperateModule;
import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.mvp.ui.activity.ChatGroupDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 群组详情 (与群组成员同一套 presenter)
 */
@ActivityScope
@Component(modules = ChatGroupMemberOperateModule.class, dependencies = AppComponent.class)
public interface ChatGroupDetailComponent {
    void inject(ChatGroupDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Because the module is shared with ChatGroupMemberOperateComponent, the view passed here
         * must be a ChatGroupMemberOperateContract.View rather than a detail-specific contract
         * type.
         */
        @BindsInstance
        Builder view(ChatGroupMemberOperateContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChatGroupDetailComponent build();
    }
}
