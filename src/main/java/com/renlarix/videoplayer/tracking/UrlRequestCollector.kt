package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.rx.FlowCollector

/** The result of a tracking request is ignored. */
internal val UrlRequestCollector = FlowCollector<String> { }
