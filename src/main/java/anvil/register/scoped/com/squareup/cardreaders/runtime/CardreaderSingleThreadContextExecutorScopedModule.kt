/*
 * Adds CardreaderSingleThreadContextExecutor to the AppScope set of mortar Scoped objects. The
 * ForScope(AppScope) qualifier marks which set it joins, and SingleIn keeps one instance.
 */
package anvil.register.scoped.com.squareup.cardreaders.runtime

import com.squareup.cardreaders.runtime.CardreaderSingleThreadContextExecutor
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
interface CardreaderSingleThreadContextExecutorScopedModule {
  /**
   * The parameter type picks the implementation, and Binds passes that same instance into the set
   * as Scoped.
   */
  @Binds @IntoSet @ForScope(AppScope::class) @SingleIn(AppScope::class)
  fun bindsCardreaderSingleThreadContextExecutor(cardreaderSingleThreadContextExecutor: CardreaderSingleThreadContextExecutor): Scoped
}
