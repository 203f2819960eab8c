package com.daltelor.sensorsData.bean

/**
 * 数据
 */
interface DataBean {
}
