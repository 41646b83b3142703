/*
 * Relays frames between the native library and the server: each outbound frame becomes a
 * GetTicketRequest, with the saved ticket attached when it has ciphertext, and is sent through
 * MinesweeperService. Responses are handled on a single-threaded scheduler. A returned frame is
 * fed back to the library. A returned ticket is rebased onto the local clock and saved through
 * MinesweeperTicket together with the library's current nonce.
 */
package com.squareup.ms;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterErrorName;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;
import com.squareup.protos.client.flipper.GetTicketRequest;
import com.squareup.protos.client.flipper.GetTicketResponse;
import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.thread.executor.Executors;
import com.squareup.util.Clock;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okio.ByteString;

/**
 * Acts as an intermediary for data between Ms and the Flipper servers.
 */
@SingleIn(AppScope.class) public class MinesweeperHelper implements Minesweeper.DataListener {

  /**
   * Responses are observed here, so frames handed back to the library and ticket writes are
   * handled one at a time, in the order they arrive.
   */
  private final Scheduler singleThreadedScheduler;

  private final MinesweeperService minesweeperService;
  private final Analytics analytics;
  private final MinesweeperTicket minesweeperTicket;
  private final Clock clock;

  public MinesweeperHelper(MinesweeperService minesweeperService,
      MinesweeperTicket minesweeperTicket,
      Analytics analytics, Clock clock, Scheduler singleThreadedScheduler) {
    this.minesweeperService = minesweeperService;
    this.minesweeperTicket = minesweeperTicket;
    this.analytics = analytics;
    this.clock = clock;
    this.singleThreadedScheduler = singleThreadedScheduler;
  }

  /**
   * Injected constructor; response handling runs on a dedicated single-thread executor named "Ms
   * frame response".
   */
  @Inject public MinesweeperHelper(MinesweeperService minesweeperService,
      MinesweeperTicket minesweeperTicket,
      Analytics analytics, Clock clock) {
    this(minesweeperService, minesweeperTicket, analytics, clock,
        Schedulers.from(Executors.newSingleThreadExecutor("Ms frame response")));
  }

  @Override public void passDataToServer(byte[] sendToServer, final Minesweeper minesweeper) {
    GetTicketRequest.Builder getTicketRequest =
        new GetTicketRequest.Builder().ms_frame(ByteString.of(sendToServer));
    // With no saved ticket, the frame is sent alone and nothing is logged; a saved ticket without
    // ciphertext is logged as an error and left off the request.
    SealedTicket sealedTicket = minesweeperTicket.getTicket();
    if (sealedTicket != null) {
      if (sealedTicket.ciphertext == null) {
        analytics.logError(RegisterErrorName.FLIPPER_INVALID_SAVED_TICKET);
      } else {
        getTicketRequest.current_ticket(sealedTicket);
      }
    }

    // successOrFailure turns a failed call into a ShowFailure value, which is logged under
    // "PassData" instead of reaching the subscriber as a stream error.
    minesweeperService.sendMinesweeperFrame(getTicketRequest.build()) //
        .successOrFailure() //
        .observeOn(singleThreadedScheduler) //
        .subscribe(successOrFailure -> successOrFailure.handle(
            (GetTicketResponse getTicketResponse) -> {
              if (getTicketResponse.ms_frame != null) {
                minesweeper.passDataToMinesweeper(getTicketResponse.ms_frame.toByteArray());
              }

              // The nonce is read from the library while the response is handled, and it is stored
              // only if the response carries a new ticket.
              long nonceForTicket = minesweeper.getNonce();
              if (getTicketResponse.new_ticket != null) {
                // Only the duration is taken from the server's timestamps. For example, creation
                // 1,000 and expiration 61,000 give a lifetime of 60,000, and with the local clock
                // at 500,000 the stored ticket spans 500,000 to 560,000, so any skew between
                // server and device clocks drops out.
                long ticketLifetime = getTicketResponse.new_ticket.expiration - getTicketResponse.new_ticket.creation;

                // Re-base the ticket's lifetime on the local clock.
                long creationTime = clock.getCurrentTimeMillis();
                long expirationTime = creationTime + ticketLifetime;
                SealedTicket localizedTicket =
                    new SealedTicket.Builder().creation(creationTime).expiration(expirationTime)
                        .ciphertext(getTicketResponse.new_ticket.ciphertext)
                        .key_index(getTicketResponse.new_ticket.key_index).build();
                minesweeperTicket.setTicket(new TicketWithNonce(localizedTicket, nonceForTicket));
              }
            },
            (SuccessOrFailure.ShowFailure failure) -> SuccessOrFailureLogger.logFailure(failure, "PassData")));
  }
}
