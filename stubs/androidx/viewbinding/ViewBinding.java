// Stand-in for AndroidX ViewBinding's interface (not served by the registries we use): a binding exposes its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
