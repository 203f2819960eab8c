/*
 * Declares what other modules may read about the current account and the four profile fields they
 * may change; no behaviour lives here.
 */
package com.lib_base.service;

import com.lib_base.bean.LoginInfoBean;
import com.lib_base.bean.PersonalInfoBean;

/** 账号服务: the logged-in account as other modules see it. */
public interface IAccountService {
    boolean isLogin();

    int getAccountId();

    String getToken();

    LoginInfoBean getLoginUser();

    PersonalInfoBean getLoginPersonInfo();

    void setPhone(String phone);

    void setImageUrl(String imgUrl);

    void setNickname(String nickname);

    void setDeviceId(String deviceId);
}
