/*
 * An empty class: no fields, no methods, no declared superclass.
 */
package com.taldavia.myapplication9998.bean;

public class HB_JW_BrandAllBean {
}
