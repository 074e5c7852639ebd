// Stand-in for Connect SDK's ServiceCommandError: the error a device, service or discovery reports (a code and a message).

package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    public final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
