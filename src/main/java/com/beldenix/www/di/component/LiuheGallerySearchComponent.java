/*
 * Dagger component that injects LiuheGallerySearchActivity from LiuheGallerySearchModule and
 * AppComponent under an activity scope.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LiuheGallerySearchModule;
import com.beldenix.www.mvp.contract.LiuheGallerySearchContract;
import com.beldenix.www.mvp.ui.activity.LiuheGallerySearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 图库搜索
 */
@ActivityScope
@Component(modules = LiuheGallerySearchModule.class, dependencies = AppComponent.class)
public interface LiuheGallerySearchComponent {
    /**
     * LiuheGalleryComponent declares the same module and view type, yet each built component keeps
     * separate scoped instances, so state held in them is not shared between the two activities.
     */
    void inject(LiuheGallerySearchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiuheGallerySearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiuheGallerySearchComponent build();
    }
}
