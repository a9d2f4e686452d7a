/*
 * Shows the customer service chat as a RecyclerView list, picking each row's layout and holder
 * from its entity's type code. Loader callbacks edit the shared data list in place and notify the
 * view of each change. onLoadMoreEnd adds a waiting row of type 90 only when none exists, and
 * onLoadMoreStart removes it or replaceWaitEntity replaces it. New rows enter through addEntity
 * just above the current last row, and onLoadError flags an own message by its item id. Holders
 * fill their views on bind and pass taps on through EventBus events or by starting activities.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.ChatEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultDetailEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultMyEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultNoAnswerEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTextEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultTypesEntity;
import cn.pelnevik.www.covermedia.data.entity.ChatResultWaitEntity;
import cn.pelnevik.www.covermedia.event.ChatReSendEvent;
import cn.pelnevik.www.covermedia.event.ChatTypeEvent;
import cn.pelnevik.www.covermedia.ui.activity.FeedBackMsgActivity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.RobotRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bingtuan.android.app.R;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * 客服接口回调数据集适配器
 */

public class AssistantRecyclerViewAdapter extends BaseRobotRecyclerViewAdapter<ChatEntity> {


    /**
     * The RecyclerView is handed to the base class, which gives it back through
     * getRecyclerViewRef().
     */
    public AssistantRecyclerViewAdapter(RobotRecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Takes the context from the RecyclerView and assumes the reference still holds the view,
     * unlike addEntity and onDataLoaded, which check it first.
     */
    protected Context getContext() {
        return getRecyclerViewRef().get().getContext();
    }

    /**
     * The entity's own type code is the view type, so createItemViewHolder receives exactly the
     * codes stored in the list.
     */
    @Override
    public int getMyItemViewType(int position) {
        return getDataList().get(position).getType();
    }

    /**
     * Scans from the end and removes only the last row of type 90, notifying just that position. A
     * list without such a row is left unchanged.
     */
    @Override
    public void onLoadMoreStart() {
        loop:for (int i=getDataList().size()-1;i>=0;i--) {
            if(getDataList().get(i)!=null&&getDataList().get(i).getType()==90)
            {
                getDataList().remove(i);
                notifyItemRemoved(i);
                break loop;
            }
        }
    }

    /**
     * A null list is ignored. Otherwise the whole list is replaced, so a full refresh is sent
     * instead of per-item notices, and the view then jumps to the last row.
     */
    @Override
    public void onDataLoaded(List<ChatEntity> data) {
        if(data!=null) {
            setDataList(data);
            notifyDataSetChanged();
            if(getRecyclerViewRef()!=null&&getRecyclerViewRef().get()!=null) {
                getRecyclerViewRef().get().scrollToPosition(getDataList().size()-1);
            }
        }
    }

    /**
     * Adds a waiting row only when none is present, so repeated calls never stack a second one. It
     * goes through addEntity, so it lands just above the current last row.
     */
    @Override
    public void onLoadMoreEnd() {
        boolean needAddWait = true;
        int len=getDataList().size();
        loop:for (int i=len-1;i>=0;i--) {
            if(getDataList().get(i)!=null&&getDataList().get(i).getType()==90)
            {
                needAddWait = false;
                break loop;
            }
        }
        if(needAddWait) {
            addEntity(ChatEntity.getChatEntity(ChatResultWaitEntity.makeWaitEntity()));
        }
    }

    /**
     * Only ChatHolder subclasses are bound. Each gets the entity at the position and casts it to
     * the entity class it expects.
     */
    @Override
    public void bindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        if (holder instanceof ChatHolder) {
            ((ChatHolder) holder).bind(getContext(), getDataList().get(position), position);
        }
    }

    /**
     * Maps codes to holders: 91 HistoryHolder, 92 EmptyStubHolder, 90 WaitHolder, 100 and 101
     * QuestionTypesHolder, 102 MeTextHolder, 103 QuestionDetailHolder, 105 NoAnswerHolder. Both
     * 104 and any unlisted code get TextHolder, whose bind casts the entity to
     * ChatResultTextEntity.
     */
    @Override
    public ButterKnifeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        ButterKnifeViewHolder holder = null;
        switch (viewType) {
            case 91:
                holder = new HistoryHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_history, parent, false), this);
                break;
            case 92:
                holder = new EmptyStubHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_bottom_stub, parent, false), this);
                break;
            case 90:
                holder = new WaitHolder(LayoutInflater.from(getContext()).inflate(R.layout.robot_item_wait, parent, false), this);
                break;
            case 100:
                holder = new QuestionTypesHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_types, parent, false), this);
                break;
            case 101:
                holder = new QuestionTypesHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_types, parent, false), this);
                break;
            case 102:
                holder = new MeTextHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_my_question, parent, false), this);
                break;
            case 104:
                holder = new TextHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_text, parent, false), this);
                break;
            case 105:
                holder = new NoAnswerHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_no_answer, parent, false), this);
                break;
            case 103:
                holder = new QuestionDetailHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_detail, parent, false), this);
                break;
            default:
                holder = new TextHolder(LayoutInflater.from(getContext()).inflate(R.layout.chat_item_text, parent, false), this);
                break;
        }
        return holder;
    }


    /**
     * Makes only the characters from start up to, but not including, end clickable. The range must
     * satisfy 0 <= start <= end <= text length, or setSpan throws. For example, text "tap here"
     * with 4 and 8 links "here". SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out
     * of the link.
     */
    private static SpannableString createClickableText(String text, int start, int end, final OnClickListener listener) {
        SpannableString spannableString = new SpannableString(text);
        ListenerSpan listenerSpan = new ListenerSpan( listener);
        spannableString.setSpan(listenerSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Clickable span that forwards taps to a plain OnClickListener and draws the link underlined
     * in a fixed blue, the same colour the type list uses for its HTML links.
     */
    static class ListenerSpan extends ClickableSpan {

        private final OnClickListener listener;

        public ListenerSpan(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            // A null listener leaves the span styled but inert.
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Fixed opaque colour, so the link ignores the theme's link colour in both day and
            // night mode.
            ds.setColor(0xff40a3ff);
            ds.setUnderlineText(true);
        }
    }

    /**
     * Base of every row holder. bind runs each time the holder is shown for a row, and holders are
     * recycled, so anything a bind leaves unset keeps the value from the previous row.
     */
    protected abstract static class ChatHolder extends ButterKnifeViewHolder {
        /**
         * Held weakly so a holder does not keep the adapter alive.
         */
        public WeakReference<AssistantRecyclerViewAdapter> adapterRef;
        public ChatHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView);
            adapterRef = new WeakReference<>(adapter);
        }
        public abstract void bind(Context context, ChatEntity data, int position);
    }
    /**
     * Plain text row, also used for any type code createItemViewHolder does not list.
     */
    protected static class TextHolder extends ChatHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;
        public TextHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            if(data==null){return;}
            // The cast requires the row to be a ChatResultTextEntity, including rows with unlisted
            // codes that reach this holder.
            ChatResultTextEntity textEntity = (ChatResultTextEntity) data;
            // Text is set only for type 104; for other codes the view keeps whatever an earlier
            // bind left, while the background below is still updated.
            if(textEntity.getType() == 104){
                try{
                    // An empty text clears the view and returns before the background step, so the
                    // old background stays.
                    if(TextUtils.isEmpty(textEntity.getText())){
                        textView.setText("");
                        return;
                    }
                    textView.setText(textEntity.getText());
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                    textView.setText("");
                }

            }

            // Runs on every bind, so a recycled view follows the current day or night mode.
            if(ThemeUtils.isNightMode(context)) {
                textView.setBackgroundResource(R.drawable.chat_box_bg_night);
            } else {
                textView.setBackgroundResource(R.drawable.chat_box_bg_day);
            }
        }
    }
    /**
     * Row for the user's own message, with a status icon whose click posts a resend event.
     */
    protected static class MeTextHolder extends ChatHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView_attention)
        ImageView imageViewAttention;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        public MeTextHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, final int position) {
            if(data==null){return;}
            final ChatResultMyEntity myEntity = (ChatResultMyEntity) data;
            //gone
            if(myEntity.getSendStatus() == 0){
                // Status 0 hides the icon. Any other value, such as the 1 set by onLoadError,
                // shows it.
                imageViewAttention.setVisibility(View.GONE);
            }else{
                imageViewAttention.setVisibility(View.VISIBLE);
            }

            //显示头像
            if(LoginManager.getInstance().getUserInfo()!=null) {
                // The logged-in user's avatar is drawn with a 17.5dp corner radius, and the same
                // default drawable is passed for both fallback images. With no user info the
                // default image is set directly.
                ImageLoader.getInstance()
                        .loadRoundedWithRadius(context, LoginManager.getInstance().getUserInfo().getAvatar(),
                                imageViewAvatar, R.mipmap.ic_avatar_default_in_profile,
                                R.mipmap.ic_avatar_default_in_profile, (int) DensityUtils2.dp2px(17.5f));
            }else {
                imageViewAvatar.setImageResource(R.mipmap.ic_avatar_default_in_profile);
            }

            try{
                // An empty show text returns here, so the text and the icon listener from an
                // earlier bind of this recycled holder stay in place.
                if(TextUtils.isEmpty(myEntity.getShowText())){return;}
                textView.setText(myEntity.getShowText());

                // Tapping the icon posts a ChatReSendEvent carrying this message's send kind,
                // type, send data and show text for the EventBus subscriber of that event. The
                // listener is set whether the icon is visible or hidden.
                imageViewAttention.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatReSendEvent chatReSendEvent = new ChatReSendEvent();
                        chatReSendEvent.sendKind = myEntity.getSendKind();
                        chatReSendEvent.type = myEntity.getType();
                        chatReSendEvent.sendData = myEntity.getSendData();
                        chatReSendEvent.showText = myEntity.getShowText();
                        EventBus.getDefault().post(chatReSendEvent);
                    }
                });
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }


        }
    }

    /**
     * Row whose text carries a link that opens FeedBackMsgActivity.
     */
    protected static class NoAnswerHolder extends ChatHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        /**
         * Entity and context of the latest bind, read later by the link's click listener and
         * openFeedback.
         */
        ChatResultNoAnswerEntity entity;
        Context context;
        public NoAnswerHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {

            if(data==null){return;}
            entity = (ChatResultNoAnswerEntity) data;
            this.context = context;
            // Only type 105 fills the text. An empty mark content clears it and returns before the
            // background step.
            if(entity.getType() == 105){
                try{
                    if(TextUtils.isEmpty(entity.getMark().getContent())){
                        textView.setText("");
                        return;
                    }

                    // The mark's start and end select the linked part of its content, with the
                    // same range rules as createClickableText.
                    textView.setText(
                            createClickableText(
                                    entity.getMark().getContent(),
                                    entity.getMark().getStart(),
                                    entity.getMark().getEnd(),
                                    new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            entity.getMark().getFlag();
                                            openFeedback();
                                        }
                                    }
                            )
                    );

                    // LinkMovementMethod routes touches to the ClickableSpan; without it the link
                    // would not respond to taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());

                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                    textView.setText("");
                }

            }

            if(ThemeUtils.isNightMode(context)) {
                textView.setBackgroundResource(R.drawable.chat_box_bg_night);
            } else {
                textView.setBackgroundResource(R.drawable.chat_box_bg_day);
            }


        }

        /**
         * Starts FeedBackMsgActivity from the context saved by the last bind.
         */
        private void openFeedback(){
            Intent intent = new Intent(context, FeedBackMsgActivity.class);
            context.startActivity(intent);
        }
    }
    /**
     * Row whose layout needs no data, so bind does nothing.
     */
    protected static class HistoryHolder extends ChatHolder {
        public HistoryHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }


        @Override
        public void bind(Context context, ChatEntity data, int position) {

        }
    }

    /**
     * Question and answer row with a feedback link, plus a more button that opens the question URL
     * in NewActiveContainerActivity.
     */
    protected static class QuestionDetailHolder extends ChatHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.question_name)
        TextView mQuestionName;
        @BindView(R.id.txt_more_answer)
        TextView mTxtMoreAnswer;
        @BindView(R.id.layout_box)
        LinearLayout mLayoutBox;
        /**
         * Saved on each bind for the click handlers, which read them later.
         */
        ChatResultDetailEntity entity;
        Context context;
        public QuestionDetailHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {

            if(data==null){return;}
            this.context = context;
            entity = (ChatResultDetailEntity) data;
            // Only type 103 fills the views. Question, answer and link are set in that order, and
            // any exception is caught. A failure in a later step, such as a missing mark,
            // therefore clears the answer while the question name stays.
            if(entity.getType() == 103){
                try{
                    mQuestionName.setText(entity.getQuestion() );
                    textView.setText(entity.getAnswer());
                    mTxtMoreAnswer.setText(createClickableText(entity.getMark().getContent(), entity.getMark().getStart(),
                            entity.getMark().getEnd(), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            entity.getMark().getFlag();
                            openFeedback();
                        }
                    }));
                    // Needed so the span in mTxtMoreAnswer receives taps.
                    mTxtMoreAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                }catch (Exception e){
                    e.printStackTrace();
                    textView.setText("");
                }

            }

            // The whole box takes the day or night bubble here, not the single text view.
            if(ThemeUtils.isNightMode(context)) {
                mLayoutBox.setBackgroundResource(R.drawable.chat_box_bg_night);
            } else {
                mLayoutBox.setBackgroundResource(R.drawable.chat_box_bg_day);
            }
        }

        private void openFeedback(){
            Intent intent = new Intent(context, FeedBackMsgActivity.class);
            context.startActivity(intent);
        }

        /**
         * Wired to img_more by the binding class. It uses the entity and context from the latest
         * bind and passes the question URL under the key URL.
         */
        @OnClick(R.id.img_more)
        public void onMoreImageClick(){
            Intent intent = new Intent(context, NewActiveContainerActivity.class);
            intent.putExtra("URL",entity.getQuestion_url());
            context.startActivity(intent);
        }

    }

    /**
     * Row for type 90, which replaceWaitEntity later swaps for another entity; its bind ignores
     * the data.
     */
    protected static class WaitHolder extends ChatHolder{
        @BindView(R.id.gif)
        ImageView gifImageView;

        public WaitHolder(View itemView, AssistantRecyclerViewAdapter adapter){
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position){
            // The GIF is read from app assets, with a separate file for night mode, and it is
            // reloaded on every bind.
            String gifUrl="file:///android_asset/robot_item_waiting_day.gif";
            if(ThemeUtils.isNightMode(context)) {
                gifUrl = "file:///android_asset/robot_item_waiting_night.gif";
            }
            ImageLoader.getInstance().loadImage(context, gifUrl, gifImageView);

        }
    }



    /**
     * Stub row whose layout needs no data, so bind does nothing.
     */
    protected static class EmptyStubHolder extends ChatHolder {
        public EmptyStubHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {

        }
    }

    /**
     * Sets send status 1 on the own message (type 102) with the given item id, which shows its
     * status icon when the row redraws. An empty id does nothing, and the scan from the end stops
     * at the first match.
     */
    @Override
    public void onLoadError(String itemId){
        if(TextUtils.isEmpty(itemId)){return;}
        loop:for (int i=getDataList().size()-1;i>=0;i--){
            ChatEntity chatEntity =  getDataList().get(i);
            if(chatEntity==null){continue;}
            if(!itemId.equals(chatEntity.getItemId()) || chatEntity.getType()!=102){
                continue ;
            }
            ChatResultMyEntity myEntity = (ChatResultMyEntity)chatEntity;
            myEntity.setSendStatus(1);
            // Writes back the same object; notifyItemChanged is what makes the row redraw.
            getDataList().set(i, myEntity);
            notifyItemChanged(i);
            break loop;
        }
    }

    /**
     * Puts the entity in place of the last waiting row at the same index, so no other row moves.
     * For rows A, wait, stub, the entity takes index 1 and the stub stays last. A null entity is
     * ignored, and with no waiting row the entity goes through addEntity.
     */
    @Override
    public void replaceWaitEntity(ChatEntity chatEntity) {

        if(chatEntity==null){return;}
        boolean replaced = false;
        loop:for (int i=getDataList().size()-1;i>=0;i--) {
            if (getDataList().get(i) == null || getDataList().get(i).getType() != 90) {
                continue;
            }
            getDataList().remove(i);
            getDataList().add(i, chatEntity);
            notifyItemChanged(i);
            replaced = true;
            break loop;
        }
        if(!replaced){
            addEntity(chatEntity);
        }
    }

    /**
     * A null entity is ignored. The scroll runs before the insert, so it targets the row that was
     * last at that moment; on an empty list that index is -1.
     */
    @Override
    public void addEntity(ChatEntity chatEntity){
        if(chatEntity==null){return;}
        if(getRecyclerViewRef()!=null&&getRecyclerViewRef().get()!=null) {
            getRecyclerViewRef().get().scrollToPosition(getDataList().size()-1);
        }
        int size = getDataList().size();
        // Inserts before the current last row, so the last row stays at the bottom. For example,
        // with size 3 the new item goes to index 2 and the old last item moves to 3. An empty list
        // simply appends, at index 0. The row is announced as inserted where it went.
        int positionStart = size-1;
        List<ChatEntity> list = getDataList();
        if(positionStart<0){
            list.add(chatEntity);
        }else{
            list.add(positionStart, chatEntity);
        }
        notifyItemInserted(Math.max(positionStart, 0));
    }

    /**
     * 问题类型.
     */
    protected static class QuestionTypesHolder extends ChatHolder {
        @BindView(R.id.imageView_avatar)
        ImageView imageViewAvatar;

        @BindView(R.id.layout_types)
        LinearLayout mTypeLayout;
        @BindView(R.id.tips)
        TextView mTips;

        public QuestionTypesHolder(View itemView, AssistantRecyclerViewAdapter adapter) {
            super(itemView, adapter);
        }

        @Override
        public void bind(Context context, ChatEntity data, int position) {
            // There is no null check here. data must be a ChatResultTypesEntity, and each item of
            // its getList becomes one clickable row.
            ChatResultTypesEntity typesEntity = (ChatResultTypesEntity) data;
            try{

                mTips.setText(typesEntity.getName());
                //移除第一个之外的全部子视图
                for (int i = mTypeLayout.getChildCount()-1; i > 0; i--) {
                    // Needed because holders are recycled: without it, rows from an earlier bind
                    // would pile up. For example, with four children the loop removes indexes 3, 2
                    // and 1 and keeps child 0.
                    mTypeLayout.removeViewAt(i);
                }
                for(final ChatResultTypesEntity entity : typesEntity.getList()){
                    TextView typeText = new TextView(context);
                    // The size of 13 is in setTextSize's default unit, scaled pixels, and each
                    // entry gets a 6dp top margin from the one above.
                    typeText.setTextSize(13);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(0, (int)DensityUtils2.dp2px(6), 0, 0);
                    typeText.setLayoutParams(params);

                    // Names are HTML-escaped before going into the markup, so a character such as
                    // < shows as text. Label 1 adds a red hot! tag after the underlined blue name.
                    typeText.setText(entity.getLabel() ==  1 ?
                            Html.fromHtml("<u><font color='#40a3ff'>"+TextUtils.htmlEncode(entity.getName())+"</font></u>  <font color='#e62f17'>hot!</font>"):
                            Html.fromHtml("<u><font color='#40a3ff'>"+TextUtils.htmlEncode(entity.getName())+"</font></u>"));

                    // Each tap posts a ChatTypeEvent with the entry's kind, its id as a string and
                    // its name. Kind 106 also sends the name as feedback.
                    typeText.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatTypeEvent chatTypeEvent = new ChatTypeEvent();
                            chatTypeEvent.chatKind = entity.getKind();
                            chatTypeEvent.chatContent =String.valueOf(entity.getId());
                            chatTypeEvent.chatText = entity.getName();
                            EventBus.getDefault().post(chatTypeEvent);
                            if(entity.getKind() == 106){
                                //发送用户反馈
                                sendFeedback(context, entity.getName());
                            }
                        }
                    });

                    mTypeLayout.addView(typeText);
                }

                // The background is set inside the try, so it is skipped if an earlier step throws
                // JsonSyntaxException.
                if(ThemeUtils.isNightMode(context)) {
                    mTypeLayout.setBackgroundResource(R.drawable.chat_box_bg_night);
                } else {
                    mTypeLayout.setBackgroundResource(R.drawable.chat_box_bg_day);
                }

            }catch (JsonSyntaxException e){
                e.printStackTrace();;
            }

        }

        /**
         * Posts the text under the name sendMyFeedBack with kind 6 and device details: OS, model,
         * OS release, app version name, push device id and network type. The callback only defers
         * to the base onSuccess, so the response is not used here.
         */
        private void sendFeedback(Context context, String content){
            HashMap<String, Object> params =  new HashMap<String, Object>();
            params.put("content", content);
            params.put("kind",6);
            params.put("os","android" );
            params.put("phone_style",  android.os.Build.MODEL);
            params.put("phone_version", android.os.Build.VERSION.RELEASE);
            params.put("vno", FileUtils.getVersionName(context));
            params.put("push_id", PushServiceFactory.getCloudPushService().getDeviceId());
            params.put("network_type", NetworkUtils.getNetworkType(context));
            HttpManager.getInstance().postData("sendMyFeedBack", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onSuccess(HttpResultEntity<Object> data) {
                    super.onSuccess(data);
                }
            });


        }
    }
}
