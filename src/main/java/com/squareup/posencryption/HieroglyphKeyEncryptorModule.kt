/*
 * Dagger module that builds a HieroglyphKeyEncryptor around the graph's HieroglyphKeyProvider;
 * unscoped, so each injection gets a new encryptor.
 */
package com.squareup.posencryption

import dagger.Module
import dagger.Provides

@Module
object HieroglyphKeyEncryptorModule {
  @Provides
  fun provideHieroglyphKeyEncryptor(keyProvider: HieroglyphKeyProvider): HieroglyphKeyEncryptor =
    HieroglyphKeyEncryptor(keyProvider)
}
