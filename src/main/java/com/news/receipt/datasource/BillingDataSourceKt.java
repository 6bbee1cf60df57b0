/*
 * Holds three private millisecond constants: 900,000 (15 minutes), 1,000 (1 second) and 14,400,000
 * (4 hours).
 */
package com.news.receipt.datasource;

import java.util.concurrent.TimeUnit;

public final class BillingDataSourceKt {
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = TimeUnit.MINUTES.toMillis(15);
    private static final long RECONNECT_TIMER_START_MILLISECONDS = TimeUnit.SECONDS.toMillis(1);
    private static final long SKU_DETAILS_REQUERY_TIME = TimeUnit.HOURS.toMillis(4);
}
