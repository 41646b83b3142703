package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.user.MaybeMerchantToken
import com.squareup.user.MaybeUnitToken
import com.squareup.user.MerchantToken
import com.squareup.user.UnitToken
import com.squareup.user.UserDirectory
import com.squareup.util.Data
import dagger.Module
import dagger.Provides
import java.io.File

/**
 * Bindings of the logged-in component: the merchant token and location id, which the app-scoped
 * bindings give as nullable values, are certain to be there once a merchant is logged in.
 */
@Module
object MobilePaymentsSdkLoggedInModule {

  @Provides
  @MerchantToken
  fun provideMerchantToken(@MaybeMerchantToken merchantToken: String?): String =
    checkNotNull(merchantToken) { "No merchant token while logged in" }

  @Provides
  @UnitToken
  @SingleIn(LoggedInScope::class)
  fun provideLocationId(@MaybeUnitToken locationId: String?): String =
    checkNotNull(locationId) { "No location id while logged in" }

  /**
   * Each merchant gets its own directory under the app's data directory, named by its token.
   */
  @Provides
  @UserDirectory
  @SingleIn(LoggedInScope::class)
  fun provideUserDataDirectory(
    @Data dataDirectory: File,
    @MerchantToken merchantToken: String,
  ): File = File(dataDirectory, merchantToken)
}
