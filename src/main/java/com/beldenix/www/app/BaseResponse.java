/*
 * Wraps every server reply as a status code, message, sub-message and typed payload.
 */
package com.beldenix.www.app;

import com.beldenix.www.app.api.ApiConstants;

import java.io.Serializable;

/**
 * 服务器返回的统一外层: code / message / subMsg / data
 */
public class BaseResponse<T> implements Serializable {
    private int code;
    private String message;
    private String subMsg;
    private T data;

    public T getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSubMsg() {
        return subMsg;
    }

    /**
     * 请求是否成功
     */
    public boolean isSuccess() {
        // Success depends only on code matching the shared success constant; message and data are
        // not consulted.
        return code == ApiConstants.RequestSuccess;
    }
}
