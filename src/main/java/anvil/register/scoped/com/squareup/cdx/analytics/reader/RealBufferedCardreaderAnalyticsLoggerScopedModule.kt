/*
 * Adds RealBufferedCardreaderAnalyticsLogger to the AppScope set of mortar Scoped objects under
 * ForScope(AppScope). SingleIn keeps one logger instance for the whole app scope.
 */
package anvil.register.scoped.com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.reader.RealBufferedCardreaderAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
interface RealBufferedCardreaderAnalyticsLoggerScopedModule {
  /**
   * Binds hands the injected logger itself to the set as Scoped, so any other injection site in
   * AppScope gets the same object.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsRealBufferedCardreaderAnalyticsLogger(realBufferedCardreaderAnalyticsLogger: RealBufferedCardreaderAnalyticsLogger): Scoped
}
