// Stand-in for the maker's app-server reply (not served): code (0 is success), message and data.
package stark.common.basic.appserver;

public class AppServerBaseApiRet<T> {
    public int code;
    public String message;
    public T data;
}
