/*
 * Keeps the app-wide device name in a string preference. When the stored name is blank, get()
 * builds a fallback from the Android device name, or else from the manufacturer, model and serial.
 */
package com.squareup.devicename

import android.os.Build
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.util.Strings
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AppLocalDeviceNameSettings @Inject constructor(
  @DeviceNamePref private val deviceNamePref: Preference<String>,
  private val deviceSerialProvider: DeviceSerialProvider,
  private val androidDeviceNameProvider: AndroidDeviceNameProvider
) : DeviceNameSettings {
  /**
   * Runs once per instance and caps the stored name at DEVICE_NAME_LENGTH_LIMIT characters.
   */
  init {
    // Truncate the stored device name to the length limit.
    deviceNamePref.set(deviceNamePref.get().take(DeviceNameSettings.DEVICE_NAME_LENGTH_LIMIT))
  }

  override fun get(): String {
    return deviceNamePref.get().ifBlank { getFallbackDeviceName() }
  }

  override fun set(newDeviceName: String) {
    deviceNamePref.set(newDeviceName)
  }

  override fun getFallbackDeviceName(): String {
    // Uses the Android name unless it is null or blank. Otherwise it takes the model text plus a
    // space and the last four serial characters, so serial ABC12345 adds " 2345". With no serial,
    // the model text is used alone.
    return androidDeviceNameProvider.get().takeUnless(String?::isNullOrBlank)
      ?: getModelManufacturer() + deviceSerialProvider.getDeviceSerial()?.takeLast(4)?.let { " $it" }
      .orEmpty()
  }

  override fun getModelManufacturer(): String {
    val man = Build.MANUFACTURER
    val model = Build.MODEL
    // The startsWith check is case-sensitive, so the manufacturer is only dropped when the model
    // already begins with it exactly.
    return if (model.startsWith(man)) {
      Strings.capitalize(model)
    } else {
      Strings.capitalize(man) + " " + model
    }
  }
}
