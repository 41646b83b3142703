package com.squareup.analytics

import android.location.Location
import android.util.DisplayMetrics

/**
 * What the analytics clients are told about the app's environment: the display, the signed-in
 * user and employee, the location and the advertising id.
 */
interface AnalyticsEnvironment {
  fun onEnvironmentStart(displayMetrics: DisplayMetrics)

  fun onActivityStart(displayMetrics: DisplayMetrics)

  fun setUser(token: String, merchantToken: String, accountCountry: String?)

  fun setEmployee(employeeToken: String?)

  fun clearUser()

  fun setLocation(location: Location?)

  fun setAdvertisingId(id: String?)
}
