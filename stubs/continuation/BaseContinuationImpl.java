// Stand-in for Kotlin's compiled suspend-lambda base (internal name): makes a fresh continuation for a receiver.
package continuation;

import coroutine.Continuation;

public abstract class BaseContinuationImpl implements Continuation {
    public abstract Continuation create(Object receiver, Continuation completion);
}
