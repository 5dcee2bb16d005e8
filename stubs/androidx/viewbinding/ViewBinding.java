// Stand-in for AndroidX view binding (not served): the interface that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
