package com.talrera.bean;

/**
 * One row of getSeriesLimitList; the app reads none of its fields.
 */
public class LimitTimeListEntity {
}
