package app.chat.async;

import ai.axon.ui.chat.Completion;

import api.Call;
import http.Body;
import http.POST;
import http.Streaming;
import net.ResponseBody;

public interface ConversationApi {
    @POST("conversationStream")
    @Streaming
    Call<ResponseBody> streamConversation(@Body Completion completion);
}
