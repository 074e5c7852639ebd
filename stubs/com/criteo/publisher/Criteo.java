// Stand-in for the Criteo SDK's Criteo, the SDK's entry point. Callers only name the type here; its config and
// device-info getters return types that the program names under its own names (app.config.DeviceInfo,
// app.placement.DeviceInfo), which the stand-in does not hold.

package com.criteo.publisher;

public abstract class Criteo {
}
