/*
 * Empty class with no fields, methods or behavior of its own.
 */
package com.pelvoria.agristack;

public class DataBindingTriggerClass {
}
