/*
 * Supplies MessagesFragment with bindings from MessagesModule and AppComponent, fragment-scoped,
 * with the fragment's own view bound in through view().
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.beldenix.www.di.module.MessagesModule;
import com.beldenix.www.mvp.contract.MessagesContract;
import com.beldenix.www.mvp.ui.fragment.MessagesFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通知列表
 */
@FragmentScope
@Component(modules = MessagesModule.class, dependencies = AppComponent.class)
public interface MessagesComponent {
    void inject(MessagesFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the instance makes MessagesContract.View injectable anywhere in this graph
         * without a provider method.
         */
        @BindsInstance
        Builder view(MessagesContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessagesComponent build();
    }
}
