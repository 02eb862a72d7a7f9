// Stand-in for AppLovin MAX's MaxError (applovin-sdk, which no registry serves).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
