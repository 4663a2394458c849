package com.talrera;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Tests (and the start) that run the app against the backend and long-connection stand-ins, fresh for each class. */
public abstract class WithHosts {

    @BeforeClass
    public static void hosts() throws Exception {
        // before the app starts: it reads the dispatch setting when it is created
        AppHost.startHosts();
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
