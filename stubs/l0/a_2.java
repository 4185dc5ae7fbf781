// Stand-in for the crash service's reporter (not served): the one shared instance.
package l0;

public class a_2 {
    private static final a_2 instance = new a_2();

    public static a_2 b() {
        return instance;
    }
}
