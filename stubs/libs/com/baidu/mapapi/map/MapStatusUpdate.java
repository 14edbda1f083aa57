// Stand-in for library Baidu Map SDK (com.baidu.mapapi): not served by the registry; a map renderer with a key, so no map is drawn.
package com.baidu.mapapi.map;

/** A change of the map's status, applied with BaiduMap.setMapStatus. */
public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
