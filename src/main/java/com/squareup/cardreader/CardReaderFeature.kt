package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsSecureSessionCommsApi

/** The reader library's callbacks for one reader, and the secure session it is given. */
interface CardReaderFeature {
  /** Hands the reader the secure session's crypto functions, once the reader exists. */
  fun setCryptoApi(secureSessionCommsApi: CrsSecureSessionCommsApi)

  /** The reader is ready; [readerType] is the library's reader type number. */
  fun onReaderReady(readerType: Int)

  fun onReaderError()

  /** The reader's comms versions; [resultValue] says whether they suit the library. */
  fun onCommsVersionAcquired(
    resultValue: Int,
    transportVersion: Int,
    appVersion: Int,
    endpointVersion: Int
  )

  /** The reader logged [message] at [endPoint]. */
  fun reportError(endPoint: Int, message: String)

  /** An RPC callback is queued; it is processed on the library's thread. */
  fun onRpcCallbackRecvd()

  /** An ECR callback is queued; the pos has it processed. */
  fun onEcrCallbackRecvd()

  fun onTraceIdChanged(traceId: Int, id: String)

  fun onRpcServerDisconnected()
}
