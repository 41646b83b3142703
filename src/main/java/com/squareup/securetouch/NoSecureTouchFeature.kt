/*
 * Supplies the AppScope SecureTouchFeature. Its two event streams use Observable.never(), so they
 * emit nothing and never complete. Every other member is delegated to the object that Objects.stub
 * returns.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import com.squareup.util.Objects
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoSecureTouchFeature @Inject constructor() : SecureTouchFeature by Objects.stub(
    SecureTouchFeature::class.java,
    "No secure touch here!"
) {
  override fun eventsFromReader(): Observable<SecureTouchFeatureEvent> {
    return Observable.never()
  }

  override fun eventsForReader(): Observable<SecureTouchApplicationEvent> {
    return Observable.never()
  }
}
