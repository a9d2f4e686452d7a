/*
 * Records audio through AudioRecordManager and plays each finished recording back in a loop with
 * MediaPlayer. The start button releases any current player and starts a recording with fixed
 * options; its success callback creates a fresh looping player for the new file. The stop button
 * ends recording, and onDestroy releases both the recorder and the player.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.audio.record.AudioRecordManager;
import cn.pelnevik.lib.audio.record.RecordOptions;
import cn.pelnevik.lib.audio.record.RecordProgressListener;
import cn.pelnevik.lib.common.manager.TaskManager;

import com.bingtuan.android.app.R;

import java.io.File;

public class AudioRecordActivity extends ComponentActivity {
    /**
     * Used only to tag the permission request.
     */
    private final int requestCode = 10002;

    private MediaPlayer mediaPlayer;

    @BindView(R.id.tv_status)
    TextView tvStatusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_record);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests exist only from API 23 (M); the result is not handled
            // here.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
        // Created up front so onStartClick and onDestroy always have a player to stop and release.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AudioRecordManager.getInstance().release();

        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_start_record)
    public void onStartClick() {
        try {
            // The player may already be released or never started, so stop and release are wrapped
            // and their exceptions only logged.
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordOptions recordOptions = new RecordOptions();
        recordOptions.setLoopBackground(true);
        recordOptions.setPath("https://media.example/sample_audio.mp3");
        // setLoopBackground, setPath and setVolume values are passed to the recorder unchanged.
        recordOptions.setVolume(50);
        recordOptions.setProcessor(new RecordProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProcessing(String message) {
                // Shows each progress message from the recorder in the status view.
                tvStatusView.setText(message);
            }

            @Override
            public void onSuccess(final String path, long time, long fileSize) {
                TaskManager.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                                // Replaces the released player with one for the recorded file;
                                // MediaPlayer.create returns null on failure, and the resulting
                                // exception is caught below.
                                mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(path)));
                                mediaPlayer.setLooping(true);
                                mediaPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
        AudioRecordManager.getInstance().start(this, recordOptions);

    }

    @OnClick(R.id.btn_stop_record)
    public void onStopClick() {
        // Ends the current recording; its result arrives through the listener's onSuccess or
        // onFailed.
        AudioRecordManager.getInstance().stop();
    }
}
