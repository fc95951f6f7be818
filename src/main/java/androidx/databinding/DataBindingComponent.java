package androidx.databinding;

// Made by the data-binding processor (which does not run in this build): the project's binding
// adapters are all static, so the component declares no getters.
public interface DataBindingComponent {
}
