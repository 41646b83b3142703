/*
 * Forwards each AnalyticsEnvironment call to the CDP logdriver and mirrors the user, merchant and
 * employee tokens into AnalyticsCommonProperties under fixed keys. @SingleIn gives the AppScope
 * component one shared instance.
 */
package com.squareup.analytics

import android.location.Location
import android.util.DisplayMetrics
import com.squareup.cdp.CdpLogdriver
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Tells every analytics client about the environment: the CDP logdriver, and the common
 * properties of the Eventstream events.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AggregatedAnalyticsEnvironment @Inject constructor(
  private val cdpLogdriver: CdpLogdriver,
  private val commonProperties: AnalyticsCommonProperties,
) : AnalyticsEnvironment {
  override fun onEnvironmentStart(displayMetrics: DisplayMetrics) {
    cdpLogdriver.onEnvironmentStart(displayMetrics)
  }

  override fun onActivityStart(displayMetrics: DisplayMetrics) {
    cdpLogdriver.onActivityStart(displayMetrics)
  }

  /**
   * The user token is stored under the unit-token key. accountCountry goes only to the logdriver.
   */
  override fun setUser(token: String, merchantToken: String, accountCountry: String?) {
    cdpLogdriver.setUser(token, merchantToken, accountCountry)
    commonProperties.setCommonProperty(UNIT_TOKEN, token)
    commonProperties.setCommonProperty(MERCHANT_TOKEN, merchantToken)
  }

  /**
   * A null employeeToken is passed unchanged to both the logdriver and the common properties.
   */
  override fun setEmployee(employeeToken: String?) {
    cdpLogdriver.setEmployee(employeeToken)
    commonProperties.setCommonProperty(EMPLOYEE_TOKEN, employeeToken)
  }

  /**
   * Sets to null all three keys that setUser and setEmployee fill.
   */
  override fun clearUser() {
    cdpLogdriver.clearUser()
    commonProperties.setCommonProperty(UNIT_TOKEN, null)
    commonProperties.setCommonProperty(MERCHANT_TOKEN, null)
    commonProperties.setCommonProperty(EMPLOYEE_TOKEN, null)
  }

  /**
   * Location and advertising id go only to the logdriver, never to the common properties.
   */
  override fun setLocation(location: Location?) {
    cdpLogdriver.setLocation(location)
  }

  override fun setAdvertisingId(id: String?) {
    cdpLogdriver.setAdvertisingId(id)
  }

  /**
   * Because setters and clearUser share these constants, clearUser always nulls exactly the keys
   * the setters wrote.
   */
  private companion object {
    const val UNIT_TOKEN = "unit_token"
    const val MERCHANT_TOKEN = "merchant_token"
    const val EMPLOYEE_TOKEN = "employee_token"
  }
}
