// Stand-in for Kotlin's start of a plain block in a given context (internal name): resuming runs the block and hands its value to the completion.
package starter;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class DispatchedCoroutine implements Continuation {
    private final Continuation completion;
    private final CoroutineContext context;
    private final Function2 block;
    private final Object receiver;

    public DispatchedCoroutine(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(block.invoke(receiver, this));
    }
}
