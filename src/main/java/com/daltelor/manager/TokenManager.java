/*
 * Saves the logged-in user's data through PreferencesUtils and reads it back for the rest of the
 * app. init writes a full login result at once: the whole bean, a personal-info copy, token, uid,
 * IM token and mobile. It also hands a non-empty device id to ClientManager as its MAC. The other
 * methods are single-key getters and setters over the same preference store, plus per-game H5
 * version and URL entries whose keys are built from the game id.
 */
package com.daltelor.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lib_base.bean.LoginInfoBean;
import com.lib_base.bean.PersonalInfoBean;
import com.daltelor.base.BaseApplication;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.utils.ApplicationUtils;
import com.daltelor.utils.PreferencesUtils;

/**
 * 用户登录信息管理类
 */
@SuppressWarnings("Duplicates")
public class TokenManager {

    private static TokenManager instance;

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        synchronized (TokenManager.class) {
            if (instance == null) {
                instance = new TokenManager();
            }
        }
        return instance;
    }

    /**
     * The personal-info copy is made by serialising the login bean to JSON with fastjson and
     * parsing it back as PersonalInfoBean, so fields with matching names are copied and the rest
     * stay unset.
     */
    public void init(LoginInfoBean loginInfoBean) {
        PreferencesUtils.putObject(BaseApplication.getInstance(), "login_object", loginInfoBean);
        // The user's own personal info as the login gives it (uid, nickname, avatar...); editing the nickname or
        // signature replaces it with the server's copy.
        setLoginPersonInfo(JSON.parseObject(JSON.toJSONString(loginInfoBean), PersonalInfoBean.class));
        PreferencesUtils.putString(BaseApplication.getInstance(), "login_token", loginInfoBean.getToken());
        PreferencesUtils.putInt(BaseApplication.getInstance(), "login_uid", loginInfoBean.getUid());
        PreferencesUtils.putString(BaseApplication.getInstance(), "im_token", loginInfoBean.getImtoken());
        //登陆手机号和之前不一样则清除每日弹窗
        if (!PreferencesUtils.getString(BaseApplication.getInstance(), "login_mobile", "").equals(loginInfoBean.getMobile())) {
            // The comparison above reads the old stored mobile, which is why the new mobile is
            // written only after it; written earlier, the two would always match and this flag
            // would never be emptied.
            PreferencesUtils.putString(BaseApplication.getInstance(), "today_is_show_sign", "");
        }
        //个人手机
        PreferencesUtils.putString(BaseApplication.getInstance(), "login_mobile", loginInfoBean.getMobile());
        //个人mac地址
        if (!TextUtils.isEmpty(loginInfoBean.getDeviceId())) {
            // A null or empty device id leaves whatever MAC ClientManager already holds.
            ClientManager.getInstance().setMac(loginInfoBean.getDeviceId());
        }
    }

    /**
     * Defaults to false when the flag was never saved.
     */
    public static boolean isLoginRule() {
        return PreferencesUtils.getBoolean(BaseApplication.getInstance(), "is_login_rule", false);
    }


    /**
     * Overload that stores the flag; only true also calls BaseApplication.initIsLoginRule, while
     * false just saves it.
     */
    public static void isLoginRule(boolean isRule) {
        PreferencesUtils.putBoolean(BaseApplication.getInstance(), "is_login_rule", isRule);
        if (isRule) {
            BaseApplication.getInstance().initIsLoginRule();
        }
    }


    /**
     * A null bean is ignored rather than clearing the stored info.
     */
    public void setLoginPersonInfo(PersonalInfoBean loginInfo) {
        if (loginInfo != null)
            PreferencesUtils.putObject(BaseApplication.getInstance(), "personalInfo", loginInfo);
    }

    /**
     * synchronized here locks the singleton instance, as it does for getToken, getUid and
     * getImToken.
     */
    public synchronized String getLoginMobile() {
        //个人手机
        return PreferencesUtils.getString(ApplicationUtils.getInstance().getApplication(), "login_mobile", "");
    }

    /**
     * Reads through the ApplicationUtils application rather than BaseApplication; defaults to
     * false.
     */
    public  boolean isMerchant() {
        //是否是商家
        return PreferencesUtils.getBoolean(ApplicationUtils.getInstance().getApplication(), "is_merchant", false);
    }

    public  void isMerchant(boolean associatedState) {
        //是否是商家
        PreferencesUtils.putBoolean(ApplicationUtils.getInstance().getApplication(), "is_merchant", associatedState);
    }

    public PersonalInfoBean getLoginPersonalInfo() {
        return (PersonalInfoBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "personalInfo", null);
    }

    public LoginInfoBean getLogin() {
        return (LoginInfoBean) PreferencesUtils.getObject(BaseApplication.getInstance(), "login_object", null);
    }

    public String getGameOtpToken() {
        return PreferencesUtils.getString(BaseApplication.getInstance(), "game_play_otp_token", "");
    }

    public void setGameOtpToken(String opt_token) {
        PreferencesUtils.putString(BaseApplication.getInstance(), "game_play_otp_token", opt_token);
    }

    /**
     * Null is ignored, so it cannot erase the saved login bean.
     */
    public void setLogin(LoginInfoBean loginInfo) {
        if (loginInfo != null)
            PreferencesUtils.putObject(BaseApplication.getInstance(), "login_object", loginInfo);
    }

    //设置 H5 包版本
    public void setH5Version(String h5MarkCode) {
        // Null is ignored; an empty string is still saved.
        if (h5MarkCode != null)
            PreferencesUtils.putString(BaseApplication.getInstance(), "h5_version_mark", h5MarkCode);
    }

    //获取 H5 包版本
    public String getH5Version() {
        return PreferencesUtils.getString(BaseApplication.getInstance(), "h5_version_mark", "");
    }

    //设置 H5 game 版本
    public void setH5GameVersion(int gameId, int gameVersion) {
        // The key is the prefix joined with the game id, e.g. game 12 uses
        // "h5_game_version_pre12"; an unsaved game reads back as 0.
        PreferencesUtils.putInt(BaseApplication.getInstance(), "h5_game_version_pre" + gameId, gameVersion);
    }

    //获取 H5 game 版本
    public int getH5GameVersion(int gameId) {
        return PreferencesUtils.getInt(BaseApplication.getInstance(), "h5_game_version_pre" + gameId, 0);
    }

    //设置 H5 game 路径
    public void setH5GameVersionUrl(int gameId, String game_url, String oldVersion) {
        // The key joins prefix, game id and oldVersion, e.g. game 12 with oldVersion "3" uses
        // "h5_game_version_url123", so a URL is kept per game and version.
        PreferencesUtils.putString(BaseApplication.getInstance(), "h5_game_version_url" + gameId + oldVersion, game_url);
    }

    //获取 H5 game 路径
    public String getH5GameVersionUrl(int gameId, String oldVersion) {
        return PreferencesUtils.getString(BaseApplication.getInstance(), "h5_game_version_url" + gameId + oldVersion, "");
    }


    //存储IM token到本地
    public void initImLoginInfo(LoginInfoBean bean) {
        // Saves only the IM token; the login token and uid keep their stored values.
        PreferencesUtils.putString(BaseApplication.getInstance(), "im_token", bean.getImtoken());
    }

    //存储token到本地
    public void setToken(String token) {
        PreferencesUtils.putString(BaseApplication.getInstance(), "login_token", token);
    }

    //获取token
    public synchronized String getToken() {
        return PreferencesUtils.getString(BaseApplication.getInstance(), "login_token");
    }

    //获取uid，未保存时返回0
    public synchronized int getUid() {
        // A stored -1 becomes 0; any other stored value is returned unchanged.
        return PreferencesUtils.getInt(BaseApplication.getInstance(), "login_uid") == -1 ? 0 : PreferencesUtils.getInt(BaseApplication.getInstance(), "login_uid");
    }

    public synchronized String getImToken() {
        return PreferencesUtils.getString(BaseApplication.getInstance(), "im_token");
    }

    //清除所有Sp保存的数据
    public void clearLoginData() {
        PreferencesUtils.clearForKey(BaseApplication.getInstance());
    }
}
