package anvil.register.scoped.com.squareup.tinysweeper

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares RealTinysweeperScope, so
 * it adds nothing to the AppScope Scoped set.
 */
@Module
@ContributesTo(AppScope::class)
public object RealTinysweeperScopeScopedModule
