/*
 * Maps every VastError to the constant code string "0"; the argument is never read.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal val ErrorCodeZero: (VastError) -> String = { "0" }
