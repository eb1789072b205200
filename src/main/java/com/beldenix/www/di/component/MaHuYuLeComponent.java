/*
 * Activity-scoped Dagger component for MaHuYuLeActivity that uses MaHuYuLeModule and AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.MaHuYuLeModule;
import com.beldenix.www.mvp.contract.MaHuYuLeContract;
import com.beldenix.www.mvp.ui.activity.MaHuYuLeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 游戏大厅
 */
@ActivityScope
@Component(modules = MaHuYuLeModule.class, dependencies = AppComponent.class)
public interface MaHuYuLeComponent {
    /**
     * Scoped bindings are created on first request and reused on later inject() calls to the same
     * component.
     */
    void inject(MaHuYuLeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MaHuYuLeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MaHuYuLeComponent build();
    }
}
