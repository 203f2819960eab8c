/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.daltelor.receiver;

public class DateTimeReceiver{

}
