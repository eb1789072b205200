/*
 * Activity-scoped Dagger component that feeds ChatModule and AppComponent bindings into
 * ChatActivity's @Inject fields.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.ChatModule;
import com.beldenix.www.mvp.contract.ChatContract;
import com.beldenix.www.mvp.ui.activity.ChatActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 聊天室
 */
@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChatContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChatComponent build();
    }
}
