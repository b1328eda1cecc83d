/*
 * Holds one shared key, decoded from a fixed hex string once when the class is first initialized.
 */
package app.compression;

import bytes.ByteSequence;

import hex.HexDecoder;

public abstract class CacheConstants {
   public static final ByteSequence defaultKey;

   static {
      // reads ByteSequence's static instance before decoding
      ByteSequence empty = ByteSequence.EMPTY;
      defaultKey = HexDecoder.decode("000000ffff");
   }
}
