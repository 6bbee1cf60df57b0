// Renamed name of androidx.fragment.app.FragmentActivity (Hilt_LoginActivity and the other Hilt activity bases).
package androidx.fragment.app;

public class q_2 extends FragmentActivity {
    public q_2() {
        super();
    }

    public q_2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
