package com.torvidor.tanchengbox.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rules the track replay and the amount screens rest on. */
public class DateRulesTest {

    @Test
    public void replayWindowCrossesMidnightAndKeepsPattern() {
        // OneCarBreakRules / OilAnalyze ask for the track 60 minutes either side of an event.
        assertEquals("2020-01-01 00:30:00", DateUtil.operationTime("2019-12-31 23:30:00", "yyyy-MM-dd HH:mm:ss", 60));
        assertEquals("2019-12-31 23:50:00", DateUtil.startOrEndTime("2020-01-01 00:00:00", -10));
    }

    @Test
    public void compareDateMixesDayAndFullTimes() {
        // ConsumeStatistics compares a picked day with range ends.
        assertEquals(-1, DateUtil.compareDate("2020-01-01", "2020-01-01 08:00:00"));
        assertEquals(1, DateUtil.compareDate("2020-01-02", "2020-01-01"));
    }

    @Test
    public void discountMathHasNoBinaryNoise() {
        // AuthorizeSubCard shows a 0.95 discount as "9.5折" and 0.9 of 10000 as "9000".
        assertEquals("9.5", DataUtil.removeZero("" + DataUtil.mul(0.95, 10)));
        assertEquals("9000", DataUtil.removeZero("" + DataUtil.mul(10000.0, 0.9)));
        assertEquals(0.0123, DataUtil.div(123, 10000.0, 4), 0);
    }
}
