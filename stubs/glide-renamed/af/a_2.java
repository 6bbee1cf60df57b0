// Stand-in for the renamed com.bumptech.glide.load.DataSource (af.a_2): where a loaded resource came from.
package af;

public enum a_2 {
    REMOTE
}
