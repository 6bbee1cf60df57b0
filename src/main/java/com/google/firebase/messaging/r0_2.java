package com.google.firebase.messaging;

import android.util.Log;

import androidx.collection.ArrayMap;

import dl.j_2;

import java.util.Map;
import java.util.concurrent.Executor;

class r0_2 {
  private final Executor a;
  private final Map<String, j_2> b = new ArrayMap<>();

  interface a_2 {
    j_2 start();
  }

  r0_2(Executor executor) {
    this.a = executor;
  }

  private j_2 c(String key, j_2 task) {
    synchronized (this) {
      this.b.remove(key);
    }
    return task;
  }

  /**
   * Callers with the same key share one in-flight task. Its entry stays in the map until that task
   * finishes.
   */
  synchronized j_2 b(String key, a_2 starter) {
    j_2 task = this.b.get(key);
    if (task != null) {
      if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Joining ongoing request for: " + key);
      }
      return task;
    }
    if (Log.isLoggable("FirebaseMessaging", 3)) {
      Log.d("FirebaseMessaging", "Making new request for: " + key);
    }
    // Removal locks on this instance, so from another thread it cannot run between the get above
    // and the put below.
    j_2 newTask = starter.start().k(this.a, finished -> c(key, finished));
    this.b.put(key, newTask);
    return newTask;
  }
}
