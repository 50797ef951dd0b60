/*
 * Declares an empty class with no fields or methods.
 */
package com.taldavia.myapplication9998.hbjwadapter;

public class HomeJingXuanShangJiAdpter {
}
