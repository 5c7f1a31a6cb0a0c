/*
 * Pins the outputs of NumberUtil's formatting helpers and of RandomUtil.getRandom, using fixed
 * inputs and exact expected values.
 */
package com.base.utils.tools.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;

public class NumberUtilTest {
    @Test
    public void formatWanSplitsOffTheLastFourDigitsOutsideFourDigitRange() {
        // 123456 gives 12 before 万 and its last four digits, 3456, after it. The true flag puts a
        // newline before those four digits. Values within ±9999 stay plain, sign included.
        assertEquals("12万3456", NumberUtil.formatWan(123456, false));
        assertEquals("1万\n0000", NumberUtil.formatWan(10000, true));
        assertEquals("9999", NumberUtil.formatWan(9999, true));
        assertEquals("-9999", NumberUtil.formatWan(-9999, false));
        assertEquals("-12万3456", NumberUtil.formatWan(-123456, false));
        assertEquals("-1万\n0000", NumberUtil.formatWan(-10000, true));
    }

    @Test
    public void fixedWidthFormats() {
        // Fixes the default locale so that any format following it uses a dot as the decimal
        // separator.
        Locale.setDefault(Locale.US);
        assertEquals("3.46", NumberUtil.formatDouble(3.456));
        assertEquals("0.50", NumberUtil.formatDouble(0.5));
        assertEquals("07", NumberUtil.formatInt00(7));
        assertEquals("123", NumberUtil.formatInt00(123));
        assertEquals("007", NumberUtil.formatInt000(7));
        assertEquals("0042", NumberUtil.formatInt0000(42));
        assertEquals("00042", NumberUtil.formatInt00000(42));
        // formatFloat1 rounds to one decimal, with halves going away from zero: 2.25 becomes 2.3
        // and -2.25 becomes -2.3.
        assertEquals(2.3f, NumberUtil.formatFloat1(2.25f), 0f);
        assertEquals(-2.3f, NumberUtil.formatFloat1(-2.25f), 0f);
        assertEquals(1.0f, NumberUtil.formatFloat1(1.04f), 0f);
    }

    @Test
    public void randomStaysBelowItsBound() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 2000; i++) {
            int value = RandomUtil.getRandom(10);
            assertTrue(value >= 0 && value < 10);
            seen.add(value);
        }
        // With 2000 draws, every value from 0 to 9 is expected to turn up at least once.
        assertEquals(10, seen.size());
    }
}
