/*
 * Retrofit endpoint that POSTs a Completion to conversationStream; @Streaming leaves the response
 * body unbuffered, so it can be read as it arrives.
 */
package app.chat.async;

import ai.axon.ui.chat.Completion;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface ConversationApi {
    @POST("conversationStream")
    @Streaming
    Call<ResponseBody> streamConversation(@Body Completion completion);
}
