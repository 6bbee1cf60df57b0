/*
 * Merges concurrent requests by key: the first caller's task is stored, and later callers with the
 * same key get that same task until it finishes and its key is removed.
 */
package com.google.firebase.messaging;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

class r0_2 {
  private final Executor a;
  /**
   * Holds the in-flight task for each key and is guarded by this object's lock.
   */
  private final Map<String, Task> b = new ArrayMap<>();

  interface a_2 {
    Task start();
  }

  r0_2(Executor executor) {
    this.a = executor;
  }

  /**
   * Runs as a continuation on the executor, drops the key and passes the finished task through
   * unchanged, so callers still see its result or failure.
   */
  private Task c(String key, Task task) {
    synchronized (this) {
      this.b.remove(key);
    }
    return task;
  }

  synchronized Task b(String key, a_2 starter) {
    Task task = this.b.get(key);
    if (task != null) {
      if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Joining ongoing request for: " + key);
      }
      return task;
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d("FirebaseMessaging", "Making new request for: " + key);
    }
    // continueWithTask runs after both success and failure, so the key is always cleared; the
    // wrapped task is the one that is stored and returned.
    Task newTask = starter.start().continueWithTask(this.a, finished -> c(key, finished));
    this.b.put(key, newTask);
    return newTask;
  }
}
