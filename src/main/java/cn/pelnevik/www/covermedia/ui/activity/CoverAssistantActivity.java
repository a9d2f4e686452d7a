/*
 * Runs the assistant chat: stored history is loaded into the adapter first, then each question is
 * saved, shown and posted to the server, and each answer message is saved and shown in turn. A
 * question and its outcome share one random item id. The id marks the stored row as sent on
 * success, or flags the adapter row as failed on error. showHistory must run before the
 * first-visit check, which counts the rows it loaded. All callbacks return early once the activity
 * is finishing, so a late response never touches a closing screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatDBEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultBottomEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultMyEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultNoAnswerEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTextEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTypesEntity;
import cn.pelnevik.www.covermedia.event.ChatReSendEvent;
import cn.pelnevik.www.covermedia.event.ChatTypeEvent;
import cn.pelnevik.www.covermedia.ui.adapter.AssistantRecyclerViewAdapter;
import cn.pelnevik.www.covermedia.ui.widget.ChatEditText;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Cover assistant (customer service chat). The conversation is kept in the local database and
 * the last 50 messages are shown on entry. What the user types, or a question type / question
 * tapped in an answer ({@link ChatTypeEvent}), is sent to "chat/ask" with its kind; the answer's
 * messages (question types 100, question list 101, question detail 103, text 104, no answer 105)
 * are stored and shown. A message that could not be sent is marked and can be sent again
 * ({@link ChatReSendEvent}).
 */
public class CoverAssistantActivity extends BaseActivity {

    /** Kind of a question typed by the user. */
    private static final int KIND_TEXT = 0;

    private RobotRecyclerView recyclerView;
    private ChatEditText editText;
    private AssistantRecyclerViewAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_assistant;
    }

    @Override
    protected void initViews() {
        super.initViews();
        CoverToolBarLayout titleBar = findViewById(R.id.title_bar);
        titleBar.setMyTitle(getString(R.string.cover_assistant_title));
        titleBar.setNavigationOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recyclerView);
        editText = findViewById(R.id.superEditText);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AssistantRecyclerViewAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // Blank or whitespace-only input returns false and sends nothing. Otherwise the trimmed
        // text is both the data sent and the text shown, and the field is cleared before true is
        // returned.
        editText.setOnSendClick((content, checked) -> {
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                return false;
            }
            send(KIND_TEXT, content.trim(), content.trim());
            editText.setContent("");
            return true;
        });
        showHistory();
        // A first visit starts with the assistant's greeting and question types.
        if (adapter.getDataList().size() <= 1) {
            // showHistory always leaves a trailing bottom stub, so a size of 1 means no stored
            // messages. For example, an empty database gives just the stub (size 1) and this
            // greeting request runs. Its fresh id has no stored row and its content is empty.
            ask(UUID.randomUUID().toString(), KIND_TEXT, "");
        }
    }

    /**
     * Builds the adapter's starting list from the database rows returned by getRecentChatList, in
     * their stored order, and replaces the adapter's data with it.
     */
    private void showHistory() {
        List<ChatDBEntity> history = DbManager.getInstance().getRecentChatList();
        List<ChatEntity> rows = new ArrayList<>();
        for (ChatDBEntity row : history) {
            // Rows without send data cannot be turned into chat items, so they are dropped instead
            // of being shown as empty bubbles.
            if (row == null || TextUtils.isEmpty(row.getSendData())) {
                continue;
            }
            try {
                // A row that fails to convert is logged and skipped, so one corrupt row does not
                // hide the rest of the history.
                rows.add(ChatEntity.getChatEntity(row));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Exactly one bottom stub must end the list; it is added when the history is empty or its
        // last row is not already a stub, so repeated loads never stack two.
        if (rows.isEmpty() || rows.get(rows.size() - 1).getType() != ChatDBEntity.TYPE_BOTTOM_STUB) {
            rows.add(ChatEntity.getChatEntity(ChatResultBottomEntity.makeBottomEntity()));
        }
        adapter.onDataLoaded(rows);
    }

    /**
     * Shows and stores the user's message, then asks the assistant.
     */
    private void send(int kind, String sendData, String showText) {
        // The same id ties together the stored row, the adapter row and the later
        // markChatMessageSent or markFailed call for this question.
        String itemId = UUID.randomUUID().toString();
        ChatDBEntity mine = ChatResultMyEntity.makeMyTextEntity(itemId, kind, sendData, showText);
        // The question is stored before the request goes out, so it survives a failed or
        // unanswered request and shows up again in the history.
        DbManager.getInstance().saveChatEntity(mine);
        adapter.addEntity(ChatEntity.getChatEntity(mine));
        ask(itemId, kind, sendData);
    }

    /**
     * Posts one question and handles the reply; itemId is only used to mark that question as sent
     * or failed, never sent to the server.
     */
    private void ask(String itemId, int kind, String content) {
        // Paired with onLoadMoreStart in both callbacks, so the adapter's load-more state is ended
        // for exactly the duration of one request.
        adapter.onLoadMoreEnd();
        HashMap<String, Object> params = new HashMap<>();
        params.put("kind", kind);
        params.put("content", content);
        HttpManager.getInstance().postData("chat/ask", params, ChatResultEntity.class, new HttpCallback<HttpResultEntity<ChatResultEntity>>() {
            @Override
            protected void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The reply can arrive after the user has left; touching the adapter or database
                // then is skipped.
                if (isFinishing()) {
                    return;
                }
                adapter.onLoadMoreStart();
                markFailed(itemId);
            }

            @Override
            protected void onSuccess(HttpResultEntity<ChatResultEntity> data) {
                super.onSuccess(data);
                if (isFinishing()) {
                    return;
                }
                adapter.onLoadMoreStart();
                // A missing body, a non-zero status or a missing result all count as failure, the
                // same as a network error.
                if (data == null || data.getStatus() != 0 || data.getObject() == null) {
                    markFailed(itemId);
                    return;
                }
                // The question is marked sent before the answers are stored, so it is no longer
                // treated as unsent even if an answer message is later dropped.
                DbManager.getInstance().markChatMessageSent(itemId);
                ChatResultEntity result = data.getObject();
                // An answer either carries a list of messages or is itself the single message. For
                // example, three entries give three rows, while a null or empty list makes the
                // result its own one-message list.
                List<ChatResultEntity> messages = CollectionUtils.isEmptyList(result.getMessages()) ? null : result.getMessages();
                if (messages == null) {
                    messages = new ArrayList<>();
                    messages.add(result);
                }
                for (ChatResultEntity message : messages) {
                    // Each answer message gets its own new id; unknown or malformed messages come
                    // back null and are skipped without stopping the loop.
                    ChatDBEntity row = toRow(UUID.randomUUID().toString(), message);
                    if (row != null) {
                        DbManager.getInstance().saveChatEntity(row);
                        adapter.addEntity(ChatEntity.getChatEntity(row));
                    }
                }
                // Trimming runs after the new rows are saved, so the stored length is limited with
                // this answer already counted.
                DbManager.getInstance().trimChatList();
            }
        });
    }

    /**
     * The stored row for one answer message, or null for an unknown or empty message.
     */
    private ChatDBEntity toRow(String itemId, ChatResultEntity message) {
        // A message without content can produce no row of any type.
        if (message == null || message.getContent() == null) {
            return null;
        }
        try {
            switch (message.getType()) {
                case ChatDBEntity.TYPE_CHAT_QUESTION_TYPES:
                case ChatDBEntity.TYPE_CHAT_QUESTION_LIST:
                    // Question types and question lists are built from the content's list, so a
                    // null list yields no row rather than an empty card.
                    return message.getContent().getList() == null ? null : ChatResultTypesEntity.makeTypesEntity(itemId, message);
                case ChatDBEntity.TYPE_CHAT_QUESTION_DETAIL:
                    return ChatResultDetailEntity.makeDetailEntity(itemId, message);
                case ChatDBEntity.TYPE_CHAT_NO_ANSWER:
                    return ChatResultNoAnswerEntity.makeNoAnswerEntity(itemId, message);
                case ChatDBEntity.TYPE_CHAT_TEXT:
                    // A text message stores only the content's name as its text.
                    return ChatResultTextEntity.makeTextEntity(itemId, message.getContent().getName());
                default:
                    return null;
            }
        } catch (RuntimeException e) {
            // A builder that throws on bad data is logged and treated like an unknown type, so the
            // caller simply skips this message.
            e.printStackTrace();
            return null;
        }
    }

    private void markFailed(String itemId) {
        // Only the adapter row is flagged; the stored row is left as saved.
        adapter.onLoadError(itemId);
    }

    /** A question type or question in an answer was tapped. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ChatTypeEvent event) {
        // A tap without visible text is ignored, since that text is what the user's bubble would
        // show.
        if (event == null || TextUtils.isEmpty(event.chatText)) {
            return;
        }
        // The kind and content go to the server while chatText is what the user's bubble shows, so
        // the two may differ.
        send(event.chatKind, event.chatContent, event.chatText);
    }

    /** The retry mark of an unsent message was tapped. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ChatReSendEvent event) {
        if (event == null) {
            return;
        }
        // Sending again goes through send, so it creates a new stored row with a new id rather
        // than reusing the failed one.
        send(event.sendKind, event.sendData, event.showText);
    }
}
