package com.talrera.view;

/** Footer of the coupon, bill and record lists: the same footer as CommonLoadmoreView. */
public class CouponLoadmoreView extends CommonLoadmoreView {
}
