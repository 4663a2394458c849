// Stand-in for the old Weibo SDK (not served): the content of a share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public ImageObject imageObject;
}
