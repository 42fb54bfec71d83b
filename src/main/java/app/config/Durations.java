/*
 * Holds two boxed Integer cache constants: 7 days and 30*60 = 1800 seconds.
 */
package app.config;

public final class Durations {
    public static final Integer CACHE_DAYS = 7;
    public static final Integer CACHE_SECONDS = 30*60;
}
