/*
 * Registers LoginInterceptor as the single ARouter interceptor of lib_common, keyed by its
 * priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.daltelor.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$lib_common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Key 4 is the priority. ARouter keeps interceptors sorted by this key, and its map rejects a
    // second interceptor with the same priority.
    interceptors.put(4, LoginInterceptor.class);
  }
}
