/*
 * Models the three shapes a score card can be in: Success carries a list of score models, Error
 * carries a message, and Loading is one shared object with no data. Each subclass calls the public
 * marker constructor with null, which forwards to the private no-argument constructor. Success and
 * Error compare and hash by their single field, so two states built from equal data are equal.
 * Loading keeps identity equality, which works because its constructor is private and INSTANCE is
 * its only object.
 */
package scorecard;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScoreCardState {
  public static final int zero;

  static {
    zero = 0;
  }

  private ScoreCardState() {
  }

  public ScoreCardState(DefaultConstructorMarker $constructor_marker) {
    this();
  }

  public static final class Success extends ScoreCardState {
    private final List scoreUiModels;

    public Success(List scoreUiModels) {
      super(null);
      // Throws before the field is set when scoreUiModels is null, so hashCode can call the list
      // directly without a null check.
      Intrinsics.checkNotNullParameter(scoreUiModels, "scoreUiModels");
      this.scoreUiModels = scoreUiModels;
    }

    public final List getScoreUiModels() {
      return scoreUiModels;
    }
    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ScoreCardState.Success)) return false;
      ScoreCardState.Success otherSuccess = (ScoreCardState.Success) other;
      if (!Intrinsics.areEqual(scoreUiModels, otherSuccess.scoreUiModels)) return false;
      return true;
    }
    @Override
    public int hashCode() {
      return scoreUiModels.hashCode();
    }
    @Override
    public String toString() {
      return "Success(scoreUiModels=" + this.scoreUiModels + ")";
    }
  }

  public static final class Error extends ScoreCardState {
    private final String errorMessage;

    public Error(String errorMessage) {
      super(null);
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
      return errorMessage;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ScoreCardState.Error)) return false;
      ScoreCardState.Error otherError = (ScoreCardState.Error) other;
      if (!Intrinsics.areEqual(errorMessage, otherError.errorMessage)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return errorMessage.hashCode();
    }

    @Override
    public String toString() {
      return "Error(errorMessage=" + this.errorMessage + ")";
    }
  }

  public static final class Loading extends ScoreCardState {
    /**
     * Created once at class load; code that tests for loading compares against this object.
     */
    public static final ScoreCardState.Loading INSTANCE = new ScoreCardState.Loading();

    private Loading() {
      super(null);
    }
  }

}
