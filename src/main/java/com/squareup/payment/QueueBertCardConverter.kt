package com.squareup.payment

import com.google.gson.Gson
import com.squareup.dagger.LoggedInScope
import com.squareup.payment.offline.QueueBertPublicKeyManager
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.Card

/**
 * Encrypts the card's number, expiration, CVV, postal code, name and brand, as JSON, with
 * QueueBert's public key (JWE compact serialization, as UTF-8 bytes). Throws
 * [IllegalStateException] when no unexpired key is held: the card can't be sent then.
 */
@ContributesBinding(LoggedInScope::class)
class QueueBertCardConverter @Inject constructor(
  private val publicKeyManager: QueueBertPublicKeyManager
) : CardConverter {
  private val gson = Gson()

  override fun toEncryptedBytes(card: Card): ByteArray {
    val encryptor = checkNotNull(publicKeyManager.getEncryptor()) {
      "No QueueBert public key to encrypt the card with"
    }
    val fields = linkedMapOf(
        "number" to card.pan.unsafeUnmasked(card.pan.length()),
        "expiration_month" to card.expirationMonth,
        "expiration_year" to card.expirationYear,
        "cvv" to card.verificationCode,
        "postal_code" to card.postalCode,
        "name" to card.name,
        "brand" to card.brand.name
    )
    return encryptor.encrypt(gson.toJson(fields).toByteArray(Charsets.UTF_8))
        .toByteArray(Charsets.UTF_8)
  }
}
