// Renamed name of androidx.activity.ComponentActivity.
package androidx.activity;

public class j_2 extends ComponentActivity {
}
