package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A TMS (terminal management) configuration the embedded reader is initialized with. */
class EcrCustomTms(
  val tmsName: String,
  val tmsData: ByteArray
) {
  override fun toString(): String = "EcrCustomTms(tmsName=$tmsName, tmsData=${tmsData.size} bytes)"
}

/** Holds the custom TMS the embedded reader should use, when one is set. */
interface EcrCustomTmsCache {
  val ecrCustomTms: EcrCustomTms?
}

/** No custom TMS: the embedded reader is initialized for the account's country. */
@ContributesBinding(AppScope::class)
class NoOpEcrCustomTmsCache @Inject constructor() : EcrCustomTmsCache {
  override val ecrCustomTms: EcrCustomTms? get() = null
}
