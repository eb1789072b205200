/*
 * Holds the REST base URLs and WebSocket URLs the app can choose from. APP_DOMAIN and SOCKET_URL
 * are filled from SPUtils when the class is first loaded, and fall back to INIT_API_URL and
 * INIT_SOCKET_URL when nothing is saved under their keys.
 */
package com.beldenix.www.app.api;

import com.beldenix.www.app.AppConstants;
import com.beldenix.www.app.utils.SPUtils;

public class ApiConstants {
    public static String INIT_API_URL = "https://www.primary-api.example/sixes/";
    public static String INIT_API_URL_2 = "https://backup-api-a.example/sixes/";
    public static String INIT_API_URL_3 = "https://backup-api-b.example/sixes/";
    public static String INIT_API_URL_4 = "https://backup-api-c.example/sixes/";

    /**
     * The array copies the four URL values as they are at class load, so reassigning those fields
     * later does not change this list.
     */
    public static String[] APP_DOMAIN_LIST = {INIT_API_URL, INIT_API_URL_2, INIT_API_URL_3, INIT_API_URL_4};
    public static String APP_DOMAIN = SPUtils.getInstance().getString(AppConstants.SIAN_LU_SELECT_VALUE, INIT_API_URL);

    public static String INIT_SOCKET_URL = "wss://chat-main.example/app/websocket/";
    public static String INIT_SOCKET_URL2 = "wss://chat-backup.example/app/websocket/";
    public static String[] SOCKET_URL_LIST = {INIT_SOCKET_URL, INIT_SOCKET_URL2};

    public static int RequestSuccess = 10000;
    public static String SOCKET_URL = SPUtils.getInstance().getString(AppConstants.LTS_SELECT_VALUE, INIT_SOCKET_URL);
}
