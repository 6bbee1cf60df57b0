/*
 * Settings object with final fields, filled through a fluent Builder. Each Builder method stores
 * one value and returns the same Builder, and build() hands the Builder to the private
 * constructor, which copies every field across. Builder fields stay null until set, which is how
 * the constructor tells an unset value from a chosen one and substitutes a default. The config
 * keeps no reference to the Builder afterwards, but maps pass through by reference, so changes a
 * caller makes to a map after handing it over show through the getter.
 */
package com.sylavel.au.newsauthapi.auth.model;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationConfig {

  /**
   * Credential map keyed by Integer; never null after construction, because an unset builder value
   * becomes an empty map.
   */
  private final Map<Integer, AuthenticationCredential> credentials;


  private final int envMode;

  private final String scheme;

  private final String site;

  private final Map<Integer, String> audiences;

  private final String scope;

  private final Map<Integer, String> zephrBaseUrl;

  private final String sdkFeatureSlug;

  private final Map<String, String> extraParams;

  private final String masterHeadForZephr;

  private final String sessionForZephr;

  /**
   * Copied from the builder's primitive flag, so it is false unless isDebugMode(true) was called;
   * unlike the other fields it has no unset state.
   */
  private final boolean isDebugMode;

  public final Map<Integer, AuthenticationCredential> getCredentials() {
    return this.credentials;
  }

  public final int getEnvMode() {
    return this.envMode;
  }

  public final String getScheme() {
    return this.scheme;
  }

  public final String getSite() {
    return this.site;
  }

  public final Map<Integer, String> getAudiences() {
    return this.audiences;
  }

  public final String getScope() {
    return this.scope;
  }

  public final Map<Integer, String> getZephrBaseUrl() {
    return this.zephrBaseUrl;
  }

  public final String getSdkFeatureSlug() {
    return this.sdkFeatureSlug;
  }

  /**
   * Returns the stored map itself rather than a copy, so every caller sees the same instance the
   * builder received.
   */
  public final Map<String, String> getExtraParams() {
    return this.extraParams;
  }

  public final String getMasterHeadForZephr() {
    return this.masterHeadForZephr;
  }

  public final String getSessionForZephr() {
    return this.sessionForZephr;
  }

  public final boolean isDebugMode() {
    return this.isDebugMode;
  }

  // Values left unset on the builder fall back to defaults
  private AuthenticationConfig(AuthenticationConfig.Builder builder) {
    // Every reference-typed value follows this pattern: read the builder's nullable field and
    // replace null with a default, so no getter on the built config returns null.
    Map<Integer, AuthenticationCredential> builderCredentials = builder.getCredentials$NewsAuthApi_release();
    if (builderCredentials == null) {
      builderCredentials = MapsKt.<Integer, AuthenticationCredential>emptyMap();
    }

    this.credentials = builderCredentials;
    Integer builderEnvMode = builder.getEnvMode$NewsAuthApi_release();
    // An unset envMode becomes 0; a set value is unboxed, so envMode(2) yields 2.
    this.envMode = builderEnvMode == null ? 0 : builderEnvMode;
    String builderScheme = builder.getScheme$NewsAuthApi_release();
    // Only null triggers the https default: scheme("") set explicitly is kept as the empty string,
    // and scheme("myapp") is stored verbatim with no format check.
    this.scheme = builderScheme == null ? "https" : builderScheme;
    String builderSite = builder.getSite$NewsAuthApi_release();
    this.site = builderSite == null ? "" : builderSite;
    Map<Integer, String> builderAudiences = builder.getAudiences$NewsAuthApi_release();
    this.audiences = builderAudiences == null ? MapsKt.<Integer, String>emptyMap() : builderAudiences;
    String builderScope = builder.getScope$NewsAuthApi_release();
    // The default is the space-separated OpenID Connect list openid offline_access profile email;
    // calling scope() replaces it wholesale rather than adding to it.
    this.scope = builderScope == null ? "openid offline_access profile email" : builderScope;
    Map<Integer, String> builderZephrBaseUrl = builder.getZephrBaseUrl$NewsAuthApi_release();
    this.zephrBaseUrl = builderZephrBaseUrl == null ? MapsKt.<Integer, String>emptyMap() : builderZephrBaseUrl;
    String builderSdkFeatureSlug = builder.getSdkFeatureSlug$NewsAuthApi_release();
    // Site, slug, masterhead and session strings all default to the empty string, so an unset
    // value cannot be told apart from one explicitly set to "".
    this.sdkFeatureSlug = builderSdkFeatureSlug == null ? "" : builderSdkFeatureSlug;
    Map<String, String> builderExtraParams = builder.getExtraParams$NewsAuthApi_release();
    this.extraParams = builderExtraParams == null ? MapsKt.<String, String>emptyMap() : builderExtraParams;
    String builderMasterHead = builder.getMasterHeadForZephr$NewsAuthApi_release();
    this.masterHeadForZephr = builderMasterHead == null ? "" : builderMasterHead;
    String builderSession = builder.getSessionForZephr$NewsAuthApi_release();
    this.sessionForZephr = builderSession == null ? "" : builderSession;
    // No fallback is needed here, since the builder's flag is a primitive that starts false.
    this.isDebugMode = builder.isDebugMode$NewsAuthApi_release();
  }

  /**
   * Entry point used by build(); the marker argument is ignored and may be null.
   */
  public AuthenticationConfig(AuthenticationConfig.Builder builder, DefaultConstructorMarker marker) {
    this(builder);
  }


  /**
   * Accumulates settings in nullable fields until build(); null means unset, and the config
   * constructor turns it into a default.
   */
  public static final class Builder {
    private Map<Integer, AuthenticationCredential> credentials;
    private Integer envMode;
    private String scheme;
    private String site;
    private Map<Integer, String> audiences;
    private String scope;
    private Map<Integer, String> zephrBaseUrl;
    private String sdkFeatureSlug;
    private Map<String, String> extraParams;
    private String masterHeadForZephr;
    private String sessionForZephr;

    /**
     * Primitive, so it starts false and cannot be unset.
     */
    private boolean isDebugMode;


    public final Map<Integer, AuthenticationCredential> getCredentials$NewsAuthApi_release() {
      return this.credentials;
    }

    /**
     * Unlike the fluent credentials() method, this setter performs no null check, so passing null
     * returns the field to its unset state and the config falls back to an empty map; the other
     * set accessors behave the same way for their fields.
     */
    public final void setCredentials$NewsAuthApi_release(Map<Integer, AuthenticationCredential> credentials) {
      this.credentials = credentials;
    }

    public final Integer getEnvMode$NewsAuthApi_release() {
      return this.envMode;
    }

    public final void setEnvMode$NewsAuthApi_release(Integer envMode) {
      this.envMode = envMode;
    }

    public final String getScheme$NewsAuthApi_release() {
      return this.scheme;
    }

    public final void setScheme$NewsAuthApi_release(String scheme) {
      this.scheme = scheme;
    }

    public final String getSite$NewsAuthApi_release() {
      return this.site;
    }

    public final void setSite$NewsAuthApi_release(String site) {
      this.site = site;
    }

    public final Map<Integer, String> getAudiences$NewsAuthApi_release() {
      return this.audiences;
    }

    public final void setAudiences$NewsAuthApi_release(Map<Integer, String> audiences) {
      this.audiences = audiences;
    }

    public final String getScope$NewsAuthApi_release() {
      return this.scope;
    }

    public final void setScope$NewsAuthApi_release(String scope) {
      this.scope = scope;
    }

    public final Map<Integer, String> getZephrBaseUrl$NewsAuthApi_release() {
      return this.zephrBaseUrl;
    }

    public final void setZephrBaseUrl$NewsAuthApi_release(Map<Integer, String> zephrBaseUrl) {
      this.zephrBaseUrl = zephrBaseUrl;
    }

    public final String getSdkFeatureSlug$NewsAuthApi_release() {
      return this.sdkFeatureSlug;
    }

    public final void setSdkFeatureSlug$NewsAuthApi_release(String sdkFeatureSlug) {
      this.sdkFeatureSlug = sdkFeatureSlug;
    }

    public final Map<String, String> getExtraParams$NewsAuthApi_release() {
      return this.extraParams;
    }

    public final void setExtraParams$NewsAuthApi_release(Map<String, String> extraParams) {
      this.extraParams = extraParams;
    }


    public final String getMasterHeadForZephr$NewsAuthApi_release() {
      return this.masterHeadForZephr;
    }

    public final void setMasterHeadForZephr$NewsAuthApi_release(String masterHeadForZephr) {
      this.masterHeadForZephr = masterHeadForZephr;
    }

    public final String getSessionForZephr$NewsAuthApi_release() {
      return this.sessionForZephr;
    }

    public final void setSessionForZephr$NewsAuthApi_release(String sessionForZephr) {
      this.sessionForZephr = sessionForZephr;
    }

    public final boolean isDebugMode$NewsAuthApi_release() {
      return this.isDebugMode;
    }

    public final void setDebugMode$NewsAuthApi_release(boolean isDebugMode) {
      this.isDebugMode = isDebugMode;
    }

    /**
     * A null map is rejected by a thrown exception before anything is stored; a second call
     * replaces the first map rather than merging the two.
     */
    public final AuthenticationConfig.Builder credentials(Map<Integer, AuthenticationCredential> credentials) {
      Intrinsics.checkNotNullParameter(credentials, "credentials");


      this.setCredentials$NewsAuthApi_release(credentials);
      return this;
    }

    /**
     * Takes a primitive int that is boxed on storage, so once this is called envMode can no longer
     * be null through this path.
     */
    public final AuthenticationConfig.Builder envMode(int envMode) {
      this.setEnvMode$NewsAuthApi_release(envMode);
      return this;
    }

    public final AuthenticationConfig.Builder scheme(String scheme) {
      Intrinsics.checkNotNullParameter(scheme, "scheme");
      this.setScheme$NewsAuthApi_release(scheme);
      return this;
    }

    public final AuthenticationConfig.Builder site(String site) {
      Intrinsics.checkNotNullParameter(site, "site");
      this.setSite$NewsAuthApi_release(site);
      return this;
    }

    /**
     * Replaces any earlier audiences map; keys are stored as given, with no check against envMode
     * or the credential keys.
     */
    public final AuthenticationConfig.Builder audiences(Map<Integer, String> audiences) {
      Intrinsics.checkNotNullParameter(audiences, "audiences");
      this.setAudiences$NewsAuthApi_release(audiences);
      return this;
    }

    public final AuthenticationConfig.Builder scope(String scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.setScope$NewsAuthApi_release(scope);
      return this;
    }

    public final AuthenticationConfig.Builder zephrBaseUrl(Map<Integer, String> zephrBaseUrl) {
      Intrinsics.checkNotNullParameter(zephrBaseUrl, "zephrBaseUrl");
      this.setZephrBaseUrl$NewsAuthApi_release(zephrBaseUrl);
      return this;
    }


    public final AuthenticationConfig.Builder sdkFeatureSlug(String sdkFeatureSlug) {
      Intrinsics.checkNotNullParameter(sdkFeatureSlug, "sdkFeatureSlug");
      this.setSdkFeatureSlug$NewsAuthApi_release(sdkFeatureSlug);
      return this;
    }

    public final AuthenticationConfig.Builder extraParams(Map<String, String> extraParams) {
      Intrinsics.checkNotNullParameter(extraParams, "extraParams");
      this.setExtraParams$NewsAuthApi_release(extraParams);
      return this;
    }

    public final AuthenticationConfig.Builder masterHeadForZephr(String masterHeadForZephr) {
      Intrinsics.checkNotNullParameter(masterHeadForZephr, "masterHeadForZephr");
      this.setMasterHeadForZephr$NewsAuthApi_release(masterHeadForZephr);
      return this;
    }

    public final AuthenticationConfig.Builder sessionForZephr(String sessionForZephr) {
      Intrinsics.checkNotNullParameter(sessionForZephr, "sessionForZephr");
      this.setSessionForZephr$NewsAuthApi_release(sessionForZephr);
      return this;
    }

    /**
     * Needs no null check because it takes a primitive; if called several times, the last value
     * wins.
     */
    public final AuthenticationConfig.Builder isDebugMode(boolean isDebugMode) {
      this.setDebugMode$NewsAuthApi_release(isDebugMode);
      return this;
    }


    /**
     * Each call creates a new config from the builder's current values, so the builder can be
     * changed and built again, while configs built earlier keep their values.
     */
    public final AuthenticationConfig build() {
      return new AuthenticationConfig(this, null);
    }
  }
}
