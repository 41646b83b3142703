package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardInfo
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.util.Secret

// In-progress states for choosing an account, choosing an application, entering a PIN,
// and choosing an EBT account type, each with its callbacks.
internal sealed class PaymentEngineRendering {
  /**
   * No check here ties the Int given to selectionHandler to the bounds of options.
   */
  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit
  ) : PaymentEngineRendering()

  data class ApplicationSelectionInProgress(
    val options: List<String>,
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit
  ) : PaymentEngineRendering()

  /**
   * Data-class equality compares these handler lambdas by reference, so a rendering rebuilt with
   * fresh lambdas never equals the previous one, even when cardInfo and both flags match.
   */
  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean
  ) : PaymentEngineRendering()

  data class EbtAccountTypeEntryInProgress(
    val cancelHandler: () -> Unit,
    val selectionHandler: (Int) -> Unit,
    val ebtAccountType: List<EbtAccountType>
  ) : PaymentEngineRendering()
}
