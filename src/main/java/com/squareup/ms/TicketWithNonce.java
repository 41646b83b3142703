package com.squareup.ms;

import com.squareup.protos.client.flipper.SealedTicket;

/** A ticket from the server with the Minesweeper nonce it was issued for. */
public final class TicketWithNonce {
  public final SealedTicket ticket;
  public final long nonce;

  public TicketWithNonce(SealedTicket ticket, long nonce) {
    this.ticket = ticket;
    this.nonce = nonce;
  }
}
