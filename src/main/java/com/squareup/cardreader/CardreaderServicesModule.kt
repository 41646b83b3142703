/*
 * Dagger module that builds two Retrofit service interfaces from the Retrofit instance qualified
 * as authenticated, so both use that instance's client and settings.
 */
package com.squareup.cardreader

import com.squareup.api.RetrofitAuthenticated
import com.squareup.cardreader.dipper.FirmwareUpdateService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The server calls of reader upkeep: firmware updates and core dump uploads. */
@Module
object CardreaderServicesModule {
  /**
   * Unscoped, so each injection calls create again and gets a new proxy.
   */
  @Provides
  fun provideFirmwareUpdateService(@RetrofitAuthenticated retrofit: Retrofit): FirmwareUpdateService =
    retrofit.create(FirmwareUpdateService::class.java)

  @Provides
  fun provideReportCoredumpService(@RetrofitAuthenticated retrofit: Retrofit): ReportCoredumpService =
    retrofit.create(ReportCoredumpService::class.java)
}
