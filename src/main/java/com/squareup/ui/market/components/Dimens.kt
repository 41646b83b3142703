package com.squareup.ui.market.components

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** This number as density-independent pixels, for sizes handed to components and their styles. */
val Number.hdp: DimenModel
  get() = mdp
