package anvil.register.service.com.squareup.qrcodegenerator.service

import com.squareup.api.RetrofitApiOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.qrcodegenerator.service.SquareQrCodeService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object SquareQrCodeServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun provideSquareQrCodeService(
    @RetrofitApiOAuth serviceCreator: ServiceCreator
  ): SquareQrCodeService = serviceCreator.create(SquareQrCodeService::class.java)
}
