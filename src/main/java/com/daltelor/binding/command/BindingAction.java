/*
 * Callback with no arguments and no result, run by BindingCommand's parameterless execute.
 */
package com.daltelor.binding.command;

public interface BindingAction {
    /**
     * 回调方法
     */
    void call();
}
