/*
 * Converts an integer amount in fen to a yuan string.
 */
package com.melrevo.qykc.utils;

import java.math.BigDecimal;

public class StaticFunctions {

    // 分转元，保留两位小数：1990 -> "19.90"
    public static String fen2yuan(int fen) {
        // valueOf(fen, 2) sets the scale to 2, so 5 becomes "0.05" and -150 becomes "-1.50".
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
