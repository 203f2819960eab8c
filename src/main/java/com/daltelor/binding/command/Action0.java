package com.daltelor.binding.command;

/**
 * A BindingAction under the name some screens use.
 */
public interface Action0 extends BindingAction {
}
