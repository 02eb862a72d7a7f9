// Stand-in for Play Core's ReviewInfo (play:core 1.x, which no registry serves).
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
