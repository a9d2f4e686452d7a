/*
 * Renders one advice entry in a list. bindData stores the entity, the two flags and the list
 * position in fields, then fills the author, media, location/status, related-article and reply
 * sections in turn, each reading those fields rather than parameters. Taps on the row, article
 * links, media cells and the cancel dialog's confirm button are forwarded to the
 * OnItemActionListener with the stored position, most of them behind a one-second
 * fast-double-click check. The cancel dialog is built once per view and reused across bindings.
 * setAdviseType should be called before bindData because the header icon reads adviseType while
 * binding.
 */
package cn.pelnevik.business.advise.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.feature.advise.AdviseColorIds;
import advise.view.AdviseDimenIds;
import advise.view.AdviseViewFactory;
import advise.view.CommonStringIds;
import app.config.DrawableIds;
import app.config.LayoutIds;

import app.advise.adapter.ImageGridAdapter;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import app.velsator.util.DateFormatUtil;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.view.ImageGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates its layout as a single full-width child and binds against that child, so the annotated
 * fields point at views inside the child rather than at this RelativeLayout; the view also acts as
 * the click listener for the whole row.
 */
public class AdviseItemView extends RelativeLayout implements View.OnClickListener {
	/**
	 * Fields are public and non-final because the binding class assigns them directly and nulls
	 * them again on unbind.
	 */
	@BindView(3463) public RelativeLayout clueTopLayout;
	@BindView(3136) public ImageView ivHeadView;
	@BindView(3671) public TextView tvNameView;
	@BindView(3670) public TextView tvLocationVisibleView;
	@BindView(3672) public TextView tvNameVisibleView;
	@BindView(3668) public TextView clueDateView;
	@BindView(3135) public ImageView clueActionView;
	@BindView(3667) public TextView clueContentView;
	@BindView(3064) public ImageGridView clueMediaGridView;
	@BindView(3146) public ImageView ivLocationIconView;
	@BindView(3669) public TextView tvClueLocationView;
	@BindView(3673) public TextView tvProcessingView;
	@BindView(3724) public View clueDividerView;
	@BindView(3666) public TextView clueArticleView;

	@BindView(3303) public LinearLayout replyLayout;
	@BindView(3675) public TextView replyDateView;
	@BindView(3674) public TextView replyContent;
	@BindView(3692) public TextView replyNameView;
	@BindView(3693) public TextView replyTitleView;
	@BindView(3137) public ImageView replyRedPoint;

	@BindView(2902) public LinearLayout clueItemLayout;

	/**
	 * Position captured at the last bindData; every callback reports this value, so a reused view
	 * reports its newest position.
	 */
	protected int itemPosition;
	/**
	 * True caps the content at three lines and allows the reply preview; false lifts the line
	 * limit and hides replies.
	 */
	protected boolean collapsed = true;
	/**
	 * True shows the open/not-open text instead of the avatar and name, and lets a status of 0
	 * make the status label a cancel button.
	 */
	protected boolean showAsAnonymous = true;
	protected NewsAdviseInfoEntity adviseInfo;
	protected OnItemActionListener actionListener;
	/**
	 * A value of 2 hides the header status icon; any other value looks the icon up from the
	 * status. The value is also handed to the cancel dialog as its type.
	 */
	protected int adviseType = 1;
	protected AdviseCancelDialog cancelDialog;

	public AdviseItemView(Context context) {
		this(context, null);
	}

	public AdviseItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AdviseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		// Inflated with a null root and attachToRoot false, so the layout root's own params are
		// dropped and the explicit MATCH_PARENT/WRAP_CONTENT params below apply.
		View view = layoutInflater.inflate(LayoutIds.adviseItemView, null,false);
		addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Must run before any bind method touches the fields; ids are resolved under the inflated
		// child.
		ButterKnife.bind(this, view);

		// Created once per view; the confirm listener reads itemPosition when clicked, so it
		// reports whatever position was bound most recently.
		cancelDialog = new AdviseCancelDialog(context);
		cancelDialog.setConfirmListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (actionListener != null) {
					actionListener.onCancelClick(itemPosition);
				}
			}
		});
	}

	/**
	 * 创建点击更多监听
	 * @return
	 */
	protected View.OnClickListener createActionClickListener() {
		return new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Drops the tap when SingleClickAspect reports a fast double click within a 1000
				// ms window.
				if (SingleClickAspect.isFastDoubleClick(1000)) return;
				// Reads adviseInfo at tap time, so it checks the currently bound entity; any
				// status other than STATUS_WAIT makes the tap a no-op.
				if (adviseInfo.getStatus() != NewsAdviseInfoEntity.STATUS_WAIT) return;

				// The isShowing check keeps repeated taps from reopening a dialog that is already
				// up.
				if (! cancelDialog.isShowing()) {
					// The type is set just before each show, so a setAdviseType made after binding
					// still reaches the dialog.
					cancelDialog.setDialogType(adviseType);
					cancelDialog.show();
				}
			}
		};
	}

	/**
	 * 获取状态icon
	 * @param status
	 * @return
	 */
	protected int getStatusIconRes(int status) {
		int iconRes;
		switch (status) {
			// default falls through into the STATUS_WAIT case, so unknown statuses also give 0,
			// which bindAuthorInfo takes as hiding the icon.
			default:
			case NewsAdviseInfoEntity.STATUS_WAIT:
				iconRes = 0;
				break;
			case NewsAdviseInfoEntity.STATUS_ADOPTED:
				iconRes = DrawableIds.actionIconStatus1;
				break;
			case NewsAdviseInfoEntity.STATUS_NOT_ADOPT:
				iconRes = DrawableIds.actionIconStatus2;
				break;
		}
		return iconRes;
	}

	/**
	 * 绑定数据
	 * @param info 舆情数据
	 * @param collapsed  是否折叠
	 * @param showAsAnonymous  是否匿名
	 * @param position  列表position
	 */
	public void bindData(NewsAdviseInfoEntity info, boolean collapsed, boolean showAsAnonymous, int position) {
		// A null entity returns early and leaves every view showing the previous binding.
		if (info == null) {
			return;
		}
		// Stored before any section binder runs, because the binders and the later callbacks read
		// these fields.
		adviseInfo = info;
		this.collapsed = collapsed;
		this.showAsAnonymous = showAsAnonymous;
		itemPosition = position;

		// One listener instance is shared by the header icon and the status label.
		View.OnClickListener cancelClickListener = createActionClickListener();
		bindAuthorInfo(cancelClickListener);
		bindMedia();
		bindLocationAndStatus(cancelClickListener);
		bindRelevanceNews();
		bindReplies();

		clueItemLayout.setOnClickListener(this);
	}

	/**
	 * 绑定词条
	 */
	protected void bindRelevanceNews() {
		// A null list and an empty list both hide the article line and its divider.
		if (adviseInfo.getRelevance_news() != null && adviseInfo.getRelevance_news().size() > 0) {
			clueArticleView.setVisibility(View.VISIBLE);
			clueDividerView.setVisibility(View.VISIBLE);

			SpannableStringBuilder sb = new SpannableStringBuilder();
			final SpannableString spTitle = new SpannableString(getContext().getResources().getString(
					CommonStringIds.relevanceNewsTitle));
			spTitle.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(AdviseDimenIds.relevanceTextSize)),
					0, spTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			spTitle.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(
					AdviseColorIds.relevanceTitleColor)), 0, spTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			spTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, spTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			// The heading span gets size, color and bold but no click handler, so only the titles
			// after it respond to taps.
			sb.append(spTitle);

			int articleCount = adviseInfo.getRelevance_news().size();
			for (int i = 0; i < articleCount; i++) {
				String articleTitle = adviseInfo.getRelevance_news().get(i).getNews_title();
				// Copied to a final local so each ClickableSpan reports its own index rather than
				// the loop's last value.
				final int articleIndex = i;
				// Every title except the last gets a trailing ideographic comma and space; titles
				// A, B, C become "A、 B、 C".
				SpannableString span = new SpannableString(articleTitle + (i == articleCount-1?"":"\u3001 "));
				span.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(AdviseDimenIds.relevanceTextSize)),
						0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				span.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(
						AdviseColorIds.relevanceArticleColor)), 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				span.setSpan(new ClickableSpan() { // 匹配的文字的点击事件
					@Override
					public void onClick(View widget) {
						if (SingleClickAspect.isFastDoubleClick(1000)) return;

						if (actionListener != null) {
							actionListener.onArticleClick(itemPosition, articleIndex);
						}
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						// Overriding without calling super skips the default link styling, so
						// there is no underline and the ForegroundColorSpan color shows.
						ds.setUnderlineText(false);
					}
				}, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

				sb.append(span);
			}
			// LinkMovementMethod is needed for the ClickableSpans to receive taps.
			clueArticleView.setMovementMethod(LinkMovementMethod.getInstance());
			clueArticleView.setText(sb);
		}else{
			clueArticleView.setVisibility(View.GONE);
			clueDividerView.setVisibility(View.GONE);
		}
	}

	/**
	 * 绑定作者信息
	 * @param cancelClickListener
	 */
	protected void bindAuthorInfo(View.OnClickListener cancelClickListener) {

		// In this mode the avatar and name are hidden; an open flag of 0 picks the not-open text,
		// and any other value picks the open text.
		if (showAsAnonymous) {

			ivHeadView.setVisibility(View.GONE);
			tvNameView.setVisibility(View.GONE);

			tvLocationVisibleView.setVisibility(View.VISIBLE);
			String strAuthor = adviseInfo.getOpen() == 0 ?
					getResources().getString(CommonStringIds.adviseNotOpen)
					: getResources().getString(CommonStringIds.adviseOpen);
			tvLocationVisibleView.setText(strAuthor);
			// Shown only when the anonymous flag is nonzero; its text is not set here, so it keeps
			// whatever the layout gives it.
			if (adviseInfo.getAnonymous() == 0) {
				tvNameVisibleView.setVisibility(View.GONE);
			} else {
				tvNameVisibleView.setVisibility(View.VISIBLE);
			}
		}else{

			ivHeadView.setVisibility(View.VISIBLE);
			tvNameView.setVisibility(View.VISIBLE);
			tvLocationVisibleView.setVisibility(View.GONE);
			tvNameVisibleView.setVisibility(View.GONE);

			// The registered factory supplies the placeholder used when the avatar URL is null or
			// empty; the same resource fills both image-resource arguments of the loader.
			int headId = CustomDataRegistry.get(
					AdviseViewFactory.class).getCustomData().getDefaultHeadRes();
			if (TextUtils.isEmpty(adviseInfo.getAvatar())) {
				ivHeadView.setImageResource(headId);
			}else{
				ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), adviseInfo.getAvatar(), ivHeadView,
						headId, headId);
			}

			// Fallback label used when relate_name is null or empty.
			String strVisitor = "匿名用户";
			if (TextUtils.isEmpty(adviseInfo.getRelate_name())) {
				tvNameView.setText(strVisitor);
			} else {
				tvNameView.setText(adviseInfo.getRelate_name());
			}
		}

		clueDateView.setText(DateFormatUtil.formatDateTime(adviseInfo.getCreate_time()));

		int iconRes;
		// adviseType 2 hides the header icon whatever the status.
		if (adviseType == 2) {
			iconRes = 0;
		}else {
			iconRes = getStatusIconRes(adviseInfo.getStatus());
		}

		if (iconRes == 0) {
			clueActionView.setVisibility(View.GONE);
		}else {
			clueActionView.setVisibility(View.VISIBLE);
			clueActionView.setImageResource(iconRes);
			clueActionView.setOnClickListener(cancelClickListener);
		}

		// Ellipsize is set only in the collapsed branch, so after expanding it stays at END, which
		// has no effect while lines are unlimited.
		if (collapsed) {
			clueContentView.setMaxLines(3);
			clueContentView.setEllipsize(TextUtils.TruncateAt.END);
		} else {
			clueContentView.setMaxLines(Integer.MAX_VALUE);
		}
		clueContentView.setText(adviseInfo.getContent());
	}

	/**
	 * 绑定地址、状态信息
	 * @param cancelClickListener
	 */
	protected void bindLocationAndStatus(View.OnClickListener cancelClickListener) {
		bindPosition();
		bindStatus(cancelClickListener);
	}

	/**
	 * 绑定地址
	 */
	protected void bindPosition() {

		// A null or empty position hides both the pin icon and the text.
		if (TextUtils.isEmpty(adviseInfo.getPosition())) {
			ivLocationIconView.setVisibility(GONE);
			tvClueLocationView.setVisibility(GONE);
		} else {
			ivLocationIconView.setVisibility(VISIBLE);
			tvClueLocationView.setVisibility(VISIBLE);
			tvClueLocationView.setText(adviseInfo.getPosition());
		}
	}

	/**
	 * 绑定图片、视频、语音
	 */
	protected void bindMedia() {

		// Pictures, then videos, then audios are merged into one list in that order, so grid
		// positions count pictures first; with 2 pictures and 1 video, the video sits at position
		// 2. Each item is tagged in place on the entity's own objects: 1, 2 or 3 by source.
		final List<NewsAdviseInfoEntity.UrlInfo> urls = new ArrayList<>();
		if (adviseInfo.getPics() != null) {
			for (NewsAdviseInfoEntity.UrlInfo info: adviseInfo.getPics()) {
				info.setType(1);
				urls.add(info);
			}
		}

		if (adviseInfo.getVideos() != null) {
			for (NewsAdviseInfoEntity.UrlInfo info: adviseInfo.getVideos()) {
				info.setType(2);
				// Only videos are given the entry's creation time.
				info.setPublishTime(adviseInfo.getCreate_time());
				urls.add(info);
			}
		}

		if (adviseInfo.getAudios() != null) {
			for (NewsAdviseInfoEntity.UrlInfo info: adviseInfo.getAudios()) {
				info.setType(3);
				urls.add(info);
			}
		}

		if (urls.size() > 0) {
			clueMediaGridView.setVisibility(VISIBLE);

			// A new adapter is built on every bind from the application context, the merged list
			// and the collapsed flag.
			ImageGridAdapter gridAdapter = new ImageGridAdapter(
					getContext().getApplicationContext(), urls, collapsed);
			clueMediaGridView.setAdapter(gridAdapter);
			clueMediaGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int imagePosition, long id) {
					if (SingleClickAspect.isFastDoubleClick(1000)) return;
					if (actionListener != null) {
						// Reports the merged list's size as the count, along with the row position
						// and the tapped cell position.
						actionListener.onMediaClick(view, urls.size(), itemPosition, imagePosition);
					}
				}
			});
			clueMediaGridView.setOnTouchInvalidPositionListener(new ImageGridView.OnTouchInvalidPositionListener() {
				@Override
				public boolean onTouchInvalidPosition(int motionEvent) {
					return false;
				}
			});
		}else {
			clueMediaGridView.setVisibility(GONE);
		}
	}

	/**
	 * 绑定状态信息
	 * @param cancelClickListener
	 */
	protected void bindStatus(View.OnClickListener cancelClickListener) {
		// Cancelling is offered only for status 0 and only when showAsAnonymous is true; statuses
		// 1 and 2 share one label.
		boolean canCancel = false;
		String statusStr;
		int status = adviseInfo.getStatus();
		switch (status) {
			case 0:
				canCancel = showAsAnonymous;
				statusStr = "待处理";
				break;
			case 1:
			case 2:
				statusStr = "已处理";
				break;
			case 3:
				statusStr = "已撤回";
				break;
			// Any other status hides the label and returns before the drawable and listener are
			// touched, so those keep the values from an earlier binding.
			default:
				tvProcessingView.setVisibility(GONE);
				return;
		}

		// Every status that is shown uses this one fixed color.
		int colorId = Color.parseColor("#EE3232");
		if (canCancel) {
			Drawable rightDrawable = getResources().getDrawable(DrawableIds.processingRightIcon);
			// The bounds run from y=2 down to the minimum height, so the icon is drawn two pixels
			// shorter than that height.
			rightDrawable.setBounds(0, 2, rightDrawable.getMinimumWidth(),
					rightDrawable.getMinimumHeight());// 必须设置图片大小，否则不显示

			tvProcessingView.setCompoundDrawables(null, null, rightDrawable, null);
			tvProcessingView.setOnClickListener(cancelClickListener);
		}else {
			tvProcessingView.setCompoundDrawables(null, null, null, null);
			// Clearing the listener matters for reused views; otherwise an earlier cancellable
			// binding would leave the label clickable.
			tvProcessingView.setOnClickListener(null);
		}

		tvProcessingView.setVisibility(VISIBLE);
		tvProcessingView.setText(statusStr);
		tvProcessingView.setTextColor(colorId);
	}

	/**
	 * 绑定回复
	 */
	protected void bindReplies() {

		/**
		 * 折叠显示且有回复信息时，显示第一条回复信息。
		 */
		if (!collapsed || adviseInfo.getReplies() == null
				|| adviseInfo.getReplies().size() <= 0 ) {
			replyLayout.setVisibility(View.GONE);
			return;
		}
		replyLayout.setVisibility(View.VISIBLE);
		int replyPosition = 0;
		// Only the first reply is shown, even when there are several.
		NewsAdviseInfoEntity.ReplyInfo info = adviseInfo.getReplies().get(replyPosition);
		// A null or empty org hides the name line instead of showing a blank one.
		if (TextUtils.isEmpty(info.getReply_org())) {
			replyNameView.setVisibility(GONE);
		}else {
			replyNameView.setText(info.getReply_org());
			replyNameView.setVisibility(VISIBLE);
		}
		// Reply time goes through the registered factory's formatter, while the item date above
		// uses DateFormatUtil.
		replyDateView.setText(CustomDataRegistry.get(AdviseViewFactory.class).formatTime(info.getReply_time()));
		replyContent.setText(info.getReply_content());

		if (adviseInfo.isHas_new_reply()) {
			replyRedPoint.setVisibility(View.VISIBLE);
		}else {
			replyRedPoint.setVisibility(View.GONE);
		}
	}


	@Override
	public void onClick(View v) {
		// Same one-second fast-double-click check as the other row actions.
		if (SingleClickAspect.isFastDoubleClick(1000)) return;

		if (actionListener != null) {
			actionListener.onItemClick(itemPosition);
		}
	}

	/**
	 * Each method receives the position captured at bind time; onMediaClick also gets the tapped
	 * cell view, the merged media count and the cell position.
	 */
	public interface OnItemActionListener {
		void onItemClick(int adviseIndex);
		void onCancelClick(int adviseIndex);
		void onArticleClick(int adviseIndex, int articleIndex);
		void onMediaClick(View imageView, int nine, int adviseIndex, int position);
	}

	public void setActionListener(OnItemActionListener listener) {
		this.actionListener = listener;
	}

	/**
	 * Read during bindData for the header icon and again when the dialog opens.
	 */
	public void setAdviseType(int type) {
		this.adviseType = type;
	}
}
