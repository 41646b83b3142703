/*
 * Supplies an app-scope SquidHardwareProductName, held once per scope, whose display name is fixed
 * text.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.textdata.TextData
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
@SingleIn(AppScope::class)
public class NoSquidHardwareProductName @Inject constructor() : SquidHardwareProductName {
  /**
   * Built once at construction and never recomputed.
   */
  override val hardwareDisplayName: TextData<CharSequence> = TextData.FixedText("")
}
