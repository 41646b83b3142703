package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import javax.inject.Inject

/** The Rx 2 Scheduler of the [FileThread], made once per AppScope. */
@SingleIn(AppScope::class)
class Rx2FileScheduler @Inject constructor(
  @FileThread fileThreadExecutor: Executor
) {
  val file: Scheduler = Schedulers.from(fileThreadExecutor)
}
