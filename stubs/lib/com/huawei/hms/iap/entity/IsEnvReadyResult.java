// Stand-in for Huawei IAP (com.huawei.hms.iap, not served): result of isEnvReady, never produced here.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
