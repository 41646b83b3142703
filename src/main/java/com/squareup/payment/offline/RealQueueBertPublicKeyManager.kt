package com.squareup.payment.offline

import com.squareup.analytics.StoreAndForwardAnalytics
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.RemoteLog
import com.squareup.payment.OfflineModeMonitor
import com.squareup.posencryption.JweEncryptor
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.StoreAndForwardKeyProvider
import com.squareup.thread.executor.MainThread
import com.squareup.util.Clock
import com.squareup.util.Times
import dagger.Lazy
import java.security.cert.CertificateException
import java.text.ParseException
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import okio.ByteString.Companion.decodeBase64
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Extracts, updates, and revokes public keys for QueueBert's store-and-forward queue.
 *
 * Maintains two distinct encryptors, one for the short-lived transactions queue
 * (represented throughout the guts of this class as "ephemeral encryptor")
 * and one for the long-lived bills queue ("permanent encryptor").
 *
 * Public keys are acquired from [StoreAndForwardKeyProvider].
 *
 * - When asked for a [JweEncryptor], we first refresh the keys from [StoreAndForwardKeyProvider].
 *   * If the current encryptor hasn't expired, it is returned.
 *   * Otherwise, a new encryptor is created from the stored [ParsedStoreAndForwardKey],
 *     provided that key hasn't expired.
 *
 * - When a new key is stored, we schedule a call to [OfflineModeMonitor.checkEncryptor]
 *   on the main thread for the moment the key expires.
 */
@ContributesBinding(scope = LoggedInScope::class)
@SingleIn(LoggedInScope::class)
open class RealQueueBertPublicKeyManager @Inject constructor(
  private val storeAndForwardKeyProvider: StoreAndForwardKeyProvider,
  private val analytics: StoreAndForwardAnalytics,
  private val mainThread: MainThread,
  offlineModeMonitorLazy: Lazy<OfflineModeMonitor>,
  private val clock: Clock
) : QueueBertPublicKeyManager {

  /**
   * One shared Runnable instance, so onExitScope can cancel it. The OfflineModeMonitor is resolved
   * only when the check actually runs.
   */
  private val checkEncryptor: Runnable = Runnable {
    offlineModeMonitorLazy.get().checkEncryptor()
  }

  /**
   * Both holders start empty but non-null. After clearKeys nulls them, nothing here recreates
   * them, so key updates are skipped and both getters return null.
   */
  private var ephemeralEncryptor: EncryptorInfo? = EncryptorInfo()
  private var permanentEncryptor: EncryptorInfo? = EncryptorInfo()

  override fun onEnterScope(scope: MortarScope) = Unit

  /**
   * Drops any pending expiry check so it cannot fire after the scope exits.
   */
  override fun onExitScope() {
    mainThread.cancel(checkEncryptor)
  }

  /**
   * Shares the instance lock with clearKeys, so refreshing keys and building encryptors never
   * interleave with clearing.
   */
  @Synchronized
  override fun getEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>? {
    return getEncryptor(ephemeralEncryptor)
  }

  @Synchronized
  override fun getBillEncryptor(): JweEncryptor<ParsedStoreAndForwardKey>? {
    return getEncryptor(permanentEncryptor)
  }

  /**
   * If we haven't created an encryptor for this public key or if the encryptor has expired,
   * try to create a new one. If we can't, return null.
   */
  @Synchronized
  private fun getEncryptor(retrievedEncryptor: EncryptorInfo?):
    JweEncryptor<ParsedStoreAndForwardKey>? {
    // Runs on every request. A key with an unchanged bletchley key id is ignored, so the cached
    // encryptor is kept.
    updateEncryptionKeys()

    // Bail early if the keys have been cleared.
    if (retrievedEncryptor == null) {
      // Reached only after clearKeys.
      analytics.logNoEncryptor()
      return null
    }

    // Return encryptor if it hasn't expired.
    retrievedEncryptor.encryptor?.let {
      if (!it.isExpired) {
        return retrievedEncryptor.encryptor
      }
    }

    // Drop our reference to the expired encryptor.
    retrievedEncryptor.encryptor = null

    // Create a new encryptor if there's an unexpired public key.
    retrievedEncryptor.publicKey?.takeUnless(ParsedStoreAndForwardKey::isExpired)
      ?.let { publicKey ->
        try {
          // On success or a certificate error the block yields a non-null value. The invalid-key
          // log below therefore fires only when the public key is missing or expired.
          retrievedEncryptor.encryptor = JweEncryptor(
            publicKey,
            ParsedStoreAndForwardKey.ADAPTER
          )
        } catch (e: CertificateException) {
          RemoteLog.w(e, "Bad QueueBert public key certificate")
          analytics.logBadCertificate()
        }
      }
      ?: logcat(LogPriority.DEBUG, tag = "RealQueueBertPublicKeyManager") {
        "Invalid or expired QueueBert public key"
      }
        .also { analytics.logInvalidKey() }

    // Nothing to return.
    if (retrievedEncryptor.encryptor == null) {
      analytics.logNoEncryptor()
    }

    return retrievedEncryptor.encryptor
  }

  @Synchronized
  override fun clearKeys() {
    ephemeralEncryptor = null
    permanentEncryptor = null
  }

  /**
   * Fetches fresh keys for both the transactions queue and the bills queue.
   */
  private fun updateEncryptionKeys() {
    updateKey(
      storeAndForwardKeyProvider.provideStoreAndForwardKey(),
      ephemeralEncryptor
    )
    updateKey(
      storeAndForwardKeyProvider.provideStoreAndForwardBillKey(),
      permanentEncryptor
    )
  }

  private fun updateKey(
    storeAndForwardKey: QueueBertStoreAndForwardKey?,
    encryptorInfo: EncryptorInfo?
  ) {
    if (storeAndForwardKey != null) {
      setEncryptionKey(encryptorInfo, storeAndForwardKey)
    } else {
      analytics.logBadAccountStatus()
    }
  }

  /**
   * Validates `key` and sets it as the public key for [EncryptorInfo].
   */
  @Synchronized
  private fun setEncryptionKey(
    retrievedEncryptorInfo: EncryptorInfo?,
    storeAndForwardKey: QueueBertStoreAndForwardKey
  ) {
    // Any blank field rejects the whole key and keeps the previously stored one.
    if (storeAndForwardKey.bletchley_key_id.isNullOrBlank() ||
      storeAndForwardKey.expiration.isNullOrBlank() ||
      storeAndForwardKey.raw_certificate.isNullOrBlank()
    ) {
      val message = "Invalid public key $storeAndForwardKey"
      RemoteLog.w(NullPointerException(message))
      analytics.logInvalidKey()
      return
    }

    // Check if we're just learning about the same public key again.
    // Same bletchley key id.
    retrievedEncryptorInfo?.publicKey?.let {
      // Returns before rescheduling, so a repeated key adds no further expiry check.
      if (storeAndForwardKey.bletchley_key_id == it.bletchleyKeyId) return
    }

    // Parse the proto and create the public key object.
    val expiration: Long = try {
      Times.parseIso8601Date(storeAndForwardKey.expiration).time
    } catch (e: ParseException) {
      RemoteLog.w(e, "Bad public key expiration date: " + storeAndForwardKey.expiration)
      analytics.logInvalidKeyExpiration()
      return
    }
    // A non-Base64 certificate yields null here, and the key is rejected.
    val certificate = storeAndForwardKey.raw_certificate?.decodeBase64()
      ?: return RemoteLog.w(IllegalArgumentException("Cannot decode raw certificate: ${storeAndForwardKey.raw_certificate}"))
        .also { analytics.logInvalidKey() }
    // Mutates the holder in place, so the ephemeral and permanent fields keep pointing at the same
    // objects.
    retrievedEncryptorInfo?.publicKey = ParsedStoreAndForwardKey(
      clock,
      storeAndForwardKey.bletchley_key_id,
      certificate.toByteArray(),
      expiration
    )
    // Drop reference to previous encryptor
    retrievedEncryptorInfo?.encryptor = null
    // For example, an expiration 60_000 ms after the clock's current time schedules the check one
    // minute from now.
    val timeRemaining =
      expiration - clock.currentTimeMillis
    mainThread.executeDelayed(checkEncryptor, timeRemaining)
  }

  class EncryptorInfo() {
    var publicKey: ParsedStoreAndForwardKey? = null
    var encryptor: JweEncryptor<ParsedStoreAndForwardKey>? = null
  }
}
