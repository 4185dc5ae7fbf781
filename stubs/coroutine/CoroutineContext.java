// Stand-in for Kotlin's coroutine context (internal name): a marker here.
package coroutine;

public interface CoroutineContext {
}
