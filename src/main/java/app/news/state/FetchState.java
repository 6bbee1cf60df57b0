/*
 * Defines the states of a fetch as nested types under one marker interface. Idle carries an
 * optional error message and compares by value, while each other state is one shared INSTANCE
 * behind a private constructor. The singletons keep Object's identity equals, so callers tell them
 * apart by reference or instanceof. Only Idle needs equals and hashCode, so that two separately
 * built values match.
 */
package app.news.state;

import app.lanlanix.UiMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FetchState extends UiMarker {
  final class Idle implements FetchState {
    private final String error;

    public Idle(String error) {
      this.error = error;
    }

    // Default-argument constructor: bit 0 of the mask means error was not given
    public Idle(String error, int mask, DefaultConstructorMarker marker) {
      // When bit 0 is set, the argument is replaced with null: new Idle("timeout", 1, null) has no
      // error, while mask 0 keeps "timeout".
      this((mask & 1) != 0 ? null : error);
    }

    public final String getError() {
      return error;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Idle)) return false;
      Idle idle = (Idle) o;
      // Intrinsics.areEqual counts two nulls as equal, so Idle values without an error are equal
      // and share hash 0.
      if (!Intrinsics.areEqual(error, idle.error)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return error != null ? error.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Idle(error=" + error + ")";
    }
  }

  public static final class Refreshing implements FetchState {
    public static final FetchState.Refreshing INSTANCE = new FetchState.Refreshing();

    private Refreshing() {
    }
  }

  public static final class Failure2 implements FetchState {
    public static final FetchState.Failure2 INSTANCE = new FetchState.Failure2();

    private Failure2() {
    }
  }

  public static final class Success implements FetchState {
    public static final FetchState.Success INSTANCE = new FetchState.Success();

    private Success() {
    }
  }

  public static final class Loading implements FetchState {
    public static final FetchState.Loading INSTANCE = new FetchState.Loading();

    private Loading() {
    }
  }

  /** Nothing asked for yet (GiftingViewModel's state for NewsDetailState.Initial). */
  public static final class Initial implements FetchState {
    public static final FetchState.Initial INSTANCE = new FetchState.Initial();

    private Initial() {
    }
  }

  public static final class Empty2 implements FetchState {
    public static final FetchState.Empty2 INSTANCE = new FetchState.Empty2();

    private Empty2() {
    }
  }
}
