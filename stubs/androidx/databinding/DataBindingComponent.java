/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime
 * (androidx.databinding:databinding-runtime), which no registry here serves.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
