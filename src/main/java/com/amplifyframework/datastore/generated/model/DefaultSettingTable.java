// The app's DefaultSettingTable model: a setting row on the data server (such as FREEPACKAGE, the plan sizes
// in GB: free, monthly, unlimited), with the fields, builder and getters the app uses.
// The API category keeps it as JSON.
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;

import java.util.UUID;

/**
 * Every field holds text. The plan sizes are whole GB counts as strings, which UpdatePlan parses
 * with toLong.
 */
public final class DefaultSettingTable implements Model {
    private final String id;
    private final String value;
    private final String monthly;
    private final String unlimited;

    private DefaultSettingTable(Builder builder) {
        // Without id(...) the row gets a random UUID, so it never matches a fixed id such as
        // "FREEPACKAGE".
        id = builder.id != null ? builder.id : UUID.randomUUID().toString();
        value = builder.value;
        monthly = builder.monthly;
        unlimited = builder.unlimited;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getMonthly() {
        return monthly;
    }

    public String getUnlimited() {
        return unlimited;
    }

    /**
     * The builder does no checks, so any field left unset stays null in the built row.
     */
    public static final class Builder {
        private String id;
        private String value;
        private String monthly;
        private String unlimited;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder monthly(String monthly) {
            this.monthly = monthly;
            return this;
        }

        public Builder unlimited(String unlimited) {
            this.unlimited = unlimited;
            return this;
        }

        public DefaultSettingTable build() {
            return new DefaultSettingTable(this);
        }
    }
}
