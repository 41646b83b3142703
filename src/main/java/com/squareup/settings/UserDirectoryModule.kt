package com.squareup.settings

import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.LoggedInScope
import com.squareup.user.UserDirectory
import com.squareup.user.UserGlobalDirectory
import com.squareup.user.UserId
import com.squareup.user.Users
import com.squareup.util.Data
import dagger.Module
import dagger.Provides
import java.io.File
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object UserDirectoryModule {
  /**
   * Appended before the user id, so user "u1" asks Users.getUserDirectory for the name "global-u1"
   * under the global files dir.
   */
  private const val GLOBAL_USER_DIRECTORY_PREFIX = "global-"

  /**
   * @return the current user's data directory, scoped under the given data directory.
   */
  @Provides
  @UserDirectory
  fun provideUserDataDirectory(
    @Data dataDirectory: File,
    @UserId userId: String
  ) = Users.getUserDirectory(dataDirectory, userId)

  /**
   * @return the current user's global data directory, scoped under the global files directory.
   * The user-specific directory name is prefixed with "global-".
   */
  @UserGlobalDirectory
  @Provides fun provideUserGlobalDataDirectory(
    globalFileProvider: GlobalFileProvider,
    @UserId userId: String
  ): File {
    val userGlobalDir: File = globalFileProvider.getGlobalFilesDir()
    // Unlike provideUserDataDirectory, the root here comes from GlobalFileProvider rather than the
    // @Data directory.
    return Users.getUserDirectory(userGlobalDir, "$GLOBAL_USER_DIRECTORY_PREFIX$userId")
  }
}
