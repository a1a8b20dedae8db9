/*
 * Has two constructors for two uses. One wraps a ConversationApi in impl and leaves kind at 0; the
 * other keeps an owner and a kind. get works only for kind 2, casting owner to a Context and
 * building an AppComponent from it.
 */
package app.core;

import android.content.Context;

import app.chat.async.ConversationApi;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

/**
 * Two roles. Built from the chat service, it is the remote source the chat client (TaggedHolder)
 * streams replies through ({@link #impl}). Built with kind 2 for HiltApplication, it supplies the
 * application's AppComponent.
 */
public final class ChatRemoteSource implements Provider {
   public final Object owner;
   public final int kind;
   public final ConversationApi impl;

   public ChatRemoteSource(Object owner, int kind) {
      this.owner = owner;
      this.kind = kind;
      this.impl = null;
   }

   public ChatRemoteSource(ConversationApi impl) {
      this.owner = null;
      this.kind = 0;
      this.impl = impl;
   }

   @Override
   public final Object get() {
      // Any other kind throws an AssertionError carrying the kind, including the 0 set by the
      // impl-wrapping constructor.
      if (kind != 2) {
         throw new AssertionError(kind);
      }
      // Nothing is cached, so every call yields a separate AppComponent.
      return new AppComponent(new ApplicationContextModule((Context) owner));
   }
}
