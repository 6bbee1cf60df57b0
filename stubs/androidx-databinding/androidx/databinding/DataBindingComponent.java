// Stand-in for androidx.databinding.DataBindingComponent (AndroidX Data Binding; not served).
package androidx.databinding;

public interface DataBindingComponent {
}
