package fenvito.zhongli.com.wook2;

import stubserver.StubServer;

/**
 * Starts one backend stand-in per test JVM on a free loopback port and points the app's base URL
 * (the {@code api.url} setting that {@code net.Api} reads) at it. When {@code api.url} is given from
 * outside (the start command's server), that one is used.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized String url() {
        if (server == null && System.getProperty("api.url") == null) {
            server = StubServer.start(0);
            System.setProperty("api.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return System.getProperty("api.url");
    }

    public static StubServer server() {
        url();
        return server;
    }
}
