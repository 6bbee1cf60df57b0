package t7;

/*
 * Executes a network or assets
 * data request
 */

public abstract class Request {

    private int id = 0;

    /*
     * Execute the data request, with
     * 'parser' as the parse function.
     * Result objects will be used check
     * for valid query result
     */
    public abstract CountdownFragment execute(Parser parser);

    // log tag: the request id, or "-" when no id is set
    String tag() {
        // An id of 0 means the request was never run through Hauler.execute.
        return this.id == 0 ? "-" : String.valueOf(this.id);
    }

    // set by the request executor for async runs
    void setId(int id) {
        this.id = id;
    }
}
