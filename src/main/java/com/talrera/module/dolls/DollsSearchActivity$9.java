/*
 * Receives the reply of the recommend-list request for DollsSearchActivity, caching the
 * Base64-decoded text and the fetch time before asking the activity to render it.
 */
package com.talrera.module.dolls;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.net.Tcallback;
import com.talrera.util.ACache;
import com.talrera.util.Base64;
import com.talrera.util.SPUtils;

class DollsSearchActivity$9 extends Tcallback<BaseEntity<String>> {
    DollsSearchActivity activity;

    DollsSearchActivity$9(DollsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(BaseEntity<String> result, int code) {
        // Progress is hidden for every code, so a failed request also clears the spinner; only
        // codes of zero or more touch the cache.
        this.activity.dismissLoadingProgress();
        if (code > -1) {
            String json = Base64.decode(result.data);
            ACache.get(App.mContext).put("save_search_dolls_recommend_list", json);
            SPUtils.put(this.activity, "save_get_all_wawa_nick_list_time", System.currentTimeMillis());
            this.activity.showRecommendList();
        }
    }
}
