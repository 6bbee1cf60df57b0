package start;

/** Brings up the stand-in servers of stubs/ for a run. */
final class StandInServers {
    private StandInServers() {}

    static void start() {
    }
}
