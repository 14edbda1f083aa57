// Stand-in for library EasyFloat (com.lzf.easyfloat): not served by the registry.
package com.lzf.easyfloat.enums;

/** Which screen side a floating window snaps to when let go. */
public enum SidePattern {
    RESULT_HORIZONTAL
}
