// Stand-in for Kotlin's continuation (internal name): its context and resuming it with a result.
package coroutine;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
