package web;

/**
 * What a WebPanel's buttons act on; a panel without one ignores its clicks.
 */
public interface WebController {
}
