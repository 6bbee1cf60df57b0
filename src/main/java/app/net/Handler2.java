/*
 * An interface with no methods; DefaultHandler only stores the QueryMap it is given.
 */
package app.net;

public interface Handler2 {



    public class DefaultHandler implements Handler2 {
        private final QueryMap target;

        public DefaultHandler(QueryMap target) {
            this.target = target;
        }

    }
}
