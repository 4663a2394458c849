package com.talrera;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/** Tests (and the start) that run the app against the backend and long-connection stand-ins, fresh for each test. */
public abstract class WithHosts {

    @BeforeClass
    public static void hosts() throws Exception {
        // before the app starts: it reads the dispatch setting when it is created
        AppHost.startHosts();
    }

    @Before
    public void freshState() throws Exception {
        AppHost.backend.reset();
    }

    @After
    public void endProcess() {
        AppHost.endProcess();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopHosts();
    }
}
