package androidx.databinding;

/**
 * The data binding component of the app, as the data binding compiler generates it: the app's
 * binding adapters are all static, so it holds no getters.
 */
public interface DataBindingComponent {
}
