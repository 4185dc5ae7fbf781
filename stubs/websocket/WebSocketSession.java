// Stand-in for okhttp's internal web socket (internal API): checks the upgrade reply, keeps its streams and reports failure once; it reads and sends no frames.
package websocket;

import connection.ExchangeHandle;
import connection.ExchangeStreams;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.SecureRandom;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketSession implements WebSocket {
    private static final String ACCEPT_MAGIC = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    public final WebSocketListener listener;
    private final Request request;
    /** The Sec-WebSocket-Key the request is sent with. */
    public final String key;
    public String name;
    private ExchangeStreams streams;
    private boolean failed;

    public WebSocketSession(Request request, WebSocketListener listener) {
        this.request = request;
        this.listener = listener;
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        this.key = ByteString.of(nonce).base64();
    }

    /** The reply must switch protocols to websocket and accept this key (RFC 6455). */
    public void checkUpgrade(Response response, ExchangeHandle exchange) throws IOException {
        if (response.code() != 101) {
            throw new ProtocolException("Expected HTTP 101 response but was '" + response.code() + " " + response.message() + "'");
        }
        String connection = response.header("Connection");
        if (!"Upgrade".equalsIgnoreCase(connection)) {
            throw new ProtocolException("Expected 'Connection' header value 'Upgrade' but was '" + connection + "'");
        }
        String upgrade = response.header("Upgrade");
        if (!"websocket".equalsIgnoreCase(upgrade)) {
            throw new ProtocolException("Expected 'Upgrade' header value 'websocket' but was '" + upgrade + "'");
        }
        String accept = response.header("Sec-WebSocket-Accept");
        String expected = ByteString.encodeUtf8(key + ACCEPT_MAGIC).sha1().base64();
        if (!expected.equals(accept)) {
            throw new ProtocolException("Expected 'Sec-WebSocket-Accept' header value '" + expected + "' but was '" + accept + "'");
        }
        if (exchange == null) {
            throw new ProtocolException("Web Socket exchange missing");
        }
    }

    public void initStreams(String name, ExchangeStreams streams) {
        synchronized (this) {
            this.name = name;
            this.streams = streams;
        }
    }

    /** The stand-in reads no frames. */
    public void readLoop() throws IOException {
    }

    public void fail(Exception e, Response response) {
        ExchangeStreams toClose;
        synchronized (this) {
            if (failed) {
                return;
            }
            failed = true;
            toClose = streams;
            streams = null;
        }
        try {
            listener.onFailure(this, e, response);
        } finally {
            if (toClose != null) {
                try {
                    toClose.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public long queueSize() {
        return 0;
    }

    @Override
    public boolean send(String text) {
        // Always false in this stub, so no text goes out; okhttp's web socket queues the message
        // and returns true while it is open and under its queue limit.
        return false;
    }

    @Override
    public boolean send(ByteString bytes) {
        return false;
    }

    @Override
    public boolean close(int code, String reason) {
        // Returns false and sends no close frame, unlike okhttp, which queues a close frame and
        // returns true unless the socket failed or is already closing.
        return false;
    }

    /**
     * Empty here; in okhttp, cancel cancels the underlying call.
     */
    @Override
    public void cancel() {
    }
}
