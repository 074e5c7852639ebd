/*
 * Returns "-1" for every VastError without reading any of the error's fields.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal val ErrorCodeMinusOneAlt: (VastError) -> String = { "-1" }
