package com.daltelor.binding.command;

/**
 * 一般没有参数的命令用到{@link com.daltelor.binding.command.BindingAction}
 * 有参数的用到{@link com.daltelor.binding.command.BindingConsumer}
 */
//这里泛型不是只单指类型，而是任何对象，String、int、List<T>、自定义类型都行
public class BindingCommand<T> {
    /**
     * Each constructor sets only one of execute or consumer. The other stays null, so its execute
     * overload does nothing.
     */
    private BindingAction execute;
    private BindingFunction<Boolean> canExecute0;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * Generic in U only so that a Kotlin lambda without parameters resolves to the BindingAction
     * constructor instead of being ambiguous.
     */
    @SuppressWarnings("unchecked")
    public <U extends T> BindingCommand(BindingConsumer<U> consumer) {
        this.consumer = (BindingConsumer<T>) consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    @SuppressWarnings("unchecked")
    public <U extends T> BindingCommand(BindingConsumer<U> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = (BindingConsumer<T>) consumer;
        this.canExecute0 = canExecute0;
    }

    //执行
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    //是否执行
    private boolean canExecute0() {
        // With no guard supplied, the command always runs.
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }

    /**
     * A BindingAction under the name some screens use.
     */
    public interface Action extends BindingAction {
    }
}
