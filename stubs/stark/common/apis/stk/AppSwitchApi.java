// Stand-in for the maker's app-switch api (not served): names the preference key a switch is cached under.
package stark.common.apis.stk;

public class AppSwitchApi {

    public static String getCacheKey(String name) {
        return "app_switch_" + name;
    }
}
