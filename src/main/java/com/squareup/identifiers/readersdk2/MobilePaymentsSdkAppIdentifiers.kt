/*
 * Supplies the POS identifiers for the mobile payments SDK and is bound as both PosAppIdentifiers
 * and AppIdentifiers in the app scope. Its engine and vertical names come from READERSDK
 * lowercased, giving "readersdk".
 */
package com.squareup.identifiers.readersdk2

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.identifiers.AppIdentifiers
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.protos.client.Device
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@ContributesBinding(AppScope::class, boundType = AppIdentifiers::class)
class MobilePaymentsSdkAppIdentifiers @Inject constructor(
  context: Application
) : PosAppIdentifiers {
  override val analyticsProductName = AppIdentifiers.AnalyticsProductName.MobilePaymentsSdk
  override val userAgentIdentifier = "com.squareup.readersdk"
  override val squareProduct = Device.Product.READERSDK
  /**
   * Read from the injected Application, so it follows the installed package instead of being fixed
   * like the other fields.
   */
  override val enginePackageName: String = context.packageName
}
