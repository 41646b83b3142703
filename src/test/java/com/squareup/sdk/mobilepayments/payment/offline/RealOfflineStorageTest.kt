package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.gson.GsonModule
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.OfflineCardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.testing.silentAnalytics
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Offline payments: stored in SQLite for the logged-in location, handed out for upload, marked uploaded. */
@RunWith(RobolectricTestRunner::class)
class RealOfflineStorageTest {
  private val application = RuntimeEnvironment.getApplication()
  private val analytics = silentAnalytics()
  private val authHolder = MobilePaymentsSdkAuthenticationHolder(application, GsonModule.provideSimpleGson())
  private val driver = OfflinePaymentsSqliteDriver_Factory.newInstance(application, analytics)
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

  @Test fun queuedPaymentsAreSummedForTheLocationAndHandedOutUntilUploaded() = runBlocking {
    logIn("L1")
    store(payment("a", 1000, tip = 200, location = "L1", createdAt = 1_000))
    store(payment("b", 500, tip = 0, location = "L1", createdAt = 2_000))
    store(payment("c", 700, tip = 0, location = "L2", createdAt = 3_000))

    assertEquals(StorageSuccess(Money(1700, CurrencyCode.USD)), storage.currentLocationStoredAmount)
    val toUpload = (storage.getPaymentsToUpload("L1", 20) as StorageSuccess).parameters
    assertEquals(listOf("a", "b"), toUpload.map { it.offlinePayment.localId })
    assertEquals("key-a", toUpload.first().idempotencyKey)
    assertEquals("merchant-a", toUpload.first().storeAndForwardV2Payment.merchant_token)
    assertEquals(EntryMethod.EMV, toUpload.first().offlinePayment.cardDetails?.entryMethod)

    assertEquals(StorageSuccess(Unit), storage.updatePayment("a", OfflineStatus.UPLOADED, "server-a"))

    assertEquals(StorageSuccess(Money(500, CurrencyCode.USD)), storage.currentLocationStoredAmount)
    assertEquals(
      listOf("b"),
      (storage.getPaymentsToUpload("L1", 20) as StorageSuccess).parameters.map { it.offlinePayment.localId }
    )
    val all = (storage.getAllPayments() as StorageSuccess).parameters
    assertEquals(listOf("b", "a"), all.map { it.localId })
    val uploaded = all.last()
    assertEquals(OfflineStatus.UPLOADED, uploaded.status)
    assertEquals("server-a", uploaded.id)
    assertNotNull(uploaded.uploadedAt)
    assertEquals(Money(200, CurrencyCode.USD), uploaded.tipMoney)
  }

  @Test fun failuresComeBackAsStorageErrors() = runBlocking {
    assertTrue(storage.currentLocationStoredAmount is StorageError)
    assertTrue(storage.getAllPayments() is StorageError)

    logIn("L1")
    val payment = payment("a", 1000, tip = 0, location = "L1", createdAt = 1_000)
    assertEquals(StorageSuccess(Unit), storage.storePayment(payment))
    assertTrue(storage.storePayment(payment) is StorageError)
  }

  private fun logIn(locationId: String) {
    authHolder.setAuthorized(
      "oauth-token",
      "session-1",
      AccountStatusInfo(
        merchantLocationInfo = MerchantLocationInfo("merchant-a", locationId, "Shop", 840, null),
        merchantCountry = MerchantCountry("US"),
      )
    )
  }

  private suspend fun store(input: OfflineStorageInput) {
    assertEquals(StorageSuccess(Unit), storage.storePayment(input))
  }

  private fun payment(localId: String, amount: Long, tip: Long, location: String, createdAt: Long) =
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
      storeAndForwardV2Payment = StoreAndForwardV2Payment(merchant_token = "merchant-a"),
      applicationId = "sandbox-app",
    )
}
