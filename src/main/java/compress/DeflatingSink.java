package compress;

import bytes.DataBuffer;

import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.Sink;
import okio.Timeout;

/** okio's DeflaterSink under the name the code calls it by; a Sink that hands on to the real one. */
public final class DeflatingSink implements Sink {
    public final DeflaterSink real;

    public DeflatingSink(DataBuffer sink, Deflater deflater) {
        this.real = new DeflaterSink((Sink) sink.real, deflater);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        real.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        real.flush();
    }

    @Override
    public Timeout timeout() {
        return real.timeout();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
