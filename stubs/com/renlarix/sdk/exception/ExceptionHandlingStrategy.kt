// Stand-in for the video ad SDK's ExceptionHandlingStrategy.
package com.renlarix.sdk.exception

enum class ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore,
}
