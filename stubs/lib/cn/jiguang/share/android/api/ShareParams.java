// Stand-in for Jiguang JShare (not served): the app uses ShareParams only as a parameter type.
package cn.jiguang.share.android.api;

/**
 * Empty here, while JShare's ShareParams carries the share type, title, text and media.
 */
public class ShareParams {
}
