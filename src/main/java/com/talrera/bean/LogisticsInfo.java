/*
 * Serializable holder of two public strings, sendCode and sendId.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 赠送娃娃的赠送id的实体类
 */

public class LogisticsInfo implements Serializable{

    public String sendCode;
    public String sendId;
}
