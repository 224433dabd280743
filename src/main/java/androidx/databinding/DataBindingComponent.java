package androidx.databinding;

/**
 * Generated into the app by the data binding compiler (databinding-runtime references it but does
 * not ship it). The app declares no instance @BindingAdapter, so the interface is empty.
 */
public interface DataBindingComponent {
}
