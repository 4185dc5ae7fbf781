package pay;

/**
 * Network kinds under the numeric codes getNetworkType2 computes: 1 none, 2 mobile of no known
 * generation, 3 2G, 4 3G, 5 Wi-Fi, 6 4G.
 */
public enum NetworkTypeMapper {
    NONE(1),
    MOBILE(2),
    MOBILE_2G(3),
    MOBILE_3G(4),
    WIFI(5),
    MOBILE_4G(6);

    public final int code;

    NetworkTypeMapper(int code) {
        this.code = code;
    }

    /** The ordinal of the kind with this code; an unknown code throws IllegalArgumentException. */
    public static int ordinalOf(int code) {
        for (NetworkTypeMapper type : values()) {
            if (type.code == code) {
                return type.ordinal();
            }
        }
        throw new IllegalArgumentException("unknown network type " + code);
    }
}
