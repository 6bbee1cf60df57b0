/*
 * Supplies the starting value for the flag that decides whether RenriRaText shows its overlay and
 * toggle row; invoke builds the state from Boolean.FALSE, so both stay hidden until the line count
 * has been checked.
 */
package renrira;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import s0.MutableState;
import s0.SnapshotStateKt;

final class ReadMoreShownState extends Lambda implements Function0 {
  public static final ReadMoreShownState INSTANCE = new ReadMoreShownState();

  ReadMoreShownState() {
    super(0);
  }

  @Override
  public final MutableState invoke() {
    return SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
  }
}
