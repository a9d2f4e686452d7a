/*
 * Shows the list of sign records passed in by the caller. initViews reads the serialized entity
 * from the intent and hands its map to ScoreSignRecordAdapter in a vertical list. It then picks
 * the back icon for the current day or night theme, and onThemeChange repeats that choice.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.SignRecordListEntity;
import cn.pelnevik.www.covermedia.ui.adapter.ScoreSignRecordAdapter;

import com.bingtuan.android.app.R;

import java.util.LinkedHashMap;

/**
 * 签到记录界面
 */
public class SignRecordActivity extends BaseActivity {

    @BindView(R.id.recycler_sign_record)
    RecyclerView recycler_sign_record;
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signrecord;
    }

    @Override
    protected void initViews() {
        super.initViews();
        try {
            // Expects a SignRecordListEntity under the "data" extra. If the extra is absent or of
            // another type, the exception is caught and only printed, so the list gets no adapter.
            // setTheme() below still runs in that case.
            SignRecordListEntity entity = (SignRecordListEntity) getIntent().getSerializableExtra("data");
            LinkedHashMap list = entity.getMap();
            recycler_sign_record.setLayoutManager(new LinearLayoutManager(SignRecordActivity.this));
            recycler_sign_record.setAdapter(new ScoreSignRecordAdapter(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTheme();
    }

    private void setTheme(){
        // Called from initViews and again on each theme change, so the back arrow follows whatever
        // mode ThemeUtils reports.
        if (ThemeUtils.isNightMode(this)){
            img_back.setImageResource(R.mipmap.ic_back_night);
        }else{
            img_back.setImageResource(R.mipmap.ic_back_day);
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        setTheme();
    }

    /**
     * The back image's click, bound in the view binding, simply closes this screen.
     */
    @OnClick(R.id.img_back)
    public void goBack(){
        finish();
    }
}
