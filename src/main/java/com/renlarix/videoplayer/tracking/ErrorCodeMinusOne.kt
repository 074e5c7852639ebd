/*
 * Maps any VastError to the constant error code string "-1", ignoring the error's contents.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal val ErrorCodeMinusOne: (VastError) -> String = { "-1" }
