/*
 * Empty class holding no state, with only a no-argument constructor.
 */
package com.talbelix.kg.library.utils;

public class ListMode {

    public ListMode() {
    }
}
