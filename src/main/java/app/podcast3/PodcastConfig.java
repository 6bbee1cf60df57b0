/*
 * Models the podcast backend environments and a persisted "environment changed" flag. An enum
 * pairs each host-style id with a display name, and a nested lookup object resolves ids to
 * constants or lists the names, with the enum's static helpers delegating to it. The flag is
 * written to a named SharedPreferences file through the private preferences getter. Override
 * checks report false.
 */
package app.podcast3;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastConfig {

	public static final PodcastConfig instance = new PodcastConfig();

	private PodcastConfig() {
	}

	/**
	 * Ignores the context and returns false, so callers never see an override as active.
	 */
	public static final boolean isOverrideEnabled(Context context) {
		return false;
	}

	public enum Environment {
		SIT("sit.podcasts.example", "SIT"),
		PROD("podcasts.example", "PRODUCTION");

		private final String environmentId;
		private final String environmentName;
		private static final EnumEntries<Environment> entries = EnumEntriesKt.enumEntries(values());
		/**
		 * Single lookup instance that the enum's static helpers below delegate to.
		 */
		public static final EnvironmentLookup Companion = new EnvironmentLookup(null);

		private Environment(String environmentId, String environmentName) {
			this.environmentId = environmentId;
			this.environmentName = environmentName;
		}

		public static final Environment findEnvironmentFromId(String environmentId) {
			return Companion.findByEnvironmentId(environmentId);
		}

		public static final List<String> getAllEnvironmentNamesAsString() {
			return Companion.getAllEnvironmentNames();
		}

		public static EnumEntries<Environment> getEntries() {
			return entries;
		}

		public final String getEnvironmentId() {
			return this.environmentId;
		}

		public final String getEnvironmentName() {
			return this.environmentName;
		}

		public static final class EnvironmentLookup {
			private EnvironmentLookup() {
			}

			public /* synthetic */ EnvironmentLookup(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}

			/**
			 * Scans the constants in declaration order and compares ids by equality, so
			 * "podcasts.example" gives PROD and an unknown id gives null. A null argument is
			 * rejected with an exception before the scan.
			 */
			public final Environment findByEnvironmentId(String environmentId) {
				Intrinsics.checkNotNullParameter(environmentId, "environmentId");
				for (Environment environment : Environment.values()) {
					if (Intrinsics.areEqual(environment.getEnvironmentId(), environmentId)) {
						return environment;
					}
				}
				return null;
			}

			/**
			 * The list is presized to the constant count and keeps declaration order, giving
			 * ["SIT", "PRODUCTION"].
			 */
			public final List<String> getAllEnvironmentNames() {
				Environment[] values = Environment.values();
				ArrayList arrayList = new ArrayList(values.length);
				for (Environment environment : values) {
					arrayList.add(environment.getEnvironmentName());
				}
				return arrayList;
			}
		}
	}

	/**
	 * Mode 0 is private mode. A null context yields null, which lets callers skip the write.
	 */
	private final SharedPreferences getPreferences(Context context) {
		if (context != null) {
			return context.getSharedPreferences("com.sylavel.handset.podcast.repo.PodcastConfiguration", 0);
		}
		return null;
	}

	/**
	 * With a null context nothing is written. Otherwise commit stores the flag synchronously, and
	 * its success result is discarded.
	 */
	public static final void setEnvironmentChanged(Context context, boolean flag) {
		SharedPreferences.Editor editor;
		SharedPreferences preferences = instance.getPreferences(context);
		if (preferences != null) {
			editor = preferences.edit();
		} else {
			editor = null;
		}
		if (editor == null) {
			return;
		}
		editor.putBoolean("com.sylavel.handset.podcast.repo.PodcastConfiguration.environment_is_changed_key", flag);
		editor.commit();
	}

	// The production environment is always used, whatever the context.
	public static final String getProdEnvironmentId(Context context) {
		return Environment.PROD.getEnvironmentId();
	}

}
