package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateAssets
import com.squareup.cardreader.LocalFirmwareUpdateBuilder
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The app carries no firmware: every update comes from the server.
 */
@ContributesBinding(AppScope::class)
class NoopLocalFirmwareUpdateBuilder @Inject constructor() : LocalFirmwareUpdateBuilder {
  override fun build(manifest: List<Byte>): FirmwareUpdateAssets? = null
}
