/*
 * Picks the Share implementation for a platform. When TalreraHttp.sharePicture is empty it returns
 * the plain class; otherwise it returns the ML variant, which in MLSinaWeiboShare's case shares
 * that picture instead of the caller's image. Platforms without a case return null, so callers
 * must check before use.
 */
package com.talrera.common.share.core;

import android.text.TextUtils;

import com.talrera.lib.http.TalreraHttp;

public class ShareFactor {

    public static Share createShare(ShareManager.SharePlatform platform) {
        Share share = null;
        switch (platform) {
            case wechat:
            	if (TextUtils.isEmpty(TalreraHttp.sharePicture)) {
            		 share = new WechatShare();
            	}else{
            		 share = new MLWechatShare();
            	}
                break;

            case qq:
            	  if (TextUtils.isEmpty(TalreraHttp.sharePicture)) {
            		  share = new QQShare();
            	  }else{
            		  share = new MLQQShare();
            	  }
               
                break;

            case qzone:
            	 if (TextUtils.isEmpty(TalreraHttp.sharePicture)) {
            		 share = new QzoneShare();
            	 }else{
            		 share = new MLQzoneShare();
            	 }
               
                break;
            case sinaweibo:
            	  if (TextUtils.isEmpty(TalreraHttp.sharePicture)) {
            		 share = new SinaWeiboShare();
            	  }else{
            		  share = new MLSinaWeiboShare();
            	  }
              
                break;
            default:
                break;
        }
        return share;
    }
}
