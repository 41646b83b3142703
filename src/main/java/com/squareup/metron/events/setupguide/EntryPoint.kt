package com.squareup.metron.events.setupguide

/** Where the setup guide was opened from; reported by its constant name. */
enum class EntryPoint {
  Banner, WelcomeModal, Settings
}
