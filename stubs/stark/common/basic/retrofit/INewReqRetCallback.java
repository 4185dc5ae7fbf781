// Stand-in for the maker's coded request-result callback (not served): reply code, message and result.
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T result);
}
