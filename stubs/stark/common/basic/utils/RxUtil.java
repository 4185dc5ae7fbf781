// Stand-in for the maker's Rx helper (not served): the work-then-result callback its tasks implement.
package stark.common.basic.utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
