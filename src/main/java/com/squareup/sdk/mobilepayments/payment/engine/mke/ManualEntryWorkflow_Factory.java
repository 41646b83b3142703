/*
 * Dagger factory for ManualEntryWorkflow, whose only dependency is a CardConverter. create() only
 * wraps the provider. get() resolves it and passes the value to newInstance(), which calls the
 * constructor. No instance is cached, so each get() yields a new workflow built with whatever
 * CardConverter the provider returns at that moment.
 */
package com.squareup.sdk.mobilepayments.payment.engine.mke;

import com.squareup.payment.CardConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualEntryWorkflow_Factory implements Factory<ManualEntryWorkflow> {
  private final Provider<CardConverter> cardConverterProvider;

  public ManualEntryWorkflow_Factory(Provider<CardConverter> cardConverterProvider) {
    this.cardConverterProvider = cardConverterProvider;
  }

  @Override
  public ManualEntryWorkflow get() {
    return newInstance(cardConverterProvider.get());
  }

  public static ManualEntryWorkflow_Factory create(
      Provider<CardConverter> cardConverterProvider) {
    return new ManualEntryWorkflow_Factory(cardConverterProvider);
  }

  public static ManualEntryWorkflow newInstance(CardConverter cardConverter) {
    return new ManualEntryWorkflow(cardConverter);
  }
}
