// Stand-in for com.amazonaws.regions.Region (AWS SDK for Android): a region value; the local bucket
// has no region.
package com.amazonaws.regions;

public final class Region {
    private Region() {}

    public static Region getRegion(Regions regions) {
        // Gives a new, empty Region each call, unlike the SDK's named regions.
        return new Region();
    }
}
