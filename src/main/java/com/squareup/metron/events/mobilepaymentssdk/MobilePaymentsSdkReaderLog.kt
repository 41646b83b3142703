package com.squareup.metron.events.mobilepaymentssdk

private const val READERS_BLINK = "ReaderManager Reader Blinked"

private const val READERS_CHANGE = "ReaderManager Changed Callback"

private const val READERS_FAILED_TO_CONNECT = "ReaderManager Reader failed to connect"

private const val READERS_FORGET = "ReaderManager Forget Reader"

/**
 * Differs from the next text only by getReaders versus getReader; keep both distinct.
 */
private const val READERS_GET_ALL_RESULT = "ReaderManager.getReaders Called"

private const val READERS_GET_ONE_RESULT = "ReaderManager.getReader Called"

private const val READERS_PAIRING_FAILURE = "ReaderManager Pairing Failed"

private const val READERS_PAIRING_SUCCESS = "ReaderManager Pairing Succeeded"

private const val READERS_RETRY_CONNECTION = "ReaderManager Retrying connection to reader"

private const val READERS_START_PAIRING = "ReaderManager.pairReader Called"

/**
 * Names PairingHandle, unlike the other texts here, which name ReaderManager.
 */
private const val READERS_STOP_PAIRING = "PairingHandle.stop Called"
