// Stand-in for the androidx.databinding runtime (not served here): the component interface data
// binding generates. The app's layouts use no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
