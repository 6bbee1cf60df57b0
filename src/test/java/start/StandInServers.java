package start;

import standin.StandInServer;

/** Brings up the stand-in servers of stubs/ for a run. */
public final class StandInServers {
    private StandInServers() {}

    public static void start() throws Exception {
        StandInServer.start();
    }
}
