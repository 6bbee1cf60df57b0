/*
 * Supplies the starting value for the expanded flag of RenriRaText: each invoke returns
 * SnapshotStateKt.i applied to Boolean.FALSE, so the text begins collapsed.
 */
package renrira;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import s0.MutableState;
import s0.SnapshotStateKt;

final class ReadMoreExpandedState extends Lambda implements Function0 {
  public static final ReadMoreExpandedState INSTANCE = new ReadMoreExpandedState();

  ReadMoreExpandedState() {
    super(0);
  }

  @Override
  public final MutableState invoke() {
    return SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
  }
}
