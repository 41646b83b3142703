/*
 * Checks that the formatter builds a zone's offset string from the app's resources: GMT, sign,
 * unpadded hours, two-digit minutes.
 */
package com.squareup.time

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZoneId

@RunWith(RobolectricTestRunner::class)
class RealTimeZoneDescriptorFormatterTest {
  private val formatter = RealTimeZoneDescriptorFormatter(RuntimeEnvironment.getApplication())

  @Test fun offsetIsFormattedThroughTheAppsStringResource() {
    // Kolkata's half-hour offset shows up as the minutes 30.
    assertEquals("GMT+5:30", formatter.getOffsetString(TimeZoneDescriptor(ZoneId.of("Asia/Kolkata"))))
    assertEquals("GMT-3:00", formatter.getOffsetString(TimeZoneDescriptor(ZoneId.of("America/Sao_Paulo"))))
  }
}
