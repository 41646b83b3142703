// Stands in for the Datadog Android SDK's InternalSdkCore.
package com.datadog.android.core

import com.datadog.android.api.SdkCore
import com.datadog.android.api.context.DatadogContext

/** An SDK instance whose [datadogContext] can be read. */
interface InternalSdkCore : SdkCore {
  val datadogContext: DatadogContext?
}
