/*
 * Heartbeat payload whose only field, ping, defaults to "1"; it has no accessors.
 */
package com.alverio.qqytzb.bean.RequestBean;

public class RqPing {

    /**
     * ping : 1
     */

    String ping = "1";

}
