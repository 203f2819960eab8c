package com.daltelor.entity;

/** 有效性检查结果 */
public class ValidResultBean extends MapMassBean {

}
