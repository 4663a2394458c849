// Stand-in for the old Weibo SDK (not served): the app uses Response only as a type.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
    }
}
