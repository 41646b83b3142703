/*
 * Builds a firmware update worker from a manifest given as a byte list.
 */
package com.squareup.cardreaders

interface TcpBranFirmwareUpdateWorkerFactory {
  fun create(
    manifest: List<Byte>
  ): TcpBranFirmwareUpdateWorker
}
