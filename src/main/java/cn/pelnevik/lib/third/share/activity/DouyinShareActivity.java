package cn.pelnevik.lib.third.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.pelnevik.lib.third.config.PlatformConfig;
import cn.pelnevik.lib.third.platform.PlatformDY;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Receives the Douyin SDK's result callbacks; both a fresh launch and a relaunch pass their intent
 * to handleIntent with this activity as the handler. A result goes to the Douyin platform, which tells the
 * share's listeners, and the activity closes; it closes too on an intent the SDK cannot read.
 */
public class DouyinShareActivity extends Activity implements IApiEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        Intent intent = getIntent();
        //使用handleIntent解析intent，并监听返回结果，监听器为当前Activity实现的IApiEventHandler接口。
        douYinOpenApi.handleIntent(intent, this);
    }

    /**
     * The activity may be reused with a new intent, so that intent also has to be parsed here, or
     * the result would be lost.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        //使用handleIntent解析intent，并监听返回结果，监听器为当前Activity实现的IApiEventHandler接口。
        douYinOpenApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        ((PlatformDY) PlatformConfig.findPlatform(7)).handleResp(resp);
        finish();
    }

    @Override
    public void onErrorIntent(Intent intent) {
        finish();
    }
}
