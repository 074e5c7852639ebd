// Stand-in for the Criteo SDK's ContextData: the page context sent with a bid request. Callers only name the type.

package com.criteo.publisher.context;

public final class ContextData {
}
