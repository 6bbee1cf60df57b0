/*
 * Holds five nullable session settings as an immutable value, with equals, hashCode and toString
 * covering every field. Any field may be null, and null counts as a value of its own. Two
 * instances whose fields match, nulls included, are therefore equal and hash alike.
 */
package session.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for holding session config values
 */
public final class SessionConfigs {

    private final Integer cacheDuration;
    private final Long cacheUpdatedTime;
    private final Boolean sessionEnabled;
    private final Integer sessionRestartTimeout;

    public Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    /**
     * The arguments are stored as given with no checks, so every getter may return null.
     */
    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public Double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    public Integer getSessionRestartTimeout() {
        return this.sessionRestartTimeout;
    }

    public Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    private final Double sessionSamplingRate;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) o;
        // Intrinsics.areEqual treats two nulls as a match and otherwise uses equals. For the
        // Double rate this means NaN matches NaN, while 0.0 and -0.0 do not match.
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) || !Intrinsics.areEqual(
                this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) || !Intrinsics.areEqual(
                this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) || !Intrinsics.areEqual(
                this.cacheDuration,
                sessionConfigs.cacheDuration) || !Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in constructor order with a multiplier of 31, each null counts as 0, and
     * int arithmetic wraps on overflow. Example: sessionEnabled TRUE (hash 1231) with every other
     * field null gives 1231*31*31*31*31 = 1136854351.
     */
    public int hashCode() {
        Boolean bool = this.sessionEnabled;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    public String toString() {
        Boolean bool = this.sessionEnabled;
        Double d = this.sessionSamplingRate;
        // Prints every field in constructor order, and a null field appears as the text null.
        return "SessionConfigs(sessionEnabled=" + bool + ", sessionSamplingRate=" + d + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
