/*
 * Empty JCommonService subclass; every behavior is inherited from the JPush library.
 */
package com.beldenix.www.app;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
