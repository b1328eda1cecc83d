/*
 * Pairs an index with a key and a fixed expiry of 60000 milliseconds, which the constructor always
 * sets.
 */
package app.compression;

import bytes.ByteSequence;

public final class ExpiringKey {
   public final ByteSequence key;
   public final int index;
   public final long expiryMillis;

   public ExpiringKey(int index, ByteSequence key) {
      this.index = index;
      this.key = key;
      this.expiryMillis = 60000L;
   }
}
