/*
 * ContinuationImpl tied to ChatActivity.sendMessage. Of its public activity, message, result and
 * label fields, only result and label are set here: invokeSuspend sets them and then calls
 * sendMessage again with this continuation and a null message.
 */
package app.chat.async;

import ai.axon.ui.chat.ChatActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendMessageContinuation extends ContinuationImpl {
    public ai.axon.ui.chat.ChatActivity activity;
    public String message;
    public Object result;
    public int label;
    public final ai.axon.ui.chat.ChatActivity sourceActivity;

    public SendMessageContinuation(ai.axon.ui.chat.ChatActivity activity, Continuation continuation) {
        super(continuation);
        this.sourceActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label and keeps its low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ai.axon.ui.chat.ChatActivity.sendMessage(this.sourceActivity, null, this);
    }
}
