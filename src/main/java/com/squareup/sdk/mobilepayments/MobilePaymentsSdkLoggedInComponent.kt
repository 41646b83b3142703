package com.squareup.sdk.mobilepayments

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.anvil.MobilePaymentsSdkAnvilLoggedInModule
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundManagerLoggedInComponent
import dagger.Subcomponent
import mortar.Scoped

/**
 * The component that lives while a merchant is logged in. [BootstrapHelper] makes one at each
 * login and puts it in the logged-in mortar scope, where the payment and refund managers (and
 * first-party callers, for the payment engine) find it.
 */
@SingleIn(LoggedInScope::class)
@Subcomponent(
  modules = [
    MobilePaymentsSdkAnvilLoggedInModule::class,
  ]
)
internal interface MobilePaymentsSdkLoggedInComponent : PaymentManagerLoggedInComponent,
  RefundManagerLoggedInComponent {

  /** The payment engine, which first-party callers run themselves (an e-money payment, say). */
  fun paymentEngine(): PaymentEngine

  /** The services registered in the logged-in scope when it is entered. */
  @ForScope(LoggedInScope::class)
  fun loggedInScopedServices(): Set<@JvmSuppressWildcards Scoped>
}
