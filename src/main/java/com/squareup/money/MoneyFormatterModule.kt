package com.squareup.money

import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Provider

/** Provides the money formatter of the app's locale. */
@Module
object MoneyFormatterModule {
  @Provides
  fun provideMoneyFormatter(localeProvider: Provider<Locale>): MoneyFormatter =
    MoneyFormatter(localeProvider, MoneyLocaleFormatter())
}
