package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import com.squareup.btscan.BtOperationResult
import com.squareup.btscan.DiscoveredDevice.SquareReaderDevice
import com.squareup.btscan.DiscoveryResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import io.reactivex.Observable
import javax.inject.Inject

/** Looks for Bluetooth readers to pair with. */
interface BleCardreaderSearcher {
  /** Each emission lists the readers found so far; it ends after [timeoutMillis]. */
  fun discoverBleCardreaders(
    timeoutMillis: Int
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>>

  fun cancelBleDiscovery()
}

/** Searches with the Bluetooth LE scanner, keeping the readers that are looking to pair. */
class RealBleCardreaderSearcher @Inject constructor(
  private val scanner: BleCardreaderScanner
) : BleCardreaderSearcher {
  override fun discoverBleCardreaders(
    timeoutMillis: Int
  ): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> =
    when (val result = scanner.startSearch(timeoutMillis)) {
      is BtOperationResult.Success -> BtOperationResult.Success(
        result.results
          .takeWhile { it is DiscoveryResult.DiscoveredDevices }
          .map { found ->
            (found as DiscoveryResult.DiscoveredDevices).discoveredDevices
              .filterIsInstance<SquareReaderDevice>()
              .filter { it.isLookingToPair }
              .map { BleCardreaderIdentifier(it.address, it.name, isDiscovered = true) }
          }
      )
      is BtOperationResult.Failed -> result
    }

  override fun cancelBleDiscovery() {
    scanner.stopSearch()
  }
}
