/*
 * Opens a chat picked from search results. The coroutine body stores the chosen ChatSummary in the
 * static ChatActivity.pendingAction and then starts ChatActivity from the helper's activity. It
 * has no suspension points, so one invokeSuspend call runs it to completion and returns Unit.
 */
package app.chat.history;

import ai.axon.ui.chat.ChatActivity;

import android.content.Context;
import android.content.Intent;

import entities.ChatSummary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class OpenChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatSummary chat;
   public final ChatSearchHelper owner;

   public OpenChatCoroutine(final ChatSearchHelper owner, final ChatSummary chat, final Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.chat = chat;
   }

   public final Continuation create(final Object value, final Continuation continuation) {
      // Each start gets a fresh instance carrying the same helper and chat; the scope argument is
      // not kept.
      return new OpenChatCoroutine(this.owner, this.chat, continuation);
   }

   public final Object invoke(final Object scope, final Object continuation) {
      return ((OpenChatCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(final Object result) {
      CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      Context ctx = this.owner.activity;
      ChatSummary chat = this.chat;
      Intrinsics.checkNotNullParameter(chat, "chat");
      // Set before startActivity so it is already in place when ChatActivity is launched.
      ChatActivity.pendingAction = chat;
      // Without an activity nothing is launched, but pendingAction stays set.
      if (ctx != null) {
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT
         ctx.startActivity(new Intent(ctx, ChatActivity.class).setFlags(276824064));
      }

      return Unit.INSTANCE;
   }
}
