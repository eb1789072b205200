/*
 * Dagger component that injects ChatGroupMemberOperateActivity from ChatGroupMemberOperateModule
 * and AppComponent, with the member-operation view bound into the graph.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ChatGroupMemberOperateModule;
import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.mvp.ui.activity.ChatGroupMemberOperateActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 群组成员
 */
@ActivityScope
@Component(modules = ChatGroupMemberOperateModule.class, dependencies = AppComponent.class)
public interface ChatGroupMemberOperateComponent {
    void inject(ChatGroupMemberOperateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChatGroupMemberOperateContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChatGroupMemberOperateComponent build();
    }
}
