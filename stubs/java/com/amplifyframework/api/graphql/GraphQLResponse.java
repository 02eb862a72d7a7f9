// Stand-in for com.amplifyframework.api.graphql.GraphQLResponse (Amplify for Android, not served).
package com.amplifyframework.api.graphql;

import java.util.List;

public final class GraphQLResponse<R> {
    private final R data;
    private final List<Error> errors;

    public GraphQLResponse(R data, List<Error> errors) {
        this.data = data;
        this.errors = errors;
    }

    public R getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public static final class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
