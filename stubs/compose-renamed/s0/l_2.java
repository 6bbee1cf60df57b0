// Stands for androidx.compose.runtime.Composer under its renamed name (s0.l_2); see s0.Composer.
package s0;

@SuppressWarnings({"all"})
public class l_2 extends Composer {
    public l_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
