package oss;

/**
 * Marks the waiter for a bucket accessor; the bucket reply (ResultCallback) hands the accessor to
 * the client and callback it carries.
 */
public interface ActionCallback {
}
