/*
 * A list row that holds one news entity and a result callback, and hands both the context and the
 * entity to that callback when the background view is clicked. Its @BindView fields are filled by
 * the matching binding class, which also routes clicks on view_bg to clickItem.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.callback.RobotResultCallback;
import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;

import com.bingtuan.android.app.R;

public class RobotMultiNewsDetailItemView extends LinearLayout {
    @BindView(R.id.imageView_avatar)
    ImageView imageViewAvatar;
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.view_bg)
    RelativeLayout viewBg;
    private RobotResultNewsEntity newsEntity;
    private RobotResultCallback robotNewsInterface;

    @OnClick(R.id.view_bg)
    public void clickItem() {
        // With no callback set, the click is ignored; the entity passed on is whatever
        // setNewsEntity last stored, or null if it was never called.
        if (getRobotNewsInterface() != null) getRobotNewsInterface().onRobotResult(getContext(), newsEntity);
    }

    public void setNewsEntity(RobotResultNewsEntity newsEntity) {
        this.newsEntity = newsEntity;
    }

    public RobotResultCallback getRobotNewsInterface() {
        return robotNewsInterface;
    }

    public void setRobotNewsInterface(RobotResultCallback robotNewsInterface) {
        this.robotNewsInterface = robotNewsInterface;
    }

    protected RobotMultiNewsDetailItemView() {
        super(null);
    }
}
