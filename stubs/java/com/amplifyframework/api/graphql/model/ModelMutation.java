// Stand-in for com.amplifyframework.api.graphql.model.ModelMutation (Amplify for Android, not served).
package com.amplifyframework.api.graphql.model;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.core.model.Model;

public final class ModelMutation {
    private ModelMutation() {
    }

    public static <M extends Model> GraphQLRequest<M> create(M model) {
        return request(GraphQLRequest.Operation.CREATE, model);
    }

    public static <M extends Model> GraphQLRequest<M> update(M model) {
        return request(GraphQLRequest.Operation.UPDATE, model);
    }

    @SuppressWarnings("unchecked")
    private static <M extends Model> GraphQLRequest<M> request(GraphQLRequest.Operation operation, M model) {
        // Only the operation, class, id and model are kept; real Amplify builds a GraphQL
        // document.
        return new GraphQLRequest<>(operation, (Class<M>) model.getClass(), model.getId(), model);
    }
}
