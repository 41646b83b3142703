@file:JvmName("UnifiedEventingDroppedEventsFactoryKt")

package com.squareup.unifiedeventing

import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

// Placeholder message returned in place of a dropped-logs report.
val NOT_REAL = UnifiedEventingMessage()
