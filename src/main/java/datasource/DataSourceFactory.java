package datasource;

import com.google.android.exoplayer2.upstream.DataSource;

/** ExoPlayer's DataSource.Factory under another name; is the real interface. */
public interface DataSourceFactory extends DataSource.Factory {
}
