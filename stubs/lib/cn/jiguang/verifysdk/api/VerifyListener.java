// Stand-in for Jiguang JVerification (not served): result of loginAuth (6000 means a token was issued).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
