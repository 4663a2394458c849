/*
 * Offers an app update in a dialog that neither the back key nor an outside tap can close. "Later"
 * stores the offered version in SPUtils and posts event 1009. The update button installs an APK
 * already in the cache directory, or starts a download there whose listener installs the file when
 * it finishes. Before installing, the APK's package name and signatures must match the running
 * app, and a mismatch deletes the file. Installation asks for REQUEST_INSTALL_PACKAGES and then
 * hands the file to the system installer.
 */
package com.talrera.module.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.talrera.bean.VersionInfoBean;
import com.talrera.lib.http.CommonDownloadListener;
import com.talrera.lib.http.TalreraHeaders;
import com.talrera.lib.http.TalreraHttp;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtil;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：版本更新对话框
 */
public class UpdateDialog extends ExposedDialogFragment implements View.OnClickListener {

    private VersionInfoBean versionInfo;

    public static UpdateDialog newInstance(VersionInfoBean versionInfoBean) {

        Bundle args = new Bundle();
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);
        // versionInfo goes in a field, not in arguments, so it is null after the system rebuilds
        // the fragment; onViewCreated then closes the dialog.
        fragment.versionInfo = versionInfoBean;
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Every path ends in dismiss except installing a cached file, which returns early and
        // dismisses a second later through handler.
        switch (v.getId()) {
            case R.id.a0t:
                SPUtils.put(getContext(), "latest_ver", versionInfo.newestVersion);
                SPUtils.put(getContext(), "pass_update", true);
                EventBus.getDefault().post(1009);
                LogService.writeLog(getContext(), "更新弹窗：以后再说");
                break;
            case R.id.a2n:
                File downloadFile = getDownloadFile();
                if (downloadFile.isFile()) {
                    installApk(downloadFile);
                    // The delayed close also clears versionDot; the dismiss is wrapped so an
                    // exception there does not stop that flag from being written.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                dismissAllowingStateLoss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SPUtils.put(getContext(), "versionDot", false);
                        }
                    }, 1000);
                    return;
                } else {
                    // No download starts without a cache directory; getDownloadFile then falls
                    // back to a files-directory path.
                    if (!(context.getCacheDir() == null)) {
                        // Only the text before the first "#" is used as the download URL: for
                        // "A#B" that is "A".
                        String[] ss = versionInfo.downloadAddr.split("#");
                        TalreraHttp.createHttp().download(ss[0], context.getCacheDir().getAbsolutePath(), apkFileName(), true, false, downloadListener);
                    }
                    LogService.writeLog(getContext(), "更新弹窗：立即更新");
                }
        }
        dismiss();
    }

    /**
     * Captured in onCreate so that the download listener and installApk still have a Context after
     * the dialog is dismissed while the download runs.
     */
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fb);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.f_, container, false);
    }

    private Handler handler = new Handler();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // versionInfo is only set by newInstance, so a rebuilt fragment has none and closes at
        // once.
        if (versionInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Not cancelable, and the listener consumes every back-key event, so only the two buttons
        // close the dialog.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }

            }
        });
        TextView update = view.findViewById(R.id.ajs);
        TextView newestVersion = view.findViewById(R.id.ap5);
        if (versionInfo != null) {
            update.setText(versionInfo.verIntro);
            newestVersion.setText(versionInfo.newestVersion);
        }

        view.findViewById(R.id.a0t).setOnClickListener(this);
        view.findViewById(R.id.a2n).setOnClickListener(this);
        TextView install = view.findViewById(R.id.a2n);
        // The label switches to install when an APK for this version already sits at the download
        // path.
        if (getDownloadFile().isFile()) {
            install.setText("立即安装");
        }
        // A mustUpdate of "2" hides the later button, leaving update as the only way out.
        if (!TextUtils.isEmpty(versionInfo.mustUpdate) && versionInfo.mustUpdate.equals("2")) {
            view.findViewById(R.id.a0t).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.a0t).setVisibility(View.VISIBLE);
        }
    }

    private File getDownloadFile() {
        File cache = context.getCacheDir();
        if (cache == null) {
            // Fallback used when there is no cache directory; onClick skips the download in that
            // case.
            return new File(context.getFilesDir(), "a/a/a");
        }
        LogUtil.i(String.format("下载apk完成进行安装，安装路径：%s%s", cache, apkFileName()));
        return new File(cache, apkFileName());
    }

    private String apkFileName() {
        // Keeps only the last path segment of newestVersion, so "a/b/2.0" names the file "2.0"
        // directly inside the cache directory; String.valueOf turns null into "null".
        return new File(String.valueOf(versionInfo.newestVersion)).getName();
    }

    /**
     * True only when the archive parses, carries at least one signature, declares this app's
     * package name, and has signatures equal in order to the installed ones; any exception gives
     * false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    private CommonDownloadListener downloadListener = new CommonDownloadListener() {


        @Override
        public void onDownloadError(Exception e) {
            ToastUtils.showShortToast(context, "下载失败");
        }

        @Override
        public void onFinish(String path) {
            LogUtil.i("下载apk完成 path:" + path);
            ToastUtils.showShortToast(context, "下载完成");
            installApk(getDownloadFile());
        }

        @Override
        public void onProgress(int progress, long total) {
            super.onProgress(progress, total);
            LogUtil.i("下载apk:" + progress);
        }

        @Override
        public void onStart(boolean isPause, long rangeBytes, TalreraHeaders responseHeaders, long totalBytes) {
            super.onStart(isPause, rangeBytes, responseHeaders, totalBytes);
            ToastUtils.showShortToast(context, "后台下载中...");
        }
    };

    private void installApk(final File apk) {
        // A missing file is ignored silently. A signature mismatch deletes the file, so the next
        // tap on update downloads again instead of installing.
        if (!apk.isFile()) {
            return;
        }
        if (!isSignedLikeThisApp(apk)) {
            apk.delete();
            ToastUtil.showToast(context, "安装包校验失败");
            return;
        }
        XXPermissions.with(context).permission(Permission.REQUEST_INSTALL_PACKAGES).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The version is recorded only once permission is granted, right before the
                // installer is launched.
                SPUtils.put(context, "latest_ver", versionInfo.newestVersion);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri;
                // From Android 7 a file URI cannot be passed to another app, so the file goes
                // through the FileProvider authority with a read grant.
                if (APPUtils.sdk(24)) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //android 7及其以上获取uri的方法
                    uri = FileProvider.getUriForFile(context, "com.lykj.xichai.fileprovider", apk);
                } else {
                    uri = Uri.fromFile(apk);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.showToast(context, "请到设置-允许安装未知来源处允许安装本应用才可升级");
            }
        });
    }
}
