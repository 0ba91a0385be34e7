// Stand-in for AndroidX data binding's DataBindingComponent (the runtime is not served): no layout here uses instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
