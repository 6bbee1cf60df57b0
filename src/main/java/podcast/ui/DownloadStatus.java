/*
 * Download state of an episode, each with a fixed integer code for storing and reading back. The
 * companion's fromStatusValue turns a stored code back into a state.
 */
package podcast.ui;

public enum DownloadStatus {
    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final DownloadStatusCompanion Companion = new DownloadStatusCompanion(null);
    private final int statusValue;

    DownloadStatus(int statusValue) {
        this.statusValue = statusValue;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getStatusValue() {
        return this.statusValue;
    }

    /**
     * True only for DOWNLOADED, since the three codes are distinct.
     */
    public final boolean isCompleted() {
        return this.statusValue == DOWNLOADED.statusValue;
    }

    public static final class DownloadStatusCompanion {
        private DownloadStatusCompanion() {
        }

        public DownloadStatusCompanion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans values() for a matching code: fromStatusValue(2) gives DOWNLOADED, while null or
         * an unknown code such as 7 falls back to NOT_DOWNLOADED. The null check comes first
         * because the comparison unboxes num.
         */
        public final DownloadStatus fromStatusValue(Integer num) {
            Object obj = null;
            DownloadStatus[] values = DownloadStatus.values();
            int index = 0;

            for(int length = values.length; index < length; ++index) {
                DownloadStatus downloadStatus = values[index];
                int valueFromArray = downloadStatus.getStatusValue();
                if (num != null && valueFromArray == num) {
                    obj = downloadStatus;
                    break;
                }
            }

            return obj == null ? NOT_DOWNLOADED : (DownloadStatus)obj;
        }
    }
}
