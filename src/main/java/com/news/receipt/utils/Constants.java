/*
 * Holds fixed strings: a type flag, a store flag, and base addresses for the token generators, the
 * receipt API, the identity audience and the commerce API. Each address group has a SIT, a UAT and
 * a PROD variant.
 */
package com.news.receipt.utils;

public final class Constants {

    public static final String TYPE_FLAG = "receiptmonitorservices";
    public static final String STORE_FLAG = "Google";

    /**
     * Every group below uses the same three-way environment split, so a new environment needs one
     * new constant in each group to keep the groups parallel.
     */
    public static final String AUTH0_TOKEN_GENERATOR_SIT = "https://sit.login.example";
    public static final String AUTH0_TOKEN_GENERATOR_UAT = "https://uat.login.example";
    public static final String AUTH0_TOKEN_GENERATOR_PROD = "https://login.example";

    public static final String MOSAIC_TOKEN_GENERATOR_SIT = "https://sit.receipt-auth.example";
    public static final String MOSAIC_TOKEN_GENERATOR_UAT = "https://uat.receipt-auth.example";
    public static final String MOSAIC_TOKEN_GENERATOR_PROD = "https://receipt-auth.example";

    public static final String MOSAIC_API_SIT = "https://sit.receiptapi.example";
    public static final String MOSAIC_API_UAT = "https://uat.receiptapi.example";
    public static final String MOSAIC_API_PROD = "https://receiptapi.example";

    public static final String AUTH0_IDENTITY_AUDIENCE_SIT = "https://sit.commerceapi.example/identity/";
    public static final String AUTH0_IDENTITY_AUDIENCE_UAT = "https://uat.commerceapi.example/identity/";
    public static final String AUTH0_IDENTITY_AUDIENCE_PROD = "https://commerceapi.example/identity/";

    public static final String COMMERCE_API_SIT = "https://sit.commerceapi.example";
    public static final String COMMERCE_API_UAT = "https://uat.commerceapi.example";
    public static final String COMMERCE_API_PROD = "https://commerceapi.example";

    /**
     * This is a single shared instance behind a private constructor, and it carries no state
     * because every value is a static constant.
     */
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
