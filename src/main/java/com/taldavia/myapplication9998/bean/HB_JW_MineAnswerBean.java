/*
 * Adds no fields or methods; it is the shared result type under its own name.
 */
package com.taldavia.myapplication9998.bean;

import com.taldavia.myapplication9998.internet.HB_JW_SimpleResult;

public class HB_JW_MineAnswerBean extends HB_JW_SimpleResult {
}
