/*
 * Server client whose Retrofit service is a KmApiService, built against the base URL given at
 * construction.
 */
package app.remote.api;

import stark.common.apis.stk.KmApiService;
import stark.common.basic.appserver.AppServerBaseApi;

public final class KmApiClient extends AppServerBaseApi {
    public KmApiClient(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public Object createApiService() {
        return (KmApiService) initRetrofit(this.baseUrl).create(KmApiService.class);
    }
}
