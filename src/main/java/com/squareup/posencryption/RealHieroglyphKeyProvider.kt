package com.squareup.posencryption

import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.ms.MinesweeperTicket
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.receiving.ReceivedResponse
import com.squareup.user.MerchantToken
import java.io.File
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.inject.Inject
import javax.inject.Provider

/**
 * Gets the PIN key from [hieroglyphService]: makes an RSA key pair, sends its public half (with the
 * device's minesweeper ticket) and unwraps the AES key that comes back with the private half. The
 * key is held in memory; [keyExpirationCache] keeps its expiry for the merchant it was fetched for.
 * A device that fails [keyProvisionCompatibilityChecker] gets no key.
 */
class RealHieroglyphKeyProvider @Inject constructor(
  private val hieroglyphService: HieroglyphService,
  private val msTicket: MinesweeperTicket,
  private val keyPairGeneratorTestWrapper: KeyPairGeneratorTestWrapper,
  private val keyGenAlgorithmParameterSpecTestWrapper: KeyGenAlgorithmParameterSpecTestWrapper,
  private val wrappedKeyAlgorithmParameterSpecTestWrapper: WrappedKeyAlgorithmParameterSpecTestWrapper,
  private val keyExpirationCache: HieroglyphKeyExpirationCache,
  @MerchantToken private val merchantIdProvider: Provider<String>,
  private val keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker
) : HieroglyphKeyProvider {

  @Volatile private var key: HieroglyphKey? = null

  override fun currentKey(): HieroglyphKey? {
    val held = key ?: return null
    val expiresAt = keyExpirationCache.expiresAtMillis() ?: return null
    return held.takeIf { !it.isExpired() && expiresAt == it.expiresAtMillis }
  }

  override suspend fun fetchKey(forceFetch: Boolean): HieroglyphKeyResult {
    if (!forceFetch && currentKey() != null) return HieroglyphKeyReady
    if (!keyProvisionCompatibilityChecker.meetsRequirement()) return ServerError

    val keyPair = keyPairGeneratorTestWrapper.generateKeyPair(
      keyGenAlgorithmParameterSpecTestWrapper.create()
    )
    val request = HieroglyphService.ProvisionKeyRequest(
      merchantToken = merchantIdProvider.get(),
      publicKey = keyPair.public.encoded,
      minesweeperTicket = msTicket.getTicket()?.let(SealedTicket.ADAPTER::encode)
    )
    return when (val received = hieroglyphService.provisionKey(request).awaitReceivedResponse()) {
      is ReceivedResponse.Okay.Accepted -> {
        val response = received.response
        val secretKey = try {
          unwrap(keyPair, response.wrappedKey!!)
        } catch (e: Exception) {
          return ServerError
        }
        val newKey = HieroglyphKey(
          secretKey = secretKey,
          sealedTicket = response.sealedTicket ?: ByteArray(0),
          expiresAtMillis = response.expiresAtMillis ?: Long.MAX_VALUE
        )
        key = newKey
        keyExpirationCache.put(newKey.expiresAtMillis)
        HieroglyphKeyReady
      }
      is ReceivedResponse.Okay.Rejected -> {
        val response = received.response
        key = null
        keyExpirationCache.clear()
        val hint = response.status
        if (hint != null) {
          ServerDenied(hint, response.localizedTitle, response.localizedDescription)
        } else {
          ServerError
        }
      }
      else -> ServerError
    }
  }

  private fun unwrap(keyPair: KeyPair, wrappedKey: ByteArray): SecretKey {
    val cipher = Cipher.getInstance(WRAP_TRANSFORMATION)
    cipher.init(Cipher.UNWRAP_MODE, keyPair.private, wrappedKeyAlgorithmParameterSpecTestWrapper.create())
    return cipher.unwrap(wrappedKey, KEY_ALGORITHM, Cipher.SECRET_KEY) as SecretKey
  }

  /** Makes the device key pair; a class of its own so that a test can hand out a fixed pair. */
  class KeyPairGeneratorTestWrapper {
    fun generateKeyPair(spec: AlgorithmParameterSpec): KeyPair =
      KeyPairGenerator.getInstance(KEY_PAIR_ALGORITHM).apply { initialize(spec) }.generateKeyPair()
  }

  /** The parameters of the device key pair: RSA, 2048 bits, public exponent F4. */
  class KeyGenAlgorithmParameterSpecTestWrapper {
    fun create(): AlgorithmParameterSpec = RSAKeyGenParameterSpec(KEY_SIZE_BITS, RSAKeyGenParameterSpec.F4)
  }

  /** The parameters with which the server wraps the key: OAEP with SHA-256 and MGF1. */
  class WrappedKeyAlgorithmParameterSpecTestWrapper {
    fun create(): AlgorithmParameterSpec =
      OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
  }

  /**
   * The expiry (epoch milliseconds) of the key held for [merchantId], in a file of the global
   * no-backup directory, so a key fetched for another merchant is never taken as current.
   */
  class HieroglyphKeyExpirationCache(
    private val globalFileProvider: GlobalFileProvider,
    private val merchantId: String?
  ) {
    private val file: File
      get() = File(globalFileProvider.getGlobalNoBackupFilesDir(), "hieroglyph-key-expiration-${merchantId ?: "none"}")

    @Synchronized
    fun expiresAtMillis(): Long? = try {
      if (file.exists()) file.readText().trim().toLongOrNull() else null
    } catch (e: Exception) {
      null
    }

    @Synchronized
    fun put(expiresAtMillis: Long) {
      file.parentFile?.mkdirs()
      file.writeText(expiresAtMillis.toString())
    }

    @Synchronized
    fun clear() {
      file.delete()
    }
  }

  private companion object {
    const val KEY_PAIR_ALGORITHM = "RSA"
    const val KEY_SIZE_BITS = 2048
    const val WRAP_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
    const val KEY_ALGORITHM = "AES"
  }
}
