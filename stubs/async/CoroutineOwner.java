// Stand-in for the coroutine that owns a block (Kotlin internal name): a continuation with a context.
package async;

import coroutine.Continuation;

public interface CoroutineOwner extends Continuation {
}
