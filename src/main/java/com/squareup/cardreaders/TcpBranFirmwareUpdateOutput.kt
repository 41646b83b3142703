/*
 * Models the two outcomes of fetching firmware assets: a list of received assets, or a retrieval
 * failure.
 */
package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset

sealed class TcpBranFirmwareUpdateOutput {
  data class FirmwareAssetsReceived(
    val firmwareUpdateAssetsReceived: List<Asset>
  ) : TcpBranFirmwareUpdateOutput()

  data object FirmwareAssetsRetrievalFailure : TcpBranFirmwareUpdateOutput()
}
