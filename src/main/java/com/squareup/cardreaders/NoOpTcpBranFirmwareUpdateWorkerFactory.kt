package com.squareup.cardreaders

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Used where readers over TCP get no firmware: each worker ends at once without an output.
 */
object NoOpTcpBranFirmwareUpdateWorkerFactory : TcpBranFirmwareUpdateWorkerFactory {
  override fun create(manifest: List<Byte>): TcpBranFirmwareUpdateWorker = NoOpWorker

  private object NoOpWorker : TcpBranFirmwareUpdateWorker {
    override fun run(): Flow<TcpBranFirmwareUpdateOutput> = emptyFlow()

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker === this
  }
}
