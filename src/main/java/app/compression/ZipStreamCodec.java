/*
 * Pairs a raw zlib deflater or inflater with a private DataBuffer, chosen by mode at construction,
 * and exposes the wrapping stream as a Closeable. Deflating writes compressed bytes into the
 * buffer through a DeflatingSink. Inflating reads through an InflatingSource over a buffered view
 * of the same buffer. The zlib object is kept in zlibStream next to the stream that wraps it.
 */
package app.compression;

import bytes.DataBuffer;
import bytes.InflatingSource;

import compress.DeflatingSink;

import extensions.Extensions;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ZipStreamCodec implements Closeable {
   public final int mode;
   public final boolean nowrap;
   public final Closeable stream;
   public final DataBuffer buffer;
   public final Object zlibStream;

   public ZipStreamCodec(int mode, boolean nowrap) {
      this.mode = mode;
      // any mode other than 1 deflates, mode 1 inflates
      if (mode != 1) {
         this.nowrap = nowrap;
         DataBuffer buffer = this.buffer = new DataBuffer();
         // Level -1 is Deflater's default compression, and true selects raw deflate data with no
         // zlib header or checksum.
         Deflater deflater = new Deflater(-1, true);
         this.zlibStream = deflater;
         this.stream = new DeflatingSink(buffer, deflater);
         return;
      }
      this.nowrap = nowrap;
      DataBuffer buffer = this.buffer = new DataBuffer();
      // Inflater(true) likewise expects raw deflate data with no zlib header.
      Inflater inflater = new Inflater(true);
      this.zlibStream = inflater;
      this.stream = new InflatingSource(Extensions.buffer(buffer), inflater);
   }

   @Override
   public void close() throws IOException {
      int mode = this.mode;
      Closeable stream = this.stream;
      // The cast depends only on mode: mode 0 closes the stream as a DeflatingSink, and every
      // other mode closes it as an InflatingSource.
      switch (mode) {
         case 0:
            ((DeflatingSink) stream).close();
            return;
         default:
            ((InflatingSource) stream).close();
            return;
      }
   }
}
