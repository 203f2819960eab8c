package com.daltelor.entity

/**
 * These are the values of ProductModel.promotion, copied into saleID.
 */
const val SALE_TYPE_VOUCHER = 1 // 代金券
const val SALE_TYPE_DISCOUNT = 2 // 折扣
