// Stands in for firebase-sessions' handleSessionUpdate coroutine block (Firebase sessions is not served): hands a new
// session id to each registered session subscriber. subscribers stands for Firebase's registry of them.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionUpdate implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public static final List<Consumer<String>> subscribers = new CopyOnWriteArrayList<>();

    public final String sessionId;
    public final Continuation<?> completion;
    public final int kind;

    public SessionUpdate(String sessionId, Continuation<?> completion, int kind) {
        this.sessionId = sessionId;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        for (Consumer<String> subscriber : subscribers) {
            subscriber.accept(sessionId);
        }
        return Unit.INSTANCE;
    }
}
