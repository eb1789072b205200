/*
 * Model of the socket feature. It hands the repository manager to BaseModel and adds no behaviour
 * of its own.
 */
package com.beldenix.www.app.service;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class SocketModel extends BaseModel implements SocketConnect.Model {

    @Inject
    public SocketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
