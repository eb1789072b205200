/*
 * Wires MessageListActivity to MessageListModule and AppComponent; ActivityScope bindings live as
 * long as the built component instance is kept.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MessageListModule;
import com.beldenix.www.mvp.contract.MessageListContract;
import com.beldenix.www.mvp.ui.activity.MessageListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 消息中心
 */
@ActivityScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageListComponent build();
    }
}
