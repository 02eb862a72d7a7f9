// Stand-in for the Facebook SDK's GraphResponse (facebook-core; stood in with the rest of the login).
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
