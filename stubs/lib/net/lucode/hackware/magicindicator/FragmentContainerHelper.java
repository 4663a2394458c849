// Stand-in for MagicIndicator (not served): position lookup for indicators.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {
    /**
     * The title's position data; for an index past either end, a made-up slot continuing the row
     * in steps of the end title's width, so an indicator can slide out smoothly.
     */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        }
        PositionData edge = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int shift = (index < 0 ? index : index - list.size() + 1) * (edge.mRight - edge.mLeft);
        PositionData result = new PositionData();
        result.mLeft = edge.mLeft + shift;
        result.mRight = edge.mRight + shift;
        result.mContentLeft = edge.mContentLeft + shift;
        result.mContentRight = edge.mContentRight + shift;
        return result;
    }
}
