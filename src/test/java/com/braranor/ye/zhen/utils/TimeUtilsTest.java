package com.braranor.ye.zhen.utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

/** The outside-station countdown (GeoOutSideDialog) shows minutes and seconds through TimeUtils. */
public class TimeUtilsTest {

    @Test
    public void countdownShowsMinutesAndSecondsOnly() throws Exception {
        assertEquals("02:05", TimeUtils.formatTime(new Date(125_000)));
        assertEquals("02:05", TimeUtils.formatTime(new Date(3_725_000)));
    }
}
