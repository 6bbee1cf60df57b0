/*
 * Holds six contact fields read by Gson from the JSON keys named in the annotations. Each is typed
 * as Object, so Gson fills it with whatever JSON value arrives, such as a string, number, list or
 * map, and callers must check the runtime type. equals, hashCode and toString cover all six fields
 * in the same fixed order.
 */
package com.fenbevik.fapi.model.recipe.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Contact {

    @SerializedName("twitter")
    private final Object twitter;

    @SerializedName("phone")
    private final Object phone;

    @SerializedName("facebook")
    private final Object facebook;

    @SerializedName("pinterest")
    private final Object pinterest;

    @SerializedName("instagram")
    private final Object instagram;

    @SerializedName("email")
    private final Object email;

    public Contact() {
        // Mask 63 is binary 111111, which sets all six flag bits, so every field is null.
        this(null, null, null, null, null, null, 63, null);
    }

    public Contact(Object twitter, Object phone, Object facebook, Object pinterest, Object instagram, Object email) {
        this.twitter = twitter;
        this.phone = phone;
        this.facebook = facebook;
        this.pinterest = pinterest;
        this.instagram = instagram;
        this.email = email;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with null.
    public Contact(Object twitter, Object phone, Object facebook, Object pinterest, Object instagram, Object email, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 map to twitter, phone, facebook, pinterest, instagram and
        // email in that order; for example mask 5 nulls twitter and facebook.
        this((mask & 1) != 0 ? null : twitter, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? null : facebook, (mask & 8) != 0 ? null : pinterest, (mask & 16) != 0 ? null : instagram, (mask & 32) != 0 ? null : email);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) obj;
        // All six fields must match; the && chain stops at the first mismatch, and each comparison
        // treats two nulls as equal.
        if (Intrinsics.areEqual(this.twitter, contact.twitter) && Intrinsics.areEqual(this.phone, contact.phone) && Intrinsics.areEqual(this.facebook, contact.facebook) && Intrinsics.areEqual(this.pinterest, contact.pinterest) && Intrinsics.areEqual(this.instagram, contact.instagram) && Intrinsics.areEqual(this.email, contact.email)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object twitter = this.twitter;
        // Uses the 31-multiplier pattern in which each field's hash is added and the running
        // result is multiplied by 31 before the next field. Null counts as 0, so if only email is
        // set with hash h the result is h, while if only twitter is set it is h times 31 to the
        // fifth power.
        int result = (twitter == null ? 0 : twitter.hashCode()) * 31;
        Object phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        Object facebook = this.facebook;
        result = (result + (facebook == null ? 0 : facebook.hashCode())) * 31;
        Object pinterest = this.pinterest;
        result = (result + (pinterest == null ? 0 : pinterest.hashCode())) * 31;
        Object instagram = this.instagram;
        result = (result + (instagram == null ? 0 : instagram.hashCode())) * 31;
        Object email = this.email;
        // The last field is added without a further multiplication by 31.
        return result + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Contact(twitter=" + this.twitter + ", phone=" + this.phone + ", facebook=" + this.facebook + ", pinterest=" + this.pinterest + ", instagram=" + this.instagram + ", email=" + this.email + ")";
    }
}
