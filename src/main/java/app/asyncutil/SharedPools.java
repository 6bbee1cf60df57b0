/*
 * Holds five ByteBufferPool instances, each created once when the class loads and returned by its
 * own getter, so every caller of one getter shares that single pool.
 */
package app.asyncutil;

import io.ktor.utils.io.pool.ByteBufferPool;
import io.ktor.utils.io.pool.ObjectPool;

public abstract class SharedPools {
   private static final ObjectPool firstPool;
   private static final ObjectPool secondPool;
   private static final ObjectPool thirdPool;
   private static final ObjectPool fourthPool;
   private static final ObjectPool fifthPool;

   static {
      // Five distinct pool objects: they share no buffers, so each getter hands out its own
      // separate supply.
      firstPool = new ByteBufferPool();
      secondPool = new ByteBufferPool();
      thirdPool = new ByteBufferPool();
      fourthPool = new ByteBufferPool();
      fifthPool = new ByteBufferPool();
   }

   public static final ObjectPool getFirstPool() {
      return firstPool;
   }

   public static final ObjectPool getSecondPool() {
      return secondPool;
   }

   public static final ObjectPool getFifthPool() {
      return fifthPool;
   }

   public static final ObjectPool getFourthPool() {
      return fourthPool;
   }

   public static final ObjectPool getThirdPool() {
      return thirdPool;
   }
}
