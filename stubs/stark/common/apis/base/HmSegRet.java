// Stand-in for the maker's human-segmentation reply bean (not served).
package stark.common.apis.base;

public class HmSegRet {
}
