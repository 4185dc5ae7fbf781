// Stand-in for the maker's app-switch bean (not served): the switch value, -1 when the server has none.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
