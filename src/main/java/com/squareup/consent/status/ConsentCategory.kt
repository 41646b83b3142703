package com.squareup.consent.status

/** The kinds of data use a person can consent to. */
enum class ConsentCategory {
  PERFORMANCE_AND_ANALYTICS,
}
