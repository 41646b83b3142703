/*
 * Supplies RealCardreaderStore to dependency injection through dagger's Factory interface, keeping
 * one Provider for each constructor argument. On each get call it pulls a value from every
 * provider and passes them to newInstance. create only wraps a set of providers in the factory,
 * while newInstance builds the store from values that are already resolved, so both paths end in
 * the same constructor call. The two SharedPreferences arguments share a type and are matched only
 * by position, so swapping them would compile but mix nickname storage with serial-number storage.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import shadow.com.f2prateek.rx.preferences2.Preference

public class RealCardreaderStore_Factory(
    private val readersPref: Provider<Preference<SavedCardreaders>>,
    private val application: Provider<Application>,
    private val coroutineContext: Provider<CoroutineContext>,
    private val readerNicknamePreferences: Provider<SharedPreferences>,
    private val readerStoredSerialNumbers: Provider<SharedPreferences>,
) : Factory<RealCardreaderStore> {
  /**
   * Nothing is cached here, so every call resolves the providers again in constructor order and
   * builds a new store.
   */
  public override fun `get`(): RealCardreaderStore = newInstance(
      readersPref.`get`(),
      application.`get`(),
      coroutineContext.`get`(),
      readerNicknamePreferences.`get`(),
      readerStoredSerialNumbers.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(
      readersPref: Provider<Preference<SavedCardreaders>>,
      application: Provider<Application>,
      coroutineContext: Provider<CoroutineContext>,
      readerNicknamePreferences: Provider<SharedPreferences>,
      readerStoredSerialNumbers: Provider<SharedPreferences>,
    ): RealCardreaderStore_Factory = RealCardreaderStore_Factory(
        readersPref,
        application,
        coroutineContext,
        readerNicknamePreferences,
        readerStoredSerialNumbers
    )

    @JvmStatic
    public fun newInstance(
      readersPref: Preference<SavedCardreaders>,
      application: Application,
      coroutineContext: CoroutineContext,
      readerNicknamePreferences: SharedPreferences,
      readerStoredSerialNumbers: SharedPreferences,
    ): RealCardreaderStore = RealCardreaderStore(
        readersPref,
        application,
        coroutineContext,
        readerNicknamePreferences,
        readerStoredSerialNumbers
    )
  }
}
