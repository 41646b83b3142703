package com.squareup.ui.market.components.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.MarketCardFormZipCodeConfig
import com.squareup.ui.market.components.internal.FocusRequestQueue

/**
 * What a card form holds: the card number ([pan], typed in [cardNumber]), the [expiration], the
 * [cvv] and, when [config] asks for it, the [zipCode]. The [brand] is guessed from the typed
 * number by [guessBrand]; [panManuallyEntered] is false for a swiped card, whose number is only
 * known by its last digits.
 */
@Stable
public class CardState internal constructor(
  public val config: MarketCardFormZipCodeConfig,
  panManuallyEntered: Boolean,
  public val pan: MarketPan,
  panState: FieldState,
  expirationState: FieldState,
  cvvState: FieldState,
  zipCodeState: FieldState,
  private val guessBrand: (CharSequence) -> MarketBrand,
  internal val focusRequestQueue: FocusRequestQueue
) {
  public var panManuallyEntered: Boolean by mutableStateOf(panManuallyEntered)

  public val cardNumber: FieldState = panState
  public val expiration: FieldState = expirationState
  public val cvv: FieldState = cvvState
  public val zipCode: FieldState = zipCodeState

  /** The brand of the number typed so far. */
  public val brand: MarketBrand by derivedStateOf { guessBrand(cardNumber.value.text) }

  /** Whether the card number has one of its brand's full lengths. */
  public val isPanComplete: Boolean
    get() = pan.length in brand.validCardNumberLengths

  /**
   * How far the card number is folded to its last digits (0 shown in full, 1 folded): it folds
   * once it is complete and the focus has moved on to the other fields.
   */
  public var panCollapseFraction: Float by mutableFloatStateOf(0f)
    private set

  /** The fields in the order the form shows them. */
  internal val fields: List<FieldState>
    get() = listOfNotNull(cardNumber, expiration, cvv, zipCode.takeIf { config.showZipCode })

  /** Updates the folding of the card number and hands out the queued focus requests. */
  @Composable
  internal fun UpdateAnimationState() {
    val collapsed = isPanComplete && !cardNumber.isFocused &&
      (expiration.isFocused || cvv.isFocused || zipCode.isFocused)
    panCollapseFraction = animateFloatAsState(
      targetValue = if (collapsed) 1f else 0f,
      label = "panCollapse"
    ).value
    focusRequestQueue.Process()
  }
}
