/*
 * Connection kinds reported to observers; NETWORK_NO means there is no connected active network.
 */
package com.beldenix.www.app.utils.network;

/**
 * 网络类型
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
