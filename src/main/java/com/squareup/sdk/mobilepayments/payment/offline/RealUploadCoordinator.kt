/*
 * The loop launched in onEnterScope and any direct caller of uploadPayments share one mutex, so
 * only one upload run reads and records queued payments at a time. A run reads a batch from
 * OfflineStorage and builds one enqueue request for it. It sends that request through
 * QueuebertService and writes each payment's outcome back to storage. It repeats while the last
 * batch was full and the connection holds. Exceptions are logged or sent to analytics and do not
 * stop the periodic loop; cancellation does.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.ReaderSdkApplicationId
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.EnqueuePaymentsResponse
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.thread.IO
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Sends the payments stored offline to the store-and-forward server. While its scope lives it
 * tries every [UPLOAD_INTERVAL_MS], and does so only when that server can be reached and a
 * merchant is logged in: the payments of the merchant's location go in batches of at most
 * [BATCH_SIZE], oldest first. A payment the server takes becomes UPLOADED (and no longer keeps its
 * encrypted requests); one it refuses becomes FAILED_TO_UPLOAD. A network or server error leaves
 * the payments queued for the next try.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUploadCoordinator @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val networkAndSystemHealthMonitor: NetworkAndSystemHealthMonitor,
  private val queuebertService: QueuebertService,
  private val merchantLocationProvider: MerchantLocationProvider,
  private val queuebertRequestFactory: CreateQueuebertRequestFactory,
  @IO private val ioContext: CoroutineContext,
  @ReaderSdkApplicationId private val applicationId: String,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics
) : UploadCoordinator, Scoped {

  /**
   * Not reentrant. uploadPayments holds it for its whole run, so a concurrent caller waits its
   * turn instead of starting a second run over the same rows.
   */
  private val uploadLock = Mutex()

  override fun onEnterScope(scope: MortarScope) {
    // Runs on the IO context. The loop checks isActive each round, so cancelling this coroutine
    // ends it.
    MortarScopes.asCoroutineScope(scope, ioContext).launch {
      while (isActive) {
        try {
          // An exception from one run, such as a failing await, is logged below, and the next run
          // still follows the delay.
          uploadPayments()
        } catch (e: CancellationException) {
          // Rethrown so cancellation ends the loop instead of being logged as a failed upload.
          throw e
        } catch (e: Exception) {
          logcat(WARN) { "Upload of offline payments failed: $e" }
        }
        // The delay follows each run, so the first run starts at once and the gap is counted from
        // a run's end. A run taking 5 s puts the next start 65 s after this one's start.
        delay(UPLOAD_INTERVAL_MS)
      }
    }
  }

  override fun onExitScope() = Unit

  override suspend fun uploadPayments() = uploadLock.withLock {
    val locationId = merchantLocationProvider.merchantLocationId()
    // An empty location id ends the run before connectivity or storage is touched.
    if (locationId.isEmpty()) return@withLock
    // Checked before every batch, so a lost connection stops the run between batches and the
    // unsent payments stay queued.
    while (networkAndSystemHealthMonitor.currentQueuebertConnectivityState() ==
      ConnectivityState.CONNECTED
    ) {
      val batch = when (val result = offlineStorage.getPaymentsToUpload(locationId, BATCH_SIZE)) {
        is StorageSuccess -> result.parameters
        is StorageError -> {
          logcat(WARN) { "Offline payments to upload could not be read: ${result.message}" }
          // A read error ends the whole run; the loop tries again after the next delay.
          return@withLock
        }
      }
      if (batch.isEmpty()) return@withLock
      // A failed send ends the run. A batch shorter than BATCH_SIZE, such as 13 of 20, means
      // nothing else was waiting. A full batch of 20 reads again, which relies on recordResults
      // having taken these payments out of what getPaymentsToUpload returns; otherwise they would
      // be sent again.
      if (!uploadBatch(batch) || batch.size < BATCH_SIZE) return@withLock
    }
  }

  /** True when the server answered, so the payments of [batch] are no longer queued. */
  private suspend fun uploadBatch(batch: List<OfflineStorageInput>): Boolean {
    // One enqueue request carries the whole batch, stamped with the current time in RFC 3339.
    val request = queuebertRequestFactory.createEnqueuePaymentsRequest(
      payments = batch,
      applicationId = applicationId,
      requestTime = dateTimeFormat.getCurrentTimeRFC3339(),
    )
    // await throws if the Rx call itself errors. That exception passes up to the loop in
    // onEnterScope rather than becoming false.
    return when (val received = queuebertService.enqueuePayments(request).await()) {
      is ReceivedResponse.Okay -> {
        recordResults(batch, received.response)
        analytics.logEvent(OfflinePaymentEvent.UploadPaymentsSuccess(batch.size))
        logcat(INFO) {
          "Uploaded ${received.response.results.orEmpty().count { it.accepted }} of ${batch.size} offline payments"
        }
        // Returns true even when the server refused every payment, since each one now has a
        // recorded outcome.
        true
      }
      is ReceivedResponse.Error -> {
        analytics.logEvent(OfflinePaymentEvent.UploadPaymentsFailure(batch.size, received.toString()))
        // Nothing is written to storage here, so the batch stays queued for the next run.
        false
      }
    }
  }

  private suspend fun recordResults(
    batch: List<OfflineStorageInput>,
    response: EnqueuePaymentsResponse
  ) {
    // Keyed by client_payment_id, which is matched against each payment's localId. If two results
    // share an id, associateBy keeps the last one.
    val results = response.results.orEmpty().associateBy { it.client_payment_id }
    batch.forEach { input ->
      val localId = input.offlinePayment.localId
      val result = results[localId]
      // A payment missing from the response counts as refused. For example, in batch A, B, C with
      // A accepted, B refused and C absent, A becomes UPLOADED and B and C become
      // FAILED_TO_UPLOAD.
      val status = if (result?.accepted == true) OfflineStatus.UPLOADED else OfflineStatus.FAILED_TO_UPLOAD
      // The server's payment_id replaces the stored id when the server gives one; otherwise the
      // stored id is written back unchanged.
      val stored = offlineStorage.updatePayment(localId, status, result?.payment_id ?: input.offlinePayment.id)
      // A failed write is only logged; the rest of the batch is still recorded.
      if (stored is StorageError) {
        logcat(WARN) { "Upload of offline payment $localId not recorded: ${stored.message}" }
      }
    }
  }

  private companion object {
    /**
     * A Long because it is passed to the storage read; the comparison with batch.size, an Int,
     * still works.
     */
    const val BATCH_SIZE = 20L
    const val UPLOAD_INTERVAL_MS = 60_000L
  }
}
