package com.squareup.navigation.log

/** Screen details in the plain form that is serialized into logs: [name] and [className]. */
data class JsonSerializableScreenLogDetails(
  val name: String,
  val className: String
) {
  constructor(details: ScreenLogDetails) : this(details.screenLogName, details.screenClassName)
}
