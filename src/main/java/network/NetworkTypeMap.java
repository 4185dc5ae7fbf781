package network;

import pay.NetworkTypeMapper;

/**
 * Switch table from a NetworkTypeMapper ordinal to the name case of getNetworkType2: 1 wifi, 2 2g,
 * 3 3g, 4 4g, 5 mobile; 0 (no network) gives no name.
 */
public final class NetworkTypeMap {
    public static final int[] mapping;

    static {
        int[] map = new int[NetworkTypeMapper.values().length];
        map[NetworkTypeMapper.WIFI.ordinal()] = 1;
        map[NetworkTypeMapper.MOBILE_2G.ordinal()] = 2;
        map[NetworkTypeMapper.MOBILE_3G.ordinal()] = 3;
        map[NetworkTypeMapper.MOBILE_4G.ordinal()] = 4;
        map[NetworkTypeMapper.MOBILE.ordinal()] = 5;
        mapping = map;
    }
}
