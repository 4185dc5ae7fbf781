// Stand-in for androidx databinding's DataBindingComponent (runtime not served): a marker the bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
