// Stand-in for com.amplifyframework.api.graphql.GraphQLRequest (Amplify for Android, not served): a
// get, create or update of one model by id, as ModelQuery and ModelMutation build it.
package com.amplifyframework.api.graphql;

public final class GraphQLRequest<R> {
    public enum Operation {
        GET,
        CREATE,
        UPDATE
    }

    private final Operation operation;
    private final Class<R> modelType;
    private final String id;
    private final R model;

    public GraphQLRequest(Operation operation, Class<R> modelType, String id, R model) {
        this.operation = operation;
        this.modelType = modelType;
        this.id = id;
        this.model = model;
    }

    public Operation getOperation() {
        return operation;
    }

    public Class<R> getModelType() {
        return modelType;
    }

    public String getId() {
        return id;
    }

    public R getModel() {
        return model;
    }
}
