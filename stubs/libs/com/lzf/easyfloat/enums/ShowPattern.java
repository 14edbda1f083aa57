// Stand-in for library EasyFloat (com.lzf.easyfloat): not served by the registry.
package com.lzf.easyfloat.enums;

/** When a floating window is shown. */
public enum ShowPattern {
    FOREGROUND
}
