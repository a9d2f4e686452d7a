/*
 * Shows a feedback conversation as a list of two kinds of row: messages the user sent and replies
 * received. setEntities stores the incoming entries and forces each type to 1 (reply) or 0 (sent),
 * stripping empty image links from sent entries. getItemViewType returns that type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Sent rows show
 * the text, the logged-in user's avatar and up to three images. Reply rows show a reply cut to 30
 * characters, with a button that opens the entry's link in NewActiveContainerActivity, and
 * backgrounds on both kinds follow the night-mode setting at each bind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.base.user.login.LoginManager;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class FeedBackMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the entries in display order; only setEntities fills it, so every stored type is 0 or
     * 1.
     */
    private List<FeedBackMsgEntity> entities;
    public FeedBackMsgAdapter() {
        entities = new ArrayList<>();
    }

    /**
     * Returns a new array with the non-empty entries of data in their original order. It returns
     * null when data is null, has no elements, or holds only null or empty strings. For example,
     * {"a", "", "b"} gives {"a", "b"} and {"", null} gives null, so callers must read null as "no
     * images".
     */
    private String[] removeEmptyStrings(String[] data){
        if (data==null||data.length==0){
            return null;
        }
        List<String> result=new ArrayList<>();

        for(int i=0;i<data.length;i++){
            if(!TextUtils.isEmpty(data[i]))
                result.add(data[i]);
        }

        if(result.size()>0){
            String[] res=new String[result.size()];
            for(int i=0;i<result.size();i++){
                res[i]=result.get(i);
            }
            return res;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return entities.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Replaces the whole list and redraws every row. A type of 1 is kept, and any other value,
     * such as 2, becomes 0 with its image list filtered. The entries are changed through their
     * setters and stored as the same objects, not copies. The argument itself must not be null,
     * because the loop iterates it.
     */
    public void setEntities(List<FeedBackMsgEntity> entities) {
        this.entities.clear();
        for(FeedBackMsgEntity entity:entities){
            if(entity.getType()== 1){
                entity.setType(1);
            }else{
                String[] imgUrl = removeEmptyStrings(entity.getImg_url());
                entity.setType(0);
                entity.setImg_url(imgUrl);
            }
            this.entities.add(entity);
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Type 1 inflates the reply row and type 0 the sent row; because setEntities leaves only
        // these two types, the null return below is reached only for other view types.
        if(viewType == 1){
            //接受消息
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_msg_receive_layout, viewGroup, false);
            return new ReceiveViewHolder(view);
        }else if(viewType == 0){
            //发送消息
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_msg_send_layout, viewGroup, false);
            return new SendViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // This type decides which holder class the casts below expect; it matches the holder that
        // onCreateViewHolder created for the same type.
        int type = getItemViewType(i);
        final FeedBackMsgEntity entity = entities.get(i);

        // Night mode is read on every bind, so a rebound row picks the day or night bubble for the
        // current theme.
        boolean isNightMode = ThemeUtils.isNightMode(viewHolder.itemView.getContext());
        if(type == 0){
            final SendViewHolder holder = (SendViewHolder) viewHolder;
            holder.content.setText(entity.getContent());
            holder.content_layout.setBackgroundResource(isNightMode?R.drawable.ic_feedback_send_bg_night:R.drawable.ic_feedback_send_bg_day);

            // 加载头像
            String avatar = LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getUserInfo().getAvatar() : "";
            // Every sent row shows the avatar of the currently logged-in user, not a per-message
            // author; when nobody is logged in, an empty string is passed as the source. The
            // corner radius is 46 dp converted to pixels.
            ImageLoader.getInstance().loadRoundedWithRadius(viewHolder.itemView.getContext(),
                    avatar,
                    holder.avatar,
                    R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile,
                    (int)DensityUtils2.dpToPx(46.0F));

            // The number of links picks how many of the three slots show; for example, two links
            // show img_1 and img_2 and hide img_3. Each visibility is set explicitly because a
            // recycled holder keeps the state of the row it showed before.
            if(entity.getImg_url()!=null&&entity.getImg_url().length>0){
                holder.img_layout.setVisibility(View.VISIBLE);
                if(entity.getImg_url().length==1){
                    holder.img_1.setVisibility(View.VISIBLE);
                    holder.img_2.setVisibility(View.GONE);
                    holder.img_3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadSized(viewHolder.itemView.getContext(),
                            entity.getImg_url()[0],
                            holder.img_1,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
                }else if(entity.getImg_url().length == 2){
                    holder.img_1.setVisibility(View.VISIBLE);
                    holder.img_2.setVisibility(View.VISIBLE);
                    holder.img_3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadSized(viewHolder.itemView.getContext(),
                            entity.getImg_url()[0],
                            holder.img_1,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
                    ImageLoader.getInstance().loadSized(viewHolder.itemView.getContext(),
                            entity.getImg_url()[1],
                            holder.img_2,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
                }else if(entity.getImg_url().length == 3){
                    holder.img_1.setVisibility(View.VISIBLE);
                    holder.img_2.setVisibility(View.VISIBLE);
                    holder.img_3.setVisibility(View.VISIBLE);

                    ImageLoader.getInstance().loadSized(viewHolder.itemView.getContext(),
                            entity.getImg_url()[0],
                            holder.img_1,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
                    ImageLoader.getInstance().loadSized(viewHolder.itemView.getContext(),
                            entity.getImg_url()[1],
                            holder.img_2,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
                    ImageLoader.getInstance().loadSized(viewHolder.itemView.getContext(),
                            entity.getImg_url()[2],
                            holder.img_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3,
                            cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
                }
            }else{
                // With no images, the strip and every slot are hidden, so a recycled holder does
                // not keep pictures from an earlier row.
                holder.img_layout.setVisibility(View.GONE);
                holder.img_1.setVisibility(View.GONE);
                holder.img_2.setVisibility(View.GONE);
                holder.img_3.setVisibility(View.GONE);
            }
        }
        if(type == 1){
            final ReceiveViewHolder holder = (ReceiveViewHolder) viewHolder;
            // Concatenating with "" turns the reply into a String before its length is measured.
            String reply = entity.getReply() + "";
            holder.content_layout.setBackgroundResource(isNightMode?R.drawable.ic_feedback_receive_bg_night:R.drawable.ic_feedback_receive_bg_day);
            // The first row always shows its reply in full and hides the more button, and so does
            // any reply of up to 30 characters. A 45-character reply at position 3 shows its first
            // 30 characters plus "..." and reveals the button.
            if(i == 0||reply.length()<=30){
                holder.btn_more.setVisibility(View.GONE);
                holder.reply.setText(reply);
            }else{
                String r = reply.substring(0, 30)+"...";
                holder.reply.setText(r);
                holder.btn_more.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind and replaces the one from the holder's
                // previous row, so it captures the entity now shown.
                holder.btn_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An entry without a link makes the button do nothing. Otherwise the link
                        // and a localized title go to the activity as the "URL" and "title"
                        // extras. Any exception thrown while starting it is caught and ignored.
                        try {
                            if (TextUtils.isEmpty(entity.getUrl())){
                                return;
                            }
                            String url = entity.getUrl();
                            Intent intent = new Intent(holder.getContext(), NewActiveContainerActivity.class);
                            intent.putExtra("URL", url);
                            intent.putExtra("title", holder.getContext().getString(R.string.text_feedback_more));
                            holder.getContext().startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }
    }

    /**
     * Holder for a sent message: ButterKnife fills the annotated fields from the row view in the
     * constructor, and onBindViewHolder writes content into them.
     */
    static class SendViewHolder extends RecyclerView.ViewHolder{
        private Context context;
        @BindView(R.id.fb_content)
        TextView content;
        @BindView(R.id.feedback_img_1)
        ImageView img_1;
        @BindView(R.id.feedback_img_2)
        ImageView img_2;
        @BindView(R.id.feedback_img_3)
        ImageView img_3;
        @BindView(R.id.feedback_img_layout)
        LinearLayout img_layout;
        @BindView(R.id.fb_sent_content_layout)
        LinearLayout content_layout;
        @BindView(R.id.img_user_avatar)
        ImageView avatar;

        public SendViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }
    }

    /**
     * Holder for a reply; besides its views, it keeps the row's context, which the more button's
     * listener uses to build and start the intent.
     */
    static class ReceiveViewHolder extends RecyclerView.ViewHolder{
        private Context context;
        @BindView(R.id.fb_reply)
        TextView reply;
        @BindView(R.id.fb_btn_more)
        ImageView btn_more;
        @BindView(R.id.fb_receive_content_layout)
        RelativeLayout content_layout;

        public ReceiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        public Context getContext() {
            return context;
        }
    }
}
