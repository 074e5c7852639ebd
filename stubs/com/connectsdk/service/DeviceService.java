// Stand-in for Connect SDK's DeviceService: here only its pairing types, which a connect asks for.

package com.connectsdk.service;

public class DeviceService {

    public enum PairingType {
        FIRST_SCREEN,
    }
}
