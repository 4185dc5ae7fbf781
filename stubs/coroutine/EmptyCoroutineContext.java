// Stand-in for Kotlin's empty coroutine context (internal name): the one empty context.
package coroutine;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }
}
