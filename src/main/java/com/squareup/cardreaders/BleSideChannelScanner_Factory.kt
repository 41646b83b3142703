package com.squareup.cardreaders

import com.squareup.btscan.BleCardreaderScanner
import dagger.internal.Factory
import javax.annotation.processing.Generated
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@SuppressWarnings("unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava")
public class BleSideChannelScanner_Factory(
  private val bleCardreaderScanner: Provider<BleCardreaderScanner>,
  private val mainContext: Provider<CoroutineContext>,
) : Factory<BleSideChannelScanner> {
  override fun `get`(): BleSideChannelScanner =
      newInstance(bleCardreaderScanner.get(), mainContext.get())

  public companion object {
    @JvmStatic
    public fun create(bleCardreaderScanner: Provider<BleCardreaderScanner>,
        mainContext: Provider<CoroutineContext>): BleSideChannelScanner_Factory =
        BleSideChannelScanner_Factory(bleCardreaderScanner, mainContext)

    @JvmStatic
    public fun newInstance(bleCardreaderScanner: BleCardreaderScanner, mainContext: CoroutineContext):
        BleSideChannelScanner = BleSideChannelScanner(bleCardreaderScanner, mainContext)
  }
}
