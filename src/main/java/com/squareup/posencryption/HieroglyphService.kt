package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The key server: given a public key of this device, it returns a fresh AES key wrapped with that
 * public key, the sealed ticket by which it finds its own copy, and when the key expires.
 */
interface HieroglyphService {
  @POST(PROVISION_KEY_PATH)
  fun provisionKey(@Body request: ProvisionKeyRequest): ProvisionKeyStandardResponse

  /**
   * [publicKey] is the X.509 encoding of the device's RSA public key; [minesweeperTicket] the
   * encoded ticket that vouches for the device, when one is held.
   */
  class ProvisionKeyRequest(
    val merchantToken: String?,
    val publicKey: ByteArray,
    val minesweeperTicket: ByteArray?
  )

  /**
   * A key ([wrappedKey], [sealedTicket], [expiresAtMillis]) when [status] is null; otherwise the
   * server's refusal, with a hint and texts to show.
   */
  class ProvisionKeyResponse(
    val wrappedKey: ByteArray?,
    val sealedTicket: ByteArray?,
    val expiresAtMillis: Long?,
    val status: UserExperienceHint? = null,
    val localizedTitle: String? = null,
    val localizedDescription: String? = null
  )

  class ProvisionKeyStandardResponse(
    factory: StandardResponse.Factory<ProvisionKeyResponse>
  ) : StandardResponse<ProvisionKeyResponse>(factory) {
    override fun isSuccessful(response: ProvisionKeyResponse): Boolean =
      response.status == null && response.wrappedKey != null
  }

  companion object {
    const val PROVISION_KEY_PATH = "/1.0/hieroglyph/provision-key"
  }
}
