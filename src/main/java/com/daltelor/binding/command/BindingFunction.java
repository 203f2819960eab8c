/*
 * Callback returning a value; BindingCommand uses a Boolean one as its can-execute check.
 */
package com.daltelor.binding.command;

public interface BindingFunction<T> {
    /**
     * 回调方法
     */
    T call();
}
