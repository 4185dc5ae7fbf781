package format;

/**
 * Type of utilcode's time-format holder that InputClickListener reads into an unused local.
 */
public final class TimeFormat {
}
