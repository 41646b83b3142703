/*
 * Supplies a MinesweeperTicket to the Dagger graph by delegating to
 * SharedMinesweeperModule.provideMinesweeperTicket. get() resolves the GlobalFileProvider at once
 * but forwards the Minesweeper provider unresolved, so a Minesweeper is obtained only when the
 * module's method asks for it.
 */
package com.squareup.ms

import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SharedMinesweeperModule_ProvideMinesweeperTicketFactory(private val globalFileProvider: Provider<GlobalFileProvider>,
		private val minesweeperProvider: Provider<Minesweeper>) : Factory<MinesweeperTicket> {
	override fun get() =
			provideMinesweeperTicket(globalFileProvider.get(), minesweeperProvider)

	companion object {
		@JvmStatic
		fun create(globalFileProvider: Provider<GlobalFileProvider>,
				minesweeperProvider: Provider<Minesweeper>) =
				SharedMinesweeperModule_ProvideMinesweeperTicketFactory(globalFileProvider,
						minesweeperProvider)

		// Wraps the module call so that a null result fails immediately with a
		// NullPointerException carrying the message below, instead of entering the graph.
		@JvmStatic
		fun provideMinesweeperTicket(globalFileProvider: GlobalFileProvider,
				minesweeperProvider: Provider<Minesweeper>): MinesweeperTicket =
				Preconditions.checkNotNull<MinesweeperTicket>(SharedMinesweeperModule.provideMinesweeperTicket(globalFileProvider, minesweeperProvider), "Cannot return null from a non-@Nullable @Provides method")
	}
}
