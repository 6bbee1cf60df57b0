/*
 * Adapts Connection.companion.map into a one-argument Kotlin function. Fragments.companion.map
 * hands the shared INSTANCE to reader.h, and invoke casts the incoming object to n_2 before
 * delegating to readConnection.
 */
package app.comments3;

import bd.n_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.comments4.Connection;

final class MyCommentsConnectionReader extends Lambda implements Function1 {
  public static final MyCommentsConnectionReader INSTANCE = new MyCommentsConnectionReader();

  MyCommentsConnectionReader() {
    super(1);
  }

  public final Connection readConnection(n_2 reader) {
    // Fails fast on a null reader before any field is mapped.
    Intrinsics.checkNotNullParameter(reader, "reader");
    return Connection.companion.map(reader);
  }

  @Override
  public Object invoke(Object object) {
    return this.readConnection((n_2) object);
  }
}
