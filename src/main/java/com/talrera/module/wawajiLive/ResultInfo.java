/*
 * Plain holder of a result int, an integral int and a roomFirstCatch string.
 */
package com.talrera.module.wawajiLive;

public class ResultInfo {

    public int result;

    public int integral;

    public String roomFirstCatch;

}
