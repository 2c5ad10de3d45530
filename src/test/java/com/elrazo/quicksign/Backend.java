/*
 * Starts one StubServer the first time any test calls start() and hands every later caller the
 * same one, since the field is static and the method synchronized. It also makes sure the app's
 * server setting names that server before the app reads it.
 */
package com.elrazo.quicksign;

import stub.server.StubServer;

/**
 * The backend stand-in of stubs/server, started once on loopback at the port that the build
 * reserved (stub.server.port); the build points the app's server setting (quicksign.server) at it.
 * Run outside the build (port 0), it takes a free port and points the setting at it itself.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(Integer.getInteger("stub.server.port", 0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // A server address that is already set, as the build sets it, is kept. Only a missing
            // one is pointed at this server's loopback port.
            if (System.getProperty("quicksign.server") == null) {
                System.setProperty("quicksign.server", "https://127.0.0.1:" + server.port() + "/");
            }
        }
        return server;
    }
}
