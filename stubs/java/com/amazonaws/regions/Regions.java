// Stand-in for com.amazonaws.regions.Regions (AWS SDK for Android): the one region the app names.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1
}
