/*
 * Sets latency to the given time minus lastSyncSent and stores half of it, rounded down for
 * positive values.
 */
package com.brirovex.network.client;

public class SyncUtil {
    public static long lastSyncSent;
    public static long latency;
    public static long latencyHalved;

    public static void syncBack(long syncBack) {
        latency = syncBack-lastSyncSent;
        latencyHalved = latency/2;
    }
}
