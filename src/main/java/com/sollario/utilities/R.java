package com.sollario.utilities;

/**
 * Resource ids used by this library
 */
public final class R
{
	private R() {
	}

	public static final class string
	{
		public static final int intentChooser_sendReportUsing = 2132018277;
		public static final int intentChooser_shareVia = 2132018278;
		public static final int intentChooser_urls = 2132018279;
		public static final int urls_googlePlayPackage = 2132019603;

		private string() {
		}
	}
}
