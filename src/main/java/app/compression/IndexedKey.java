/*
 * An immutable pair of an integer index and a key, both set once at construction.
 */
package app.compression;

import bytes.ByteSequence;

public final class IndexedKey {
   public final ByteSequence key;
   public final int index;

   public IndexedKey(int index, ByteSequence key) {
      this.index = index;
      this.key = key;
   }
}
