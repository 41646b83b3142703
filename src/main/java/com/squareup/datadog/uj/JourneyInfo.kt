/*
 * Pairs a user journey's name with its UUID.
 */
package com.squareup.datadog.uj

import com.squareup.userjourney.JourneyName
import java.util.UUID

public data class JourneyInfo(public val journeyName: JourneyName, public val journeyId: UUID)
