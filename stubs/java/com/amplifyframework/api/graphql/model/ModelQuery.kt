// Stand-in for com.amplifyframework.api.graphql.model.ModelQuery (Amplify for Android, not served). A
// Kotlin object, because the app calls get both as ModelQuery.get(cls, id) and as ModelQuery[cls, id].
package com.amplifyframework.api.graphql.model

import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.core.model.Model

object ModelQuery {
    @JvmStatic
    operator fun <M : Model> get(modelType: Class<M>, id: String): GraphQLRequest<M> =
        GraphQLRequest(GraphQLRequest.Operation.GET, modelType, id, null)
}
