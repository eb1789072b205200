/*
 * Fragment-scoped graph for ChatGroupListFragment: the builder collects the list view and
 * AppComponent, and build() combines them with ChatGroupListModule.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.ChatGroupListModule;
import com.beldenix.www.mvp.contract.ChatGroupListContract;
import com.beldenix.www.mvp.ui.fragment.ChatGroupListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 聊天室-群组
 */
@FragmentScope
@Component(modules = ChatGroupListModule.class, dependencies = AppComponent.class)
public interface ChatGroupListComponent {
    void inject(ChatGroupListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChatGroupListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChatGroupListComponent build();
    }
}
