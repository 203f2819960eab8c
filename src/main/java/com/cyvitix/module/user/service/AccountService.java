/*
 * Answers login-state queries and edits the cached profile by reading from and writing back to the
 * TokenManager singleton, keeping no state of its own. Every getter except getAccountId returns
 * null when no non-empty token is held. Every setter does nothing in that case. Each setter
 * fetches the stored LoginInfoBean, changes one field, and hands the whole bean back to init, so
 * the write goes through TokenManager rather than only changing a local object.
 */
package com.cyvitix.module.user.service;

import com.lib_base.bean.LoginInfoBean;
import com.lib_base.bean.PersonalInfoBean;
import com.lib_base.service.IAccountService;
import com.daltelor.manager.TokenManager;

/**
 * service实现类
 */
public class AccountService implements IAccountService {

    /**
     * A null or empty token counts as logged out here. The getters below also treat an empty token as
     * having no token.
     */
    @Override
    public boolean isLogin() {
        return TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("");
    }

    @Override
    public int getAccountId() {
        // Returns the stored uid, and 0 when TokenManager holds 0. Unlike the other getters, it
        // does not check the token.
        if (TokenManager.getInstance().getUid() != 0) {
            return TokenManager.getInstance().getUid();
        } else {
            return 0;
        }
    }

    @Override
    public String getToken() {
        // Turns an empty token into null, so callers only need a null check.
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            return TokenManager.getInstance().getToken();
        } else {
            return null;
        }
    }

    @Override
    public LoginInfoBean getLoginUser() {
        // Returns whatever login bean TokenManager holds, but only while a token is present.
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            return TokenManager.getInstance().getLogin();
        } else {
            return null;
        }
    }

    @Override
    public PersonalInfoBean getLoginPersonInfo() {
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            return TokenManager.getInstance().getLoginPersonalInfo();
        } else {
            return null;
        }
    }

    @Override
    public void setPhone(String phone) {
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            // getLogin() must be non-null whenever a token is set, because the bean is used
            // without a check.
            LoginInfoBean loginInfoBean = TokenManager.getInstance().getLogin();
            loginInfoBean.setMobile(phone);
            // init is given the modified bean so the change is kept in TokenManager. The next
            // three setters repeat this read, change one field, and init step.
            TokenManager.getInstance().init(loginInfoBean);
        }
    }

    @Override
    public void setImageUrl(String imgUrl) {
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            LoginInfoBean loginInfoBean = TokenManager.getInstance().getLogin();
            loginInfoBean.setImageurl(imgUrl);
            TokenManager.getInstance().init(loginInfoBean);
        }
    }

    @Override
    public void setNickname(String nickname) {
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            LoginInfoBean loginInfoBean = TokenManager.getInstance().getLogin();
            loginInfoBean.setNickname(nickname);
            TokenManager.getInstance().init(loginInfoBean);
        }
    }

    @Override
    public void setDeviceId(String deviceId) {
        if (TokenManager.getInstance().getToken() != null && !TokenManager.getInstance().getToken().equals("")) {
            LoginInfoBean loginInfoBean = TokenManager.getInstance().getLogin();
            loginInfoBean.setDeviceId(deviceId);
            TokenManager.getInstance().init(loginInfoBean);
        }
    }
}
