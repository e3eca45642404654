/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.sollalor.flash.alert;

public class DataBindingTriggerClass {
}
