// Stand-in for the video ad SDK's bidding Partner: the identity vendors a publisher may enable.
package com.renlarix.sdk.internal.bidding

enum class Partner {
    LIVERAMP,
    NEUSTAR,
}
