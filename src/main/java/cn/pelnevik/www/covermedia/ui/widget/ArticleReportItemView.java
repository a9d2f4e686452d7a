/*
 * Shows one selectable report reason as a row with a checkbox image and a title. setItemContent
 * stores a ReportItemEntity, writes its tip as the title and picks the checked or unchecked image
 * from its select flag. A click anywhere on the row flips that flag on the same entity object and
 * redraws the image, so whoever holds the entity reads the new state.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.ReportItemEntity;

import com.bingtuan.android.app.R;

public class ArticleReportItemView extends LinearLayout {
    private View itemView;
    private ImageView checkImage;
    private TextView titleView;
    private ReportItemEntity itemContent;

    public ArticleReportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this layout itself, so the click listener below
        // covers the whole row.
        itemView = LayoutInflater.from(context).inflate(R.layout.article_report_item_layout, this, true);
        checkImage = itemView.findViewById(R.id.img_box);
        titleView = itemView.findViewById(R.id.textView_myTitle);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSelect();
            }
        });
    }

    private void updateCheckState() {
        if (itemContent == null) {
            return;
        }

        if (itemContent.isSelect()) {
            checkImage.setImageResource(R.mipmap.ic_box_checked);
        } else {
            checkImage.setImageResource(R.mipmap.ic_box_uncheck);
        }
    }

    public void toggleSelect() {
        // Needs an entity set first; a click before setItemContent dereferences null.
        itemContent.setSelect(!itemContent.isSelect());
        updateCheckState();
    }

    public boolean getIsSelect() {
        if (itemContent == null) {
            return false;
        }
        return itemContent.isSelect();
    }

    public ReportItemEntity getItemContent() {
        return itemContent;
    }

    /**
     * The entity must be non-null: updateCheckState skips a null entity, but getTip would throw.
     */
    public void setItemContent(ReportItemEntity itemContent) {
        this.itemContent = itemContent;
        updateCheckState();
        titleView.setText(itemContent.getTip());
    }
}
