// Stand-in for library EasyFloat (com.lzf.easyfloat): not served by the registry.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/** Given the floating window's view once it is made, to fill it. */
public interface OnInvokeView {
    void invoke(View view);
}
