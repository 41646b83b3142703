package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import java.util.Locale

// This file is an excerpt of the MobilePaymentsSdkScreen class. It holds the buyer language
// selector screen and its language entry type; the rest of the class lives in other parts.
// Members used here, declared elsewhere:
//   class Cancel
sealed class MobilePaymentsSdkScreen: Screen {
  /**
   * Equality includes the onLocaleSelected lambda, so screens rebuilt with a new lambda instance
   * compare unequal.
   */
  data class BuyerLanguageSelectorScreen(
    val title: TextData<CharSequence>,
    val languages: List<BuyerLanguage>,
    val onLocaleSelected: (Locale) -> Unit,
    override val cancel: Cancel? = null
  ) : MobilePaymentsSdkScreen() {
    /**
     * displayLanguage is stored as given and is not derived from locale.
     */
    data class BuyerLanguage(
      val displayLanguage: String,
      val locale: Locale
    )
  }
}
