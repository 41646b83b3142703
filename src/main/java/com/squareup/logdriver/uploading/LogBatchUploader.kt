package com.squareup.logdriver.uploading

/**
 * Uploads a batch of logs of type [T] to the server.
 */
interface LogBatchUploader<T> {
  /**
   * Uploads [logs] and tells what became of them.
   */
  suspend fun upload(logs: List<T>): Result

  enum class Result {
    /** The batch was accepted; it can be removed. */
    SUCCESS,

    /** The batch could not be sent now; it is kept and sent again later. */
    RETRY,

    /** The batch was refused; sending it again would not help, so it is removed. */
    FAILURE,
  }
}
