// Stand-in for the video ad SDK's FlowCollector: receives the values of a flow.
package com.renlarix.sdk.rx

fun interface FlowCollector<T> {
    fun emit(value: T)
}
