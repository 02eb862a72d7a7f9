// The app's FileTranscationLogTable model: a log entry for a user's file transfer (what, its type, when and
// which kind of transfer), with the fields, builder and getters the app uses.
// The API category keeps it as JSON.
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;

import java.util.UUID;

public final class FileTranscationLogTable implements Model {
    private final String id;
    private final String content;
    private final String fileType;
    private final String fileTransactionDate;
    private final String fileLogType;
    private final String userId;

    /**
     * The builder has no id setter, so every build() makes a new row with a fresh id, even when
     * all other fields are equal.
     */
    private FileTranscationLogTable(Builder builder) {
        id = UUID.randomUUID().toString();
        content = builder.content;
        fileType = builder.fileType;
        // The date is kept as whatever string the caller supplies; nothing here parses it.
        fileTransactionDate = builder.fileTransactionDate;
        fileLogType = builder.fileLogType;
        userId = builder.userId;
    }

    @Override
    public String getId() {
        return id;
    }

    public static final class Builder {
        private String content;
        private String fileType;
        private String fileTransactionDate;
        private String fileLogType;
        private String userId;

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder fileType(String fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder fileTransactionDate(String fileTransactionDate) {
            this.fileTransactionDate = fileTransactionDate;
            return this;
        }

        public Builder fileLogType(String fileLogType) {
            this.fileLogType = fileLogType;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public FileTranscationLogTable build() {
            return new FileTranscationLogTable(this);
        }
    }
}
