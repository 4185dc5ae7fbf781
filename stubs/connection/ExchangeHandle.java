// Stand-in for okhttp's internal exchange as the web-socket glue names it (internal API): hands on to the response's real exchange.
package connection;

import java.io.IOException;

import okhttp3.internal.connection.Exchange;

public final class ExchangeHandle {
    public final Exchange exchange;

    private ExchangeHandle(Exchange exchange) {
        this.exchange = exchange;
    }

    /** Null for a response that carries no exchange. */
    public static ExchangeHandle of(Exchange exchange) {
        return exchange == null ? null : new ExchangeHandle(exchange);
    }

    public ExchangeStreams newStreams() throws IOException {
        return new ExchangeStreams(exchange.newWebSocketStreams());
    }

    public IOException complete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        return exchange.bodyComplete(bytesRead, responseDone, requestDone, e);
    }
}
