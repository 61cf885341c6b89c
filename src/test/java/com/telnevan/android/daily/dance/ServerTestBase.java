package com.telnevan.android.daily.dance;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;

/** Tests of the app against the local replacement server, started in-process for each test class. */
public abstract class ServerTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("dance.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
