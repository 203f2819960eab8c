package com.daltelor.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 官方活动
 */
interface OfficialEventModelService : IProvider {
}
