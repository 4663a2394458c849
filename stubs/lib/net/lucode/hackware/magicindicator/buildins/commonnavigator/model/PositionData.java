// Stand-in for MagicIndicator (not served): where a title sits in the navigator, whole view and content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Horizontal bounds only, unlike the library's class, which also keeps tops and bottoms.
 */
public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;
}
