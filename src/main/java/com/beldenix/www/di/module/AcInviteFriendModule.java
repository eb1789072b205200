/*
 * Maps AcInviteFriendContract.Model to AcInviteFriendModel, so Dagger builds that class when the
 * contract's model is needed.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.AcInviteFriendContract;
import com.beldenix.www.mvp.model.AcInviteFriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcInviteFriendModule {

    @Binds
    abstract AcInviteFriendContract.Model bindAcInviteFriendModel(AcInviteFriendModel model);
}
