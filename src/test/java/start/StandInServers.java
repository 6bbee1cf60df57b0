package start;

import standin.StandInServer;

/** Brings up the stand-in servers of stubs/ for a run. */
final class StandInServers {
    private StandInServers() {}

    static void start() throws Exception {
        StandInServer.start();
    }
}
