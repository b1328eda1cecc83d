package bytes;

import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.BufferedSource;
import okio.InflaterSource;
import okio.Source;
import okio.Timeout;

/** okio's InflaterSource under the name the code calls it by; a Source that hands on to the real one. */
public final class InflatingSource implements Source {
    public final InflaterSource real;

    public InflatingSource(BufferedSource source, Inflater inflater) {
        this.real = new InflaterSource(source, inflater);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return real.read(sink, byteCount);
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
