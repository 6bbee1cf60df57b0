// Stand-in for Coil's CachePolicy under its renamed name l8.b_2 (see l8.i_2).
package l8;

public enum b_2 {
    ENABLED
}
