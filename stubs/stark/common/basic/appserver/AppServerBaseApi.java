// Stand-in for the maker's app-server api base (not served): a retrofit api on the app server's base URL.
package stark.common.basic.appserver;

import stark.common.basic.retrofit.BaseApi;

public abstract class AppServerBaseApi extends BaseApi {

    public AppServerBaseApi(String baseUrl) {
        super(baseUrl);
    }
}
