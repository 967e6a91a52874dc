/*
 * Declares an empty public class with no fields or methods.
 */
package com.priridex.col.opmcobra;

public class DataBindingTriggerClass {

}
