/*
 * Three priority levels that a Task can pass to SimpleTask.
 */
package com.daltelor.task;

public enum Priority {
    HIGH, NORMAL, LOW
}
