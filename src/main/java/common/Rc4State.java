package common;

/**
 * RC4 state: the S-box (an int[256]) and the two PRGA indexes.
 */
public final class Rc4State {
    public Object state;
    public int i;
    public int j;

    public Rc4State(int unused) {
    }
}
