package t7;

import java.util.ArrayList;
import java.util.List;

/*
 * Return value for Request and Hauler
 * API layers. Contains the data and the
 * list of infos about the requests made
 * in order to get this data.
 */

public class CountdownFragment {
    // the data object
    private Object data;

    // list of request infos
    private final List requestsInfo;

    public CountdownFragment() {
        // The initial capacity of 2 fits the usual case of a network attempt plus a cache
        // fallback.
        requestsInfo = new ArrayList(2);
    }

    // adds a new request info record
    public void addRequestInfo(HtmlFormatter requestInfo) {
        requestsInfo.add(requestInfo);
    }

    // return the data object
    public Object getData() {
        return data;
    }

    // merges another Result's data and info objects into
    // this Result. If this Result has no data, data is taken from 'other'
    public void merge(CountdownFragment other) {
        if (other != null) {
            // Data already present is never replaced, so the first successful source wins.
            if (this.data == null) {
                this.data = other.getData();
            }
            // Infos are appended in order even when the other result has no data.
            this.requestsInfo.addAll(other.requestsInfo);
        }
    }

    // checks if the data was obtained
    // in this Result object
    public boolean hasData() {
        return this.data != null;
    }

    // sets this result's data object
    public void setData(Object data) {
        this.data = data;
    }

    // to string
    @Override
    public String toString() {
        return "Result{" +
                "mData=" + data +
                ", mRequestsInfo=" + requestsInfo +
                '}';
    }
}
