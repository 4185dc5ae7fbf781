// Stand-in for okhttp's internal web-socket streams (internal API): the source and sink of an upgraded connection.
package connection;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.internal.ws.RealWebSocket;

public final class ExchangeStreams implements Closeable {
    private final RealWebSocket.Streams streams;

    public ExchangeStreams(RealWebSocket.Streams streams) {
        this.streams = streams;
    }

    @Override
    public void close() throws IOException {
        streams.close();
    }
}
