/*
 * A String-keyed HashMap of arbitrary values with no added behaviour.
 */
package app.net;

import java.util.HashMap;

public final class QueryMap extends HashMap<String, Object> {

}
