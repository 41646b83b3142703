package com.squareup.ms

import com.squareup.protos.client.flipper.GetTicketRequest
import com.squareup.protos.client.flipper.GetTicketResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Carries Minesweeper's frames to the server with the current ticket, and brings back the
 * server's frame and a new ticket.
 */
interface MinesweeperService {
  @POST("/1.0/flipper/get-ticket")
  fun sendMinesweeperFrame(@Body request: GetTicketRequest): MinesweeperResponse

  class MinesweeperResponse(
    factory: StandardResponse.Factory<GetTicketResponse>
  ) : StandardResponse<GetTicketResponse>(factory)
}
