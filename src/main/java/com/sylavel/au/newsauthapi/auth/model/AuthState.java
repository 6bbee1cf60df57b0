/*
 * Models authentication status as subclasses of one abstract type. InProgress, LoggedOut and
 * Unknown each expose a shared INSTANCE behind a private constructor. They compare equal to any
 * object of their own class, return fixed hash codes, and print their simple name. LoggedIn is
 * built with new each time and overrides none of these, so two LoggedIn objects are equal only
 * when they are the same object.
 */
package com.sylavel.au.newsauthapi.auth.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthState {
  private AuthState() {
  }

  /**
   * Public route to the private constructor that ignores its marker; every nested state passes
   * null here.
   */
  public AuthState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class InProgress extends AuthState {
    public static final AuthState.InProgress INSTANCE = new AuthState.InProgress();

    private InProgress() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Equality is decided by type rather than identity, so instanceof alone settles it; null
         // fails instanceof and yields false.
         return !(o instanceof AuthState.InProgress) ? false : true;
      }
    }

    @Override
    public int hashCode() {
      return -1471356963;
    }

    @Override
    public String toString() {
      return "InProgress";
    }
  }

  public static final class LoggedIn extends AuthState {

    public LoggedIn(boolean isDebugMode) {
      super(null);
    }
  }

  public static final class LoggedOut extends AuthState {
    public static final AuthState.LoggedOut INSTANCE = new AuthState.LoggedOut();

    private LoggedOut() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof AuthState.LoggedOut) ? false : true;
      }
    }

    @Override
    public int hashCode() {
      return 843988897;
    }

    @Override
    public String toString() {
      return "LoggedOut";
    }
  }

  public static final class Unknown extends AuthState {
    public static final AuthState.Unknown INSTANCE = new AuthState.Unknown();

    private Unknown() {
      super(null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof AuthState.Unknown) ? false : true;
      }
    }

    @Override
    public int hashCode() {
      return -1788249409;
    }

    @Override
    public String toString() {
      return "Unknown";
    }
  }
}
