package com.squareup.cardreaders;

import com.squareup.btscan.BtOperationResult;
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier;
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier;
import io.reactivex.Observable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's card readers: starts them once the card reader libraries are loaded, keeps one
 * running connection per known reader, and reports every reader's state.
 */
public interface Cardreaders {

  /**
   * Starts the readers with the merchant's parameters. Throws while an earlier initialization is
   * in progress or done; {@link #destroy()} resets it.
   */
  void initialize(@NotNull CardreaderInitParameters params);

  boolean isInitialized();

  /** Stops every reader; saved Bluetooth readers stay saved for the next initialization. */
  void destroy();

  /** Asks the given reader, or all readers when null, to start their secure session again. */
  void retrySecureSession(@Nullable CardreaderIdentifier cardreader);

  /** Asks all readers to start their secure session again. */
  default void retrySecureSession() {
    retrySecureSession(null);
  }

  /** Scans for Bluetooth readers for up to the given time; each emission lists those found. */
  @NotNull BtOperationResult<Observable<List<BleCardreaderIdentifier>>> discoverBleCardreaders(
      int timeoutMillis);

  void cancelBleDiscovery();

  /** Connects to (and pairs with) a Bluetooth reader; the observable follows the pairing. */
  @NotNull BtOperationResult<Observable<PairingState>> connect(
      @NotNull BleCardreaderIdentifier cardreader);

  void connectTcpReader(@NotNull TcpCardreaderIdentifier cardreader);

  /** @deprecated Only for use in legacy code. */
  @Deprecated
  void disconnect(@NotNull BleCardreaderIdentifier cardreader);

  void disconnectTcpReader(@NotNull TcpCardreaderIdentifier cardreader);

  /** The volume of payment sounds, 0 to 100. */
  int getPaymentVolumePercent();

  void setPaymentVolumePercent(int value);

  /** Disconnects a Bluetooth reader, stops reconnecting to it and unpairs it. */
  void forget(@NotNull BleCardreaderIdentifier cardreader);

  void reboot(@NotNull BleCardreaderIdentifier cardreader);

  boolean updateReaderName(@NotNull BleCardreaderIdentifier cardreader, @NotNull String name);

  @NotNull Observable<InitializationStatus> getInitializationState();

  @NotNull Observable<CardreadersState> getCardreadersState();

  @NotNull CardreadersState getCurrentCardreadersState();

  /**
   * Where initialization of the readers stands. INITIALIZING and INITIALIZED are the
   * {@link Happy} states and carry the parameters the readers run with.
   */
  abstract class InitializationStatus {
    public static final InitializationStatus NOT_INITIALIZED = new NotInitialized();

    private InitializationStatus() {
    }

    private static final class NotInitialized extends InitializationStatus {
      @Override public String toString() {
        return "NOT_INITIALIZED";
      }
    }

    public abstract static class Happy extends InitializationStatus {
      private final CardreaderInitParameters params;

      private Happy(@NotNull CardreaderInitParameters params) {
        this.params = params;
      }

      public @NotNull CardreaderInitParameters getParams() {
        return params;
      }

      @Override public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((Happy) o).params.equals(params);
      }

      @Override public int hashCode() {
        return Objects.hash(getClass().getName(), params);
      }
    }

    public static final class INITIALIZING extends Happy {
      public INITIALIZING(@NotNull CardreaderInitParameters params) {
        super(params);
      }

      @Override public String toString() {
        return "INITIALIZING";
      }
    }

    public static final class INITIALIZED extends Happy {
      public INITIALIZED(@NotNull CardreaderInitParameters params) {
        super(params);
      }

      @Override public String toString() {
        return "INITIALIZED";
      }
    }

    /** The card reader libraries did not load, for the given ABI. */
    public static final class FAILED_TO_INITIALIZE extends InitializationStatus {
      private final String reason;

      public FAILED_TO_INITIALIZE(@NotNull String reason) {
        this.reason = reason;
      }

      public @NotNull String getReason() {
        return reason;
      }

      @Override public boolean equals(Object o) {
        return o instanceof FAILED_TO_INITIALIZE && ((FAILED_TO_INITIALIZE) o).reason.equals(reason);
      }

      @Override public int hashCode() {
        return reason.hashCode();
      }

      @Override public String toString() {
        return "FAILED_TO_INITIALIZE(" + reason + ")";
      }
    }
  }

  /** Every reader shown, with what changed to give this state. */
  final class CardreadersState {
    private final List<Cardreader> cardreaders;
    private final StateUpdateReason updateReason;

    public CardreadersState(@NotNull List<? extends Cardreader> cardreaders,
        @NotNull StateUpdateReason updateReason) {
      this.cardreaders = Collections.unmodifiableList(new java.util.ArrayList<>(cardreaders));
      this.updateReason = updateReason;
    }

    public @NotNull List<Cardreader> getCardreaders() {
      return cardreaders;
    }

    /** Every reader in this state; the same list as {@link #getCardreaders()}. */
    public @NotNull List<Cardreader> getAllCardreaders() {
      return cardreaders;
    }

    public @NotNull StateUpdateReason getUpdateReason() {
      return updateReason;
    }

    /** The reader with this identifier, or null when it is not shown. */
    public @Nullable Cardreader getCardreader(@NotNull CardreaderIdentifier identifier) {
      for (Cardreader cardreader : cardreaders) {
        if (cardreader.getIdentifier().equals(identifier)) return cardreader;
      }
      return null;
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof CardreadersState)) return false;
      CardreadersState other = (CardreadersState) o;
      return cardreaders.equals(other.cardreaders) && updateReason.equals(other.updateReason);
    }

    @Override public int hashCode() {
      return Objects.hash(cardreaders, updateReason);
    }

    @Override public String toString() {
      return "CardreadersState(cardreaders=" + cardreaders + ", updateReason=" + updateReason + ")";
    }

    /** What changed between the previous state and this one. */
    public abstract static class StateUpdateReason {
      /** Nothing about a reader changed (the first state, or the state after destroy). */
      public static final StateUpdateReason NoChange = new NoChangeReason();

      private StateUpdateReason() {
      }

      private static final class NoChangeReason extends StateUpdateReason {
        @Override public String toString() {
          return "NoChange";
        }
      }

      public static final class CardreaderAdded extends StateUpdateReason {
        private final Cardreader addedCardreader;

        public CardreaderAdded(@NotNull Cardreader addedCardreader) {
          this.addedCardreader = addedCardreader;
        }

        public @NotNull Cardreader getAddedCardreader() {
          return addedCardreader;
        }

        @Override public boolean equals(Object o) {
          return o instanceof CardreaderAdded
              && ((CardreaderAdded) o).addedCardreader.equals(addedCardreader);
        }

        @Override public int hashCode() {
          return addedCardreader.hashCode();
        }

        @Override public String toString() {
          return "CardreaderAdded(" + addedCardreader + ")";
        }
      }

      public static final class CardreaderUpdated extends StateUpdateReason {
        private final Cardreader previousState;
        private final Cardreader newState;
        private final Set<WhatChanged> whatChanged;

        public CardreaderUpdated(@NotNull Cardreader previousState, @NotNull Cardreader newState,
            @NotNull Set<WhatChanged> whatChanged) {
          this.previousState = previousState;
          this.newState = newState;
          this.whatChanged = whatChanged;
        }

        public @NotNull Cardreader getPreviousState() {
          return previousState;
        }

        public @NotNull Cardreader getNewState() {
          return newState;
        }

        public @NotNull Set<WhatChanged> getWhatChanged() {
          return whatChanged;
        }

        @Override public boolean equals(Object o) {
          if (!(o instanceof CardreaderUpdated)) return false;
          CardreaderUpdated other = (CardreaderUpdated) o;
          return previousState.equals(other.previousState) && newState.equals(other.newState)
              && whatChanged.equals(other.whatChanged);
        }

        @Override public int hashCode() {
          return Objects.hash(previousState, newState, whatChanged);
        }

        @Override public String toString() {
          return "CardreaderUpdated(" + whatChanged + ": " + newState + ")";
        }
      }

      public static final class CardreaderRemoved extends StateUpdateReason {
        private final Cardreader removedCardreader;

        public CardreaderRemoved(@NotNull Cardreader removedCardreader) {
          this.removedCardreader = removedCardreader;
        }

        public @NotNull Cardreader getRemovedCardreader() {
          return removedCardreader;
        }

        @Override public boolean equals(Object o) {
          return o instanceof CardreaderRemoved
              && ((CardreaderRemoved) o).removedCardreader.equals(removedCardreader);
        }

        @Override public int hashCode() {
          return removedCardreader.hashCode();
        }

        @Override public String toString() {
          return "CardreaderRemoved(" + removedCardreader + ")";
        }
      }
    }
  }
}
