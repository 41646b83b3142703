package com.squareup.metron.events.appointments.data

/** Why an agenda sync was requested. */
enum class AgendaSyncReason {
  AppStart, Periodic, UserRefresh, PushNotification
}
