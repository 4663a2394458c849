/*
 * Handles the launch that an OPPO push notification triggers. initData copies every intent extra
 * into a string map. A non-empty "url" extra goes to WelcomeActivity when the account has no
 * session, and otherwise straight to APPUtils.dealUrl. A non-empty "touchId" is then reported as a
 * push click. The activity finishes when there are no extras, or after handling a non-empty map.
 */
package com.talrera.receiver.oppoReceiver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.lykj.xichai.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class OppoPushActivity extends BaseActivity {

    @Override
    protected void initData() {
        if (null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            Set<String> set = bundle.keySet();
            Map<String, String> map = new HashMap<>();

            if (null != set) {
                for (String str : set) {
                    // Bundle.getString returns null for extras whose value is not a String, so
                    // those keys map to null.
                    String value = bundle.getString(str);
                    map.put(str, value);
                }
            }

            LogUtil.d("oppo推送的值是：" + map.toString());

            if (map.size() > 0) {
                String touchId = map.get("touchId");
                String jsonUrlStr = "";
                // Getting here means the map has entries, so set was non-null when this runs.
                if (set.contains("url")) {
                    jsonUrlStr = map.get("url");
                }
                if (!TextUtils.isEmpty(jsonUrlStr)) {
                    Data data = App.myAccount.data;
                    // Without session data the URL is not opened directly; it is passed on to
                    // WelcomeActivity as its "url" extra.
                    if (data == null || TextUtils.isEmpty(data.sessionId)) {
                        Intent intent = new Intent();
                        intent.setClass(this, WelcomeActivity.class);
                        intent.putExtra("url", jsonUrlStr);
                        startActivity(intent);
                    } else {
                        APPUtils.dealUrl(this, jsonUrlStr);
                    }
                }
                if (!TextUtils.isEmpty(touchId)) {
                    APPUtils.userClickMessageAndPush("OPPO推送", touchId, "1");
                }
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.bv;
    }
}
