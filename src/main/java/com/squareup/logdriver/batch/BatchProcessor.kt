package com.squareup.logdriver.batch

import com.squareup.logdriver.uploading.LogBatchUploader

/**
 * Uploads the stored logs of one client, batch after batch.
 */
interface BatchProcessor {
  /**
   * Uploads stored batches until none is left or an upload asks to retry later; tells how the last
   * upload went, SUCCESS when there was nothing to upload.
   */
  suspend fun processBatches(): LogBatchUploader.Result
}
