/*
 * Uploads the log files named by an intent's data URI and deletes each one after it is stored
 * remotely. onHandleIntent accepts either a single file or a directory, and hands each file to a
 * Qiniu upload created through TalreraUploadManager with the token in App.qiNiuUploadUrl. Each
 * upload gets its own DeletFileCallback, which on success removes the local copy and reports the
 * remote key to the server through DollService.
 */
package com.talrera.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.util.LogUtil;
import com.lykj.xichai.R;

import java.io.File;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadService extends IntentService {
    public UploadService(String name) {
        super(name);
    }

    public UploadService( ) {
        super("UploadService");
        LogUtil.d("上传服务启动");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (null == intent) return;
        if (intent.getData() == null) return;
        String path = intent.getData().getPath();
        // Remote names live under "log/"; with the key from LogService.uploadLog this gives e.g.
        // "log/1700_42.txt".
        String key = "log/" + intent.getStringExtra("key");
        Log.d("UploadService", "onHandleIntent: 上传");
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists()) {
            Log.d("UploadService", "文件不存在");
            return;
        }
        Type type = new Type("PhotoServlet", "", "imeach");
        String token = App.qiNiuUploadUrl;
        // In a directory, each file gets the key plus its index, e.g. "log/1700_42.txt_0" and
        // "log/1700_42.txt_1"; the index follows the order listFiles returns, which the platform
        // does not fix.
        if (file.isDirectory() && file.listFiles() != null) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                TalreraUploadManager.createQiniuUpload(token, type).upload(key +
                        "_" + i, files[i].getAbsolutePath(),
                        new DeletFileCallback(files[i], key + "_" + i));
            }
        } else if (file.isFile()) {
            TalreraUploadManager.createQiniuUpload(token, type).upload(key,
                    file.getAbsolutePath(),
                    new DeletFileCallback(file, key));
        }

    }

    /**
     * Tracks one local file and its remote key for a single upload.
     */
    private static class DeletFileCallback implements IUploadCallback {

        private final File file;
        private final String remoteKey;

        DeletFileCallback(File file, String key) {
            this.file = file;
            remoteKey = key;
        }

        @Override
        public void onComplete(String url) {
            // The local file is deleted first, so it is not sent again on a later upload of the
            // same directory.
            file.delete();
            LogUtil.e("----上传onComplete----" + remoteKey);
            // Tells the log server which key was stored, along with the user id and the
            // R.string.ht resource; both outcomes of this call are only logged.
            App.logRetrofit.create(DollService.class).reportLog(App.myAccount.data.userId,
                    App.app.getString(R.string.ht),
                    "Android", remoteKey).enqueue(new Callback<JSONObject>() {
                @Override
                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                    LogUtil.e("----上传report成功----");
                }

                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {
                    LogUtil.e("----上传report失败----");
                }
            });
        }

        @Override
        public void onUploadFail(int i) {
            // The local file is kept, so a later upload of the same directory sends it again.
            Log.d("UploadService", "上传失败" + i);

        }
    }


}
