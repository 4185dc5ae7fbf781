// Stand-in for the crash service's crash types (not served).
package k0;

public enum d_2 {
    JAVA,
    CUSTOM_JAVA
}
