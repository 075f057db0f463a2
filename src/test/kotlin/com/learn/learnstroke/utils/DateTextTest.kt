/*
 * Checks this package's String extensions on backend ISO 8601 times: the within-one-hour rule
 * against the current clock, and two display formats in a fixed time zone.
 */
package com.learn.learnstroke.utils

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend's ISO 8601 times as the Live tab and the queries show them. */
class DateTextTest {
    /**
     * Formats now plus m minutes in the given offset; 30 and 50 must pass the rule, while 90 and
     * -10 must fail it.
     */
    private fun inMinutes(m: Long, zone: ZoneOffset = ZoneOffset.UTC) =
        OffsetDateTime.now(zone).plusMinutes(m).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @Test
    fun liveBadgeRuleAndDateTexts() {
        assertTrue(inMinutes(30).isWithinOneHourFromNow())
        assertTrue(inMinutes(50, ZoneOffset.ofHoursMinutes(5, 30)).isWithinOneHourFromNow()) // another offset
        assertFalse(inMinutes(90).isWithinOneHourFromNow())
        assertFalse(inMinutes(-10).isWithinOneHourFromNow())
        assertFalse("tomorrow".isWithinOneHourFromNow())

        val zone = TimeZone.getDefault()
        try {
            // Asia/Kolkata is UTC+05:30, so 10:15:30Z shows as 03:45 PM; finally restores the old
            // default for other tests.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            assertEquals("18 Dec, 03:45 PM", "2026-12-18T10:15:30Z".toCustomDateFormat())
            assertEquals("18 Dec 2026, 03:45 PM", "2026-12-18T10:15:30.250Z".toCustomFormattedDate())
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("tomorrow", "tomorrow".toCustomDateFormat())
    }
}
