/*
 * Supplies OfflineUiHelper instances by taking a seller Locale and a MoneyFormatter from two
 * providers and passing them to the helper's constructor. get() builds a new helper on every call,
 * and the static newInstance lets a caller that already holds both values build one without
 * providers.
 */
package com.squareup.sdk.mobilepayments.payment.offline;

import com.squareup.money.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

/**
 * No scope name is recorded here, unlike the other three factories, which record SingleIn.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineUiHelper_Factory implements Factory<OfflineUiHelper> {
  private final Provider<Locale> sellerLocaleProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OfflineUiHelper_Factory(Provider<Locale> sellerLocaleProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.sellerLocaleProvider = sellerLocaleProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public OfflineUiHelper get() {
    return newInstance(sellerLocaleProvider.get(), moneyFormatterProvider.get());
  }

  public static OfflineUiHelper_Factory create(Provider<Locale> sellerLocaleProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OfflineUiHelper_Factory(sellerLocaleProvider, moneyFormatterProvider);
  }

  public static OfflineUiHelper newInstance(Locale sellerLocale, MoneyFormatter moneyFormatter) {
    return new OfflineUiHelper(sellerLocale, moneyFormatter);
  }
}
