/*
 * Models the JSON body of the validate call. Gson writes dataList under data, and each Data
 * entry's six strings under the keys in their SerializedName annotations. Both classes reject null
 * constructor arguments and define equality, hashing and toString over all of their fields.
 */
package com.sylavel.android_analytics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class VidoraRequest {
    @com.google.gson.annotations.SerializedName("data")
    private final List<Data> dataList;
    public static final class Data {
        @com.google.gson.annotations.SerializedName("type")
        private final String type;
        @com.google.gson.annotations.SerializedName("user_id")
        private final String userId;
        @com.google.gson.annotations.SerializedName("content_id")
        private final String contentId;
        @com.google.gson.annotations.SerializedName("os")
        private final String os;
        @com.google.gson.annotations.SerializedName("device")
        private final String device;
        @com.google.gson.annotations.SerializedName("environment")
        private final String environment;
        /**
         * Any null argument throws at once, so an instance built here has no null field for
         * hashCode or toString to trip on.
         */
        public Data(String type, String userId, String contentId, String os, String device, String environment) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(contentId, "contentId");
            Intrinsics.checkNotNullParameter(os, "os");
            Intrinsics.checkNotNullParameter(device, "device");
            Intrinsics.checkNotNullParameter(environment, "environment");
            this.type = type; this.userId = userId; this.contentId = contentId; this.os = os; this.device = device; this.environment = environment;
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Data)) {
                return false;
            } else {
                Data data2 = (Data) obj;
                if (!Intrinsics.areEqual(this.type, data2.type)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userId, data2.userId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.contentId, data2.contentId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.os, data2.os)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.device, data2.device)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.environment, data2.environment)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        /**
         * Folds the six field hashes with multiplier 31. If every field were "a" (hash 97), the
         * steps give 97, 3104, 96321, 2986048, 92567585 and then 2869595232, which wraps in int
         * arithmetic to -1425372064.
         */
        public int hashCode() {
            return (((((this.type.hashCode() * 31 + this.userId.hashCode()) * 31 + this.contentId.hashCode()) * 31 + this.os.hashCode()) * 31 + this.device.hashCode()) * 31 + this.environment.hashCode());
        }
        public String toString() {
            return "Data(type=" + this.type + ", userId=" + this.userId + ", contentId=" + this.contentId + ", os=" + this.os + ", device=" + this.device + ", environment=" + this.environment + ")";
        }
    }
    public VidoraRequest(List<Data> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        dataList = list;
    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VidoraRequest)) {
            return false;
        } else {
            VidoraRequest videoRequest = (VidoraRequest) obj;
            // Lists are equal when they hold equal Data entries in the same order, each compared
            // field by field through Data.equals.
            if (!Intrinsics.areEqual(this.dataList, videoRequest.dataList)) {
                return false;
            }
            return true;
        }
    }
    public int hashCode() {
        return this.dataList.hashCode();
    }
    public String toString() {
        return "VidoraRequest(dataList=" + this.dataList + ")";
    }
}
