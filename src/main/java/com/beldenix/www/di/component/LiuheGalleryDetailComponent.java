/*
 * Activity-scoped graph for LiuheGalleryDetailActivity that combines LiuheGalleryDetailModule with
 * AppComponent.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.LiuheGalleryDetailModule;
import com.beldenix.www.mvp.contract.LiuheGalleryDetailContract;
import com.beldenix.www.mvp.ui.activity.LiuheGalleryDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 图库详情
 */
@ActivityScope
@Component(modules = LiuheGalleryDetailModule.class, dependencies = AppComponent.class)
public interface LiuheGalleryDetailComponent {
    void inject(LiuheGalleryDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LiuheGalleryDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiuheGalleryDetailComponent build();
    }
}
