// The app's UserTable model: a user's account (name, contact, picture, plan and purchase dates), with the
// fields, builder and getters the app uses.
// The API category keeps it as JSON.
package com.amplifyframework.datastore.generated.model;

import com.amplifyframework.core.model.Model;

import java.util.UUID;

public final class UserTable implements Model {
    /**
     * Every field is final and a String, including the dates, the plan size and the purchase flag,
     * so a built UserTable never changes and callers parse these values themselves; nothing here
     * checks their format.
     */
    private final String id;
    private final String userCreatedDate;
    private final String userModifyDate;
    private final String userName;
    private final String planInMb;
    private final String profilePicture;
    private final String userEmailAddress;
    private final String userPhoneNo;
    private final String token;
    private final String appPurchaseDate;
    private final String appPurchaseExpireDate;
    private final String isInAppPurchased;

    /**
     * Copies each value from the builder once; fields the builder never set stay null, and the
     * getters then return null.
     */
    private UserTable(Builder builder) {
        // A missing id gets a fresh random UUID, so two builds without id() give two different
        // ids, while id("u1") keeps "u1" on every build.
        id = builder.id != null ? builder.id : UUID.randomUUID().toString();
        userCreatedDate = builder.userCreatedDate;
        userModifyDate = builder.userModifyDate;
        userName = builder.userName;
        planInMb = builder.planInMb;
        profilePicture = builder.profilePicture;
        userEmailAddress = builder.userEmailAddress;
        userPhoneNo = builder.userPhoneNo;
        token = builder.token;
        appPurchaseDate = builder.appPurchaseDate;
        appPurchaseExpireDate = builder.appPurchaseExpireDate;
        isInAppPurchased = builder.isInAppPurchased;
    }

    /**
     * Returns a new, empty Builder on each call, so separate builds never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Satisfies the Model interface with the id chosen at construction, either the one given to
     * the builder or the generated UUID.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getUserCreatedDate() {
        return userCreatedDate;
    }

    /**
     * Returned as the raw string handed to the builder; no unit conversion or parsing happens
     * here.
     */
    public String getPlanInMb() {
        return planInMb;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    public String getUserPhoneNo() {
        return userPhoneNo;
    }

    public String getAppPurchaseDate() {
        return appPurchaseDate;
    }

    public String getAppPurchaseExpireDate() {
        return appPurchaseExpireDate;
    }

    public String getIsInAppPurchased() {
        return isInAppPurchased;
    }

    /**
     * Collects values before build(); each setter stores its argument, null included, and returns
     * the same Builder so calls can be chained, and a second call to the same setter overwrites
     * the first.
     */
    public static final class Builder {
        private String id;
        private String userCreatedDate;
        private String userModifyDate;
        private String userName;
        private String planInMb;
        private String profilePicture;
        private String userEmailAddress;
        private String userPhoneNo;
        private String token;
        private String appPurchaseDate;
        private String appPurchaseExpireDate;
        private String isInAppPurchased;

        /**
         * Leaving id unset, or setting it to null, makes the constructor draw a random UUID
         * instead.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder userCreatedDate(String userCreatedDate) {
            this.userCreatedDate = userCreatedDate;
            return this;
        }

        public Builder userModifyDate(String userModifyDate) {
            this.userModifyDate = userModifyDate;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder planInMb(String planInMb) {
            this.planInMb = planInMb;
            return this;
        }

        public Builder profilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public Builder userEmailAddress(String userEmailAddress) {
            this.userEmailAddress = userEmailAddress;
            return this;
        }

        public Builder userPhoneNo(String userPhoneNo) {
            this.userPhoneNo = userPhoneNo;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder appPurchaseDate(String appPurchaseDate) {
            this.appPurchaseDate = appPurchaseDate;
            return this;
        }

        public Builder appPurchaseExpireDate(String appPurchaseExpireDate) {
            this.appPurchaseExpireDate = appPurchaseExpireDate;
            return this;
        }

        public Builder isInAppPurchased(String isInAppPurchased) {
            this.isInAppPurchased = isInAppPurchased;
            return this;
        }

        /**
         * Each call makes a new UserTable from the builder's current values, so one Builder can
         * yield several models; changes made to the builder after build() do not reach models
         * already built.
         */
        public UserTable build() {
            return new UserTable(this);
        }
    }
}
