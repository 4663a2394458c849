package com.talrera.bean;

/**
 * One row of fosterGoodsList; the app reads none of its fields.
 */
public class FosterReceiveEntity {
}
