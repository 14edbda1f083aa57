// Stand-in for library Baidu Map SDK (com.baidu.mapapi): not served by the registry; a map renderer with a key, so no map is drawn.
package com.baidu.mapapi.map;

/** Something a map holds on top of its tiles. */
public abstract class Overlay {
}
