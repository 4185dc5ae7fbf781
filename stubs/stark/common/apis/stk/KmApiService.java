// Stand-in for the maker's key-management retrofit service (not served): the project calls none of its requests.
package stark.common.apis.stk;

public interface KmApiService {
}
