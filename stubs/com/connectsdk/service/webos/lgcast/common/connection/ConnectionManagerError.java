// Stand-in for Connect SDK's LG Cast ConnectionManagerError: the kind of failure a ConnectionManager reports.

package com.connectsdk.service.webos.lgcast.common.connection;

public enum ConnectionManagerError {
}
