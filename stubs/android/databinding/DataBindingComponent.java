/*
 * Stand-in for the data binding runtime, which no registry here serves: the component that
 * generated bindings are handed. This app declares no binding adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
