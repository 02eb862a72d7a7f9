// The app's AppPurchaseTransctionTable model: a user's plan purchase (the plan bought), with the fields and
// getters the app uses.
// The API category keeps it as JSON.
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;

public final class AppPurchaseTransctionTable implements Model {
    private final String id;
    private final String plan;

    /**
     * Both values are stored as given. Unlike the other models, a null id is kept and not replaced
     * by a random one.
     */
    public AppPurchaseTransctionTable(String id, String plan) {
        this.id = id;
        this.plan = plan;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getPlan() {
        return plan;
    }
}
