/*
 * A workflow worker type whose emitted values are these firmware-asset outcomes.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.Worker

interface TcpBranFirmwareUpdateWorker : Worker<TcpBranFirmwareUpdateOutput>
