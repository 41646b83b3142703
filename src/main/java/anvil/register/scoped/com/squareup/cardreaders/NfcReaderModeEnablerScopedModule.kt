package anvil.register.scoped.com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * The app module lists this module, but no code of this program declares
 * NfcReaderModeEnabler, so it adds nothing to the AppScope Scoped set.
 */
@Module
@ContributesTo(AppScope::class)
public object NfcReaderModeEnablerScopedModule
