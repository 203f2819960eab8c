/*
 * Serializable entry for one game in a game list: names, size, coin count, unlock price and flag,
 * and display settings such as orientation, keyboard and visibility codes. The no-argument
 * constructor leaves defaults, and the two-argument one fills only gid and gname. Among the
 * defaults, showLoad starts at 1 and the rest are zero, false or null. Two separate fields back
 * the make accessors, a boolean isMake and an int make. `setMake` is overloaded, so the argument
 * type decides which of them changes.
 */
package com.daltelor.entity;

import java.io.Serializable;

@SuppressWarnings("unused")
public class GameListBean implements Serializable {

    public GameListBean() {
    }

    /**
     * Sets only gid and gname; title stays null and every other field keeps its default.
     */
    public GameListBean(int gid, String gname) {
        this.gid = gid;
        this.gname = gname;
    }

    /**
     * Starts at 1, so the load percentage shows unless a caller sets 0.
     */
    private int showLoad = 1; //是否显示   加载游戏百分比: 1 ,不显示 0
    private String title;//游戏名称
    private String gname;//游戏名称
    private String background;
    private int size; //游戏大小  M
    private int gid;//游戏ID
    private int sum;//币个数
    /**
     * Read with `isMake()` and written with `setMake(boolean)`; kept apart from the int make field
     * below.
     */
    private boolean isMake;//安卓是否下载
    private String details ;
    private int unlockAmount; //解锁金额
    private boolean unlockOrNot;

    private int gameVersion; //1=版本1 / 2=版本2
    private int vertical;   //0位竖屏 1位横屏
    private int gameType;   //0为竖屏 1为横屏 2为正三角 3为倒三角
    private int keyboard;   //0隐藏 1显示
    private String resourceUrl;
    private int visible; //1 (显示,默认就是显示) 2  (off 不显示)  3 (收费游戏)
    private String label;
    /**
     * Read with `getMake()` and written with `setMake(int)`; `setMake(true)` leaves it untouched.
     */
    private int make;

    public int getShowLoad() {
        return showLoad;
    }

    public void setShowLoad(int showLoad) {
        this.showLoad = showLoad;
    }


    public int getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(int keyboard) {
        this.keyboard = keyboard;
    }


    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }


    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }


    public int getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(int gameVersion) {
        this.gameVersion = gameVersion;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }



    public boolean isUnlockOrNot() {
        return unlockOrNot;
    }

    /** The same flag under the name the unlocking callers write. */
    public boolean getUnlockOrNot() {
        return unlockOrNot;
    }

    public void setUnlockOrNot(boolean unlockOrNot) {
        this.unlockOrNot = unlockOrNot;
    }


    public int getUnlockAmount() {
        return unlockAmount;
    }

    public void setUnlockAmount(int unlockAmount) {
        this.unlockAmount = unlockAmount;
    }


    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getMake() {
        return make;
    }

    public void setMake(int make) {
        this.make = make;
    }

    /**
     * Fixed serialization id; its place after the accessors does not affect serialization.
     */
    private static final long serialVersionUID = -8859015527042672641L;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isMake() {
        return isMake;
    }

    /**
     * The boolean overload sets isMake, not make; an int argument resolves to `setMake(int)`
     * instead.
     */
    public void setMake(boolean make) {
        isMake = make;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
