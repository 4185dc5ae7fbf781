// Stand-in for the maker's request-result callback (not served): success flag, message and result.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T result);
}
