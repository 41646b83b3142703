package anvil.register.scoped.com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderAnalyticsRunner
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(LoggedInScope::class)
@Module
interface CardreaderAnalyticsRunnerScopedModule {
  /**
   * Adds CardreaderAnalyticsRunner to the LoggedInScope Scoped set, with one shared instance for the
   * logged-in scope.
   */
  @Binds @IntoSet @ForScope(LoggedInScope::class) @SingleIn(LoggedInScope::class)
  fun bindsCardreaderAnalyticsRunner(cardreaderAnalyticsRunner: CardreaderAnalyticsRunner): Scoped
}
