/*
 * Exception raised when an API request fails: its message is the message of the given BaseBean,
 * and the bean itself stays available through getBaseBean.
 */
package com.daltelor.http.exception;

import com.daltelor.entity.BaseBean;

/**
 * 描    述：Api请求失败异常类
 * =======================================================
 */
public class ServerException extends Exception {

    private BaseBean mBaseBean;

    public ServerException(BaseBean baseBean) {
        super(baseBean.getMsg());
        this.mBaseBean = baseBean;
    }

    public BaseBean getBaseBean() {
        return mBaseBean;
    }
}
