/*
 * Exercises the offline payment store on a Robolectric SQLite driver, then runs the upload
 * coordinator against a local server. Payments for locations L1 and L2 are stored after logging in
 * at L1; the stored amount and the upload cover only L1's rows, and each payment's status
 * afterwards follows the server's answer for it. The second test shows that reads fail as
 * StorageError before any login and that storing the same input twice fails. The driver is a field
 * so it can be closed after each test.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.android.util.AndroidClock
import com.squareup.gson.GsonModule
import com.squareup.localserver.LocalServer
import com.squareup.payment.offline.ParsedStoreAndForwardKey
import com.squareup.posencryption.JweEncryptor
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.OfflineCardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.testing.logIn
import com.squareup.testing.oAuthClient
import com.squareup.testing.servicesAt
import com.squareup.testing.silentAnalytics
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Offline payments: stored in SQLite for the logged-in location, then uploaded to the store-and-forward server. */
@RunWith(RobolectricTestRunner::class)
class RealOfflineStorageTest {
  private val application = RuntimeEnvironment.getApplication()
  private val analytics = silentAnalytics()
  private val authHolder = MobilePaymentsSdkAuthenticationHolder(application, GsonModule.provideSimpleGson())
  /**
   * Kept as its own field because closeDatabase closes this driver, not the storage.
   */
  private val driver = OfflinePaymentsSqliteDriver_Factory.newInstance(application, analytics)
  /**
   * Built through its generated factory on the same driver, with Dispatchers.Unconfined as its
   * dispatcher.
   */
  private val storage = RealOfflineStorage_Factory.newInstance(
    RealOfflinePaymentsDatabase_Factory.newInstance(driver),
    "6.0",
    60,
    authHolder,
    Dispatchers.Unconfined,
    DateTimeFormat(),
    analytics,
  )

  @After fun closeDatabase() = driver.close()

  @Test fun queuedPaymentsAreUploadedAndMarkedByTheServersAnswer() = runBlocking {
    // Started without use here because encryptor needs its key first; the use call below closes it
    // once the upload has run.
    val server = LocalServer().start()
    // Sealed with the key the account status gives; "d", sealed with another server's key, is refused.
    val sealed = listOf(encryptor(server).encrypt("request".toByteArray()))
    // Makes L1 the current location, so payment "c", stored for L2, counts in neither the stored
    // amount nor this upload.
    authHolder.logIn("L1")
    store(payment("a", 1000, tip = 200, location = "L1", createdAt = 1_000, requests = sealed))
    store(payment("b", 500, tip = 0, location = "L1", createdAt = 2_000, requests = emptyList()))
    store(payment("c", 700, tip = 0, location = "L2", createdAt = 3_000, requests = sealed))
    // The second LocalServer is only needed for its key and is closed as soon as the encryptor is
    // built.
    store(payment("d", 300, tip = 0, location = "L1", createdAt = 4_000, requests = listOf(LocalServer().use { encryptor(it) }.encrypt(byteArrayOf(1)))))
    // L1's amounts with tips: a is 1000 plus a 200 tip, b is 500, and d is 300, which adds up to
    // 2000; c's 700 at L2 is left out.
    assertEquals(StorageSuccess(Money(2000, CurrencyCode.USD)), storage.currentLocationStoredAmount)

    // Closes the server once uploadPayments returns.
    server.use { uploadCoordinator(it).uploadPayments() }

    // Zero once every L1 payment has been tried, whether it ended uploaded or failed.
    assertEquals(StorageSuccess(Money(0, CurrencyCode.USD)), storage.currentLocationStoredAmount)
    // The first three rows are L1's d, b and a, newest createdAt first; destructuring ignores any
    // further rows.
    val (d, b, a) = (storage.getAllPayments() as StorageSuccess).parameters
    assertEquals(OfflineStatus.FAILED_TO_UPLOAD, d.status)
    assertEquals(OfflineStatus.UPLOADED, a.status)
    // Only an uploaded payment gains a server id and uploadedAt; the tip and EMV entry method
    // survive the round trip through SQLite.
    assertNotNull(a.id)
    assertNotNull(a.uploadedAt)
    assertEquals(Money(200, CurrencyCode.USD), a.tipMoney)
    assertEquals(EntryMethod.EMV, a.cardDetails?.entryMethod)
    // b, stored with no sealed requests, also ends as FAILED_TO_UPLOAD.
    assertEquals(OfflineStatus.FAILED_TO_UPLOAD, b.status)
    // Only c is still waiting to upload, because the coordinator ran while logged in at L1.
    val left = (storage.getPaymentsToUpload(null, 20) as StorageSuccess).parameters
    assertEquals(listOf("c"), left.map { it.offlinePayment.localId })
  }

  @Test fun failuresComeBackAsStorageErrors() = runBlocking {
    // Before logIn is called, both reads fail as StorageError rather than returning empty results.
    assertTrue(storage.currentLocationStoredAmount is StorageError)
    assertTrue(storage.getAllPayments() is StorageError)

    authHolder.logIn("L1")
    val payment = payment("a", 1000, tip = 0, location = "L1", createdAt = 1_000, requests = emptyList())
    assertEquals(StorageSuccess(Unit), storage.storePayment(payment))
    // The same input again, with the same localId and idempotency key, fails as a StorageError
    // instead of throwing.
    assertTrue(storage.storePayment(payment) is StorageError)
  }

  /** The SDK's encryptor of the store-and-forward key that [server]'s account status gives. */
  private fun encryptor(server: LocalServer): JweEncryptor<ParsedStoreAndForwardKey> {
    // The key the server's account status hands out; its raw certificate is Base64, and the
    // decoded bytes go to ParsedStoreAndForwardKey.
    val key = server.storeAndForwardKey.accountStatusKey()
    val certificate = Base64.getDecoder().decode(key.raw_certificate)
    // The !! throws here if the server's key comes without a bletchley_key_id.
    return JweEncryptor(ParsedStoreAndForwardKey(AndroidClock, key.bletchley_key_id!!, certificate, Long.MAX_VALUE), ParsedStoreAndForwardKey.ADAPTER)
  }

  /** The upload coordinator of the app scope, its store-and-forward server [server], always reachable. */
  private fun uploadCoordinator(server: LocalServer): RealUploadCoordinator {
    // Set before servicesAt builds the Queuebert client below.
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    // Reports CONNECTED for both connectivity checks and ignores outage reports, so connectivity
    // never changes during the test.
    val reachable = object : NetworkAndSystemHealthMonitor {
      override fun currentPaymentConnectivityState() = ConnectivityState.CONNECTED
      override suspend fun currentQueuebertConnectivityState() = ConnectivityState.CONNECTED
      override fun observedOnline200FromServer() = Unit
      override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) = Unit
    }
    // The token is fetched through a lambda, so each request uses the one that logIn stored in
    // authHolder.
    val queuebert = servicesAt(Environment.Sandbox.serverUrl, oAuthClient { authHolder.getOAuthTokenPII() }, connect = true)
      .create(QueuebertService::class.java)
    // The application id passed here matches the applicationId that payment() gives every stored
    // input.
    return RealUploadCoordinator(
      storage, reachable, queuebert, authHolder, CreateQueuebertRequestFactory(), Dispatchers.Unconfined,
      "sandbox-app", DateTimeFormat(), analytics
    )
  }

  /**
   * Asserts success so that a failed insert stops the test at that payment rather than at a later
   * count.
   */
  private suspend fun store(input: OfflineStorageInput) {
    assertEquals(StorageSuccess(Unit), storage.storePayment(input))
  }

  /**
   * Tip money is set only when tip is above zero, so only "a" carries one; the idempotency key is
   * "key-" plus localId, so it differs for each payment, and every card is a VISA ending 1111
   * entered by EMV.
   */
  private fun payment(localId: String, amount: Long, tip: Long, location: String, createdAt: Long, requests: List<String>) =
    OfflineStorageInput(
      offlinePayment = OfflinePayment.Builder(
        localId, Money(amount, CurrencyCode.USD), OfflineStatus.QUEUED, location, SourceType.CARD
      )
        .createdAt(Date(createdAt))
        .updatedAt(Date(createdAt))
        .apply { if (tip > 0) tipMoney(Money(tip, CurrencyCode.USD)) }
        .cardDetails(OfflineCardPaymentDetails(Card.Builder(Card.Brand.VISA, "1111").build(), EntryMethod.EMV))
        .build(),
      idempotencyKey = "key-$localId",
      storeAndForwardV2Payment = StoreAndForwardV2Payment(merchant_token = "merchant-a", encrypted_payment_requests = requests),
      applicationId = "sandbox-app",
    )
}
