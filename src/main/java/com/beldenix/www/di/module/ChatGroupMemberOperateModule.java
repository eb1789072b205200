/*
 * Maps ChatGroupMemberOperateContract.Model to ChatGroupMemberOperateModel, so components
 * installing this module receive that concrete class for the contract.
 */
package com.beldenix.www.di.module;

import com.beldenix.www.mvp.contract.ChatGroupMemberOperateContract;
import com.beldenix.www.mvp.model.ChatGroupMemberOperateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatGroupMemberOperateModule {

    @Binds
    abstract ChatGroupMemberOperateContract.Model bindChatGroupMemberOperateModel(ChatGroupMemberOperateModel model);
}
