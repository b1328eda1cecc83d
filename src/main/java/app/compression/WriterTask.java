/*
 * A task tied to one connection, whose run depends on the constructor used. The single-argument
 * constructor sets kind 0 and names the task after the connection, which makes runOnce write
 * frames. The named constructor sets kind 1, which makes runOnce cancel the connection's pending
 * call.
 */
package app.compression;

import java.io.IOException;

import calls.PendingCall;

import checks.Assertions;

import strings.StringBuilders;

import tasks.Task;

public final class WriterTask extends Task {
   public final int kind;
   public final Connection connection;

   public WriterTask(String name, Connection connection) {
      super(name, true);
      this.kind = 1;
      this.connection = connection;
   }

   @Override
   public long runOnce() {
      int kind = this.kind;
      long result = -1L;
      Connection connection = this.connection;
      switch (kind) {
         case 0:
            try {
               // Returns 0 only when writeNextFrame reports true. False or an IOException leaves
               // -1, and the exception goes to fail with a null second argument.
               if (connection.writeNextFrame()) {
                  result = 0L;
               }
            } catch (IOException e) {
               connection.fail(e, null);
            }
            return result;
         default: {
            PendingCall call = connection.call;
            // The pending call must already be set, and this branch always returns -1.
            Assertions.checkNotNull(call);
            call.cancel();
            return -1L;
         }
      }
   }

   public WriterTask(Connection connection) {
      super(StringBuilders.concat(new StringBuilder(), connection.name, " writer"), true);
      this.kind = 0;
      this.connection = connection;
   }
}
