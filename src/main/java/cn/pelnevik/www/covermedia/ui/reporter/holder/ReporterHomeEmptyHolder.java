package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

/**
 * Shows an empty-state image and message in a RecyclerView row, whose vertical margins are set
 * once in the constructor.
 */
public class ReporterHomeEmptyHolder extends ButterKnifeViewHolder {


    @BindView(com.bingtuan.android.app.R.id.not_login_tv)
    TextView mNotLoginTv;
    @BindView(R.id.image)
    ImageView image;

    public ReporterHomeEmptyHolder(View itemView) {
        super(itemView);
        // The cast requires itemView to already carry RecyclerView.LayoutParams, for example when
        // it is inflated with the RecyclerView as parent; otherwise the value is null or of
        // another type.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // 38dp above and 37dp below, converted to pixels and truncated to int.
        layoutParams.setMargins(0, (int) DensityUtils2.dpToPx(38), 0, (int) DensityUtils2.dpToPx(37));
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Both arguments are resource ids; calling this again replaces the text and the image.
     */
    public void showEmpty(@DrawableRes int id, @StringRes int stringId) {
        mNotLoginTv.setText(stringId);
        image.setImageResource(id);
    }
}
