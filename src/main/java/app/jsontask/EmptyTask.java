/*
 * Clears the source's payload on the background thread and returns no result, so only the listener
 * hears of it.
 */
package app.jsontask;

public class EmptyTask extends BaseAsyncTask {
    public EmptyTask(JsonSource jsonSource) {
        super(jsonSource);
    }

    @Override
    protected String doInBackground(Object... objArr) {
        this.source.setPayload(null);
        return null;
    }
}
