/*
 * Dagger factory for RealPaymentPayloadToRequestConverter that resolves only the headers on get
 * and passes the token and credential providers through unresolved.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.http.SquareHeaders
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import dagger.internal.Factory
import javax.inject.Provider

public class RealPaymentPayloadToRequestConverter_Factory(
  private val oAuthTokenProvider: Provider<String>,
  private val userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential>,
  private val headers: Provider<SquareHeaders>,
) : Factory<RealPaymentPayloadToRequestConverter> {
  /**
   * The OAuth token and user credential stay providers, so each is read later by the converter
   * rather than fixed at construction.
   */
  public override fun `get`(): RealPaymentPayloadToRequestConverter = newInstance(oAuthTokenProvider,
      userCredentialProvider, headers.`get`())

  public companion object {
    // Wraps the three providers for later get calls.
    @JvmStatic
    public fun create(
      oAuthTokenProvider: Provider<String>,
      userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential>,
      headers: Provider<SquareHeaders>,
    ): RealPaymentPayloadToRequestConverter_Factory =
        RealPaymentPayloadToRequestConverter_Factory(oAuthTokenProvider, userCredentialProvider,
        headers)

    // headers must already be resolved; the other two arguments are the same providers the
    // converter keeps.
    @JvmStatic
    public fun newInstance(
      oAuthTokenProvider: Provider<String>,
      userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential>,
      headers: SquareHeaders,
    ): RealPaymentPayloadToRequestConverter = RealPaymentPayloadToRequestConverter(oAuthTokenProvider,
        userCredentialProvider, headers)
  }
}
