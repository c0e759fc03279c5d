/*
 * Checks that TimeHistoryLog writes a date to a file and reads the same instant back, and that an
 * empty file or one holding non-numeric text reads as a fixed fallback date.
 */
package com.calvono.lang;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TimeHistoryLogTest {

    /**
     * 86400000 ms is one day after the epoch, the date the reader should return when the file
     * holds no valid time.
     */
    private static final Date FALLBACK = new Date(86400000L);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writeThenReadGivesTheSameDate() throws IOException {
        File file = folder.newFile();
        // The trailing 123 ms checks that the stored form keeps milliseconds.
        Date date = new Date(1700000000123L);
        TimeHistoryLog.writeLastHandleTime(date, file);
        assertEquals(date, TimeHistoryLog.readLastHandleTime(file));
    }

    @Test
    public void emptyOrMalformedFileGivesTheFallback() throws IOException {
        File file = folder.newFile();
        assertEquals(FALLBACK, TimeHistoryLog.readLastHandleTime(file));
        FileOutputStream out = new FileOutputStream(file);
        out.write("not a number".getBytes("utf-8"));
        out.close();
        assertEquals(FALLBACK, TimeHistoryLog.readLastHandleTime(file));
    }
}
