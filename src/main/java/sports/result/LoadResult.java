/*
 * Models the outcome of a sports data load as one of two nested results: a shared ErrorResult
 * instance, or a SuccessResult carrying a sports type, a series number and an optional season.
 * Both are final and have value-style equals, hashCode and toString, so results compare by
 * content.
 */
package sports.result;

import com.sylavel.api.sports.v2.models.common.Season;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadResult {
    private LoadResult() {
    }

    /**
     * Takes a marker argument it ignores and delegates to the private constructor; both nested
     * results call it with null.
     */
    public LoadResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ErrorResult extends LoadResult {
        /**
         * Single shared error value; equals still accepts any ErrorResult instance.
         */
        public static final ErrorResult INSTANCE = new ErrorResult();

        private ErrorResult() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            return true;
        }

        public int hashCode() {
            // Fixed constant, consistent with equals treating every ErrorResult instance as equal.
            return -1295235904;
        }

        public String toString() {
            return "Error";
        }
    }

    public static final class SuccessResult extends LoadResult {
        private final String sportsType;
        private final int series;
        private final Season season;

        public SuccessResult(String sportsType, int series, Season season) {
            super(null);
            // sportsType must not be null and throws here otherwise; season may be null.
            Intrinsics.checkNotNullParameter(sportsType, "sportsType");
            this.sportsType = sportsType;
            this.series = series;
            this.season = season;
        }

        /**
         * Equal when sportsType, series and season all match; season is compared null-safely.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessResult)) {
                return false;
            }
            SuccessResult successResult = (SuccessResult) obj;
            if (!Intrinsics.areEqual(this.sportsType, successResult.sportsType)) {
                return false;
            }
            if (this.series != successResult.series) {
                return false;
            }
            if (!Intrinsics.areEqual(this.season, successResult.season)) {
                return false;
            }
            return true;
        }

        public final Season getSeason() {
            return this.season;
        }

        public final int getSeries() {
            return this.series;
        }

        public final String getSportsType() {
            return this.sportsType;
        }

        public int hashCode() {
            // Combines the fields with multiplier 31, and a null season adds 0. For sportsType "a"
            // (hash 97) and series 2 this gives ((97 × 31) + 2) × 31 = 93,279.
            int hashCode = ((this.sportsType.hashCode() * 31) + Integer.hashCode(this.series)) * 31;
            Season season = this.season;
            return hashCode + (season == null ? 0 : season.hashCode());
        }

        public String toString() {
            return "Success(sportsType=" + this.sportsType + ", series=" + this.series + ", season=" + this.season + ")";
        }
    }
}
