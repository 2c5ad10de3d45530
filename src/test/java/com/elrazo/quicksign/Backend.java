package com.elrazo.quicksign;

import stub.server.StubServer;

/**
 * The backend stand-in of stubs/server, started once on loopback, and the app's server setting
 * pointed at it before the app starts.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("quicksign.server", "https://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }
}
