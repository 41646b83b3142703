package com.squareup.sdk.mobilepayments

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
 * The logged-in merchant's token, location id and directory: the app-scoped bindings give the
 * first two as nullable values, certain to be there once a merchant is logged in. Unscoped, so
 * each injection (or Provider.get()) reads the merchant logged in at that moment.
 */
@Module
object MobilePaymentsSdkLoggedInModule {

  @Provides
  @MerchantToken
  fun provideMerchantToken(@MaybeMerchantToken merchantToken: String?): String =
    checkNotNull(merchantToken) { "No merchant token while logged in" }

  @Provides
  @UnitToken
  fun provideLocationId(@MaybeUnitToken locationId: String?): String =
    checkNotNull(locationId) { "No location id while logged in" }

  /**
   * Each merchant gets its own directory under the app's data directory, named by its token.
   */
  @Provides
  @UserDirectory
  fun provideUserDataDirectory(
    @Data dataDirectory: File,
    @MerchantToken merchantToken: String,
  ): File = File(dataDirectory, merchantToken)
}
