/*
 * Declares the ClassScheduleAdapter class, which has no fields or methods.
 */
package com.galdarix.rendanheyi.view.adapter;

public class ClassScheduleAdapter {

}
