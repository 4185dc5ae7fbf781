// Stand-in for the maker's retrofit api base (not served): keeps the base URL and builds a Retrofit for it; its subclass creates the service.
package stark.common.basic.retrofit;

import retrofit2.Retrofit;

public abstract class BaseApi {

    /** Told the outcome of one request: the transport flag, its message and the reply (null when none came). */
    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T t);
    }

    protected final String baseUrl;

    public BaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public abstract Object createApiService();

    public Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).build();
    }
}
