/*
 * Callback taking one argument, which BindingCommand.execute(T) passes on when its check allows.
 */
package com.daltelor.binding.command;

public interface BindingConsumer<T> {
    /**
     * 回调方法
     */
    void call(T t);//这个T就是传给command调用的参数
}
