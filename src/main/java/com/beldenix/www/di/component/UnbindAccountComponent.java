/*
 * Dagger component for the game-account unbinding activity. It combines UnbindAccountModule,
 * AppComponent and the supplied view into one activity-scoped graph that inject() applies to the
 * activity.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.UnbindAccountModule;
import com.beldenix.www.mvp.contract.UnbindAccountContract;
import com.beldenix.www.mvp.ui.activity.UnbindAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 解绑游戏账号
 */
@ActivityScope
@Component(modules = UnbindAccountModule.class, dependencies = AppComponent.class)
public interface UnbindAccountComponent {
    void inject(UnbindAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UnbindAccountContract.View view);

        /**
         * From AppComponent, only what it exposes through provision methods can be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        UnbindAccountComponent build();
    }
}
