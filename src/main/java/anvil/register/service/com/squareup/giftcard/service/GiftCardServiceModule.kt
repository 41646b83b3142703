package anvil.register.service.com.squareup.giftcard.service

import com.squareup.api.RetrofitApiOAuth
import com.squareup.api.ServiceCreator
import com.squareup.dagger.LoggedInScope
import com.squareup.giftcard.service.GiftCardService
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object GiftCardServiceModule {
  /** The service, made by the Retrofit of its declaration's qualifier. */
  @Provides
  fun provideGiftCardService(
    @RetrofitApiOAuth serviceCreator: ServiceCreator
  ): GiftCardService = serviceCreator.create(GiftCardService::class.java)
}
