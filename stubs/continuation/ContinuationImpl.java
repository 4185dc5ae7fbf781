// Stand-in for Kotlin's continuation with an interceptor (internal name): with none set it is its own intercepted form.
package continuation;

import coroutine.Continuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public Continuation intercepted() {
        return this;
    }
}
