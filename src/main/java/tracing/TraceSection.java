/*
 * Static wrappers around android.os.Trace; each beginSection needs a matching endSection.
 */
package tracing;

import android.os.Trace;

public abstract class TraceSection {
   public static void endSection() {
      Trace.endSection();
   }

   public static void beginSection(String str) {
      Trace.beginSection(str);
   }
}
