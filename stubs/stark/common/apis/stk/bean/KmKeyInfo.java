// Stand-in for the maker's key-info reply bean (not served).
package stark.common.apis.stk.bean;

public class KmKeyInfo {
}
