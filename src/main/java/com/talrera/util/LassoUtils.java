/*
 * Answers point-in-polygon queries for a lasso drawn as a list of points. setLassoList copies the
 * points into parallel x and y arrays, and contains tests a point against that polygon by ray
 * casting. The single shared instance keeps state between these calls, so setLassoList must run
 * before contains gives a meaningful answer.
 */
package com.talrera.util;

import android.graphics.PointF;
import android.util.Log;

import java.util.List;

/**
 * 套索选择算法
 */
public class LassoUtils {
    private final String logTag = getClass().getSimpleName();//打印标识

    private static final LassoUtils instance = new LassoUtils();
    private int pointCount;
    private float[] xCoords;
    private float[] yCoords;

    public static LassoUtils getInstance() {
        return instance;
    }

    public LassoUtils() {
        Log.v(logTag, "LassoUtils()");
    }

    /**
     * Casts a ray from (x, y) toward negative x and toggles the result at each polygon edge it
     * crosses, so an odd count means inside. For the square (0,0),(10,0),(10,10),(0,10) and point
     * (5,5), only the edge from (0,10) to (0,0) crosses left of x=5, so the result is true. Before
     * any list is set, pointCount is 0, the loop never runs and the result is false.
     */
    public boolean contains(float x, float y) {
        boolean c = false;
        for (int i = 0, j = pointCount - 1; i < pointCount; j = i++) {
            // The straddle test needs one end below y and the other at or above it, so horizontal
            // edges never reach the division below.
            if (((yCoords[i] < y && yCoords[j] >= y) || (yCoords[j] < y && yCoords[i] >= y))
                    && (xCoords[i] + (y - yCoords[i]) / (yCoords[j] - yCoords[i]) * (xCoords[j] - xCoords[i]) < x)) {
                c =!c;
            }
        }
        return c;
    }

    /**
     * 传入套索点数据
     * @param pointFList
     */
    public void setLassoList(List<PointF> pointFList) {
        pointCount = pointFList.size();
        xCoords = new float[pointCount];
        yCoords = new float[pointCount];
        for (int i = 0; i < pointCount; i++) {
            xCoords[i] = pointFList.get(i).x;
            yCoords[i] = pointFList.get(i).y;
        }
    }

}
