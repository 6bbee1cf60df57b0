// Renamed name of androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

public class d_2 extends AppCompatActivity {
}
