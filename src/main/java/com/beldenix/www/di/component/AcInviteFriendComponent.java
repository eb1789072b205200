/*
 * Builds the injection graph for AcInviteFriendActivity from AcInviteFriendModule plus the
 * application-wide AppComponent, then fills the activity's injected fields through inject.
 */
package com.beldenix.www.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.beldenix.www.di.module.AcInviteFriendModule;
import com.beldenix.www.mvp.contract.AcInviteFriendContract;
import com.beldenix.www.mvp.ui.activity.AcInviteFriendActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 邀请好友
 */
@ActivityScope
@Component(modules = AcInviteFriendModule.class, dependencies = AppComponent.class)
public interface AcInviteFriendComponent {
    void inject(AcInviteFriendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AcInviteFriendContract.View view);

        Builder appComponent(AppComponent appComponent);

        AcInviteFriendComponent build();
    }
}
