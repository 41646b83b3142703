package com.squareup.devicemodel

/** The name of the device's model, as the device reports it. */
interface DeviceModelNameProvider {
  val modelName: String
}
