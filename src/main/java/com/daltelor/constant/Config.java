/*
 * Holds app-wide compile-time constants: an environment switch, the server URL picked by it, and
 * the map point-of-interest categories to search.
 */
package com.daltelor.constant;

public class Config {
    //是否是线上环境
    public static final boolean ONLINE_ENVIRONMENT = true;

    public static final String SA_SERVER_URL = ONLINE_ENVIRONMENT ? "http://203.0.113.10:8106/sa?project=default" : "http://203.0.113.10:8106/sa?project=default";//测试
    //地图POI搜索类型，以|分隔
    public static final String MAP_SEARCH_POI = "餐饮服务|购物服务|生活服务|休闲体育服务|住宿服务|风景名胜|商务住宅|科教文化服务|公司企业|地名地址信息|公共设施|通行设施|交通设施服务";
}
