// Stand-in for Kotlin's start of a plain block in an empty context (internal name): resuming runs the block and hands its value to the completion.
package starter;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class UndispatchedCoroutine implements Continuation {
    private final Continuation completion;
    private final Object receiver;
    private final Function2 block;

    public UndispatchedCoroutine(Continuation completion, Object receiver, Function2 block) {
        this.completion = completion;
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(block.invoke(receiver, this));
    }
}
