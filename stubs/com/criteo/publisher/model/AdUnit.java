// Stand-in for the Criteo SDK's AdUnit: an ad unit and its type.

package com.criteo.publisher.model;

public abstract class AdUnit {
    public abstract Object getAdUnitType();
}
