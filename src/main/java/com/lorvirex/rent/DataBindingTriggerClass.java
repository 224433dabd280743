/*
 * An empty class with no members and no behavior.
 */
package com.lorvirex.rent;

public class DataBindingTriggerClass {

}
