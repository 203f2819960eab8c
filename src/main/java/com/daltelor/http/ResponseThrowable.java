/*
 * A checked exception that keeps a wrapped cause and an int code, and adds a public message field.
 */
package com.daltelor.http;

/**
 * describe: 异常实体
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    /**
     * The constructor sets only code, so the public message field stays null until some caller
     * assigns it.
     */
    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
