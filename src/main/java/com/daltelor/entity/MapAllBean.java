package com.daltelor.entity;

/** 地图概况: each area's clubs, eyes, red packets and boxes */
public class MapAllBean extends BasePageBean<MapAllDataBean> {

}
