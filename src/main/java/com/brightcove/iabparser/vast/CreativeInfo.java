/*
 * Holds a creative's id, ad id and duration, keeping the duration in both milliseconds and
 * microseconds. Each constructor derives one unit from the other.
 */
package com.brightcove.iabparser.vast;

public class CreativeInfo {

  /**
   * This is the factor between milliseconds and microseconds.
   */
  private final static long MILLIS_IN_MICROSECONDS = 1000;
  private final String id;
  private final String adId;
  private final int duration;

  private final long durationUs;

  public CreativeInfo(String id, String adId, int duration) {
    super();
    this.id = id;
    this.adId = adId;
    this.duration = duration;
    // The product is computed as a long because the constant is long, so 30000 ms becomes
    // 30,000,000 µs without int overflow.
    this.durationUs = duration * MILLIS_IN_MICROSECONDS;
  }

  public CreativeInfo(String id, String adId, long durationUs) {
    super();
    this.id = id;
    this.adId = adId;
    this.durationUs = durationUs;
    // Integer division truncates, so 1,500 µs gives 1 ms. Results outside the int range wrap when
    // cast.
    this.duration = (int)(durationUs / MILLIS_IN_MICROSECONDS);
  }

  public String getAdId() {
    return adId;
  }

  public int getDuration() {
    return duration;
  }

  public long getDurationUs() {
    return durationUs;
  }

  public String getId() {
    return id;
  }
}
