// Stand-in for com.amplifyframework.api.ApiCategory (Amplify for Android, not served): a working
// replacement of the data server. Each model is kept as JSON (Gson) in the local bucket folder
// (LocalBucket) at models/<ModelName>/<id>.json, apart from the files under public/. get of a missing
// id answers no data and no error; create of an existing id and update of a missing one answer an
// error in the response, as the server's condition checks do. query and mutate both carry out the
// request they are given. Results come on a background thread, as the real plugin's do.
package com.amplifyframework.api;

import com.amazonaws.services.s3.LocalBucket;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

public final class ApiCategory {
    private static final Gson GSON = new Gson();

    public <R> void query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        run(request, onResponse, onFailure);
    }

    public <R> void mutate(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        run(request, onResponse, onFailure);
    }

    private static <R> void run(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        Schedulers.io().scheduleDirect(() -> {
            GraphQLResponse<R> response;
            try {
                response = execute(request);
            } catch (IOException | RuntimeException e) {
                onFailure.accept(new ApiException("Could not carry out " + request.getOperation() + " of "
                        + request.getModelType().getSimpleName() + " " + request.getId(), e));
                return;
            }
            onResponse.accept(response);
        });
    }

    /**
     * Synchronized, so requests run one at a time, unlike the real plugin, which sends them
     * concurrently.
     */
    private static synchronized <R> GraphQLResponse<R> execute(GraphQLRequest<R> request) throws IOException {
        String name = request.getModelType().getSimpleName();
        File file = new File(LocalBucket.dir(), "models/" + name + "/" + request.getId() + ".json");
        switch (request.getOperation()) {
            case GET:
                if (!file.isFile()) return new GraphQLResponse<>(null, Collections.emptyList());
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return new GraphQLResponse<>(GSON.fromJson(json, request.getModelType()), Collections.emptyList());
            case CREATE:
                if (file.isFile()) return error(name + " " + request.getId() + " already exists");
                break;
            default:
                if (!file.isFile()) return error(name + " " + request.getId() + " does not exist");
        }
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), GSON.toJson(request.getModel()).getBytes(StandardCharsets.UTF_8));
        // Answers with the sent model, not a stored copy with server fields such as updatedAt.
        return new GraphQLResponse<>(request.getModel(), Collections.emptyList());
    }

    private static <R> GraphQLResponse<R> error(String message) {
        return new GraphQLResponse<>(null, Collections.singletonList(new GraphQLResponse.Error(message)));
    }
}
