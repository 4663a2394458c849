// Stand-in for MagicIndicator (not served): blends two ARGB colours channel by channel.
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            int from = (startValue >> shift) & 0xff;
            int to = (endValue >> shift) & 0xff;
            result |= ((from + (int) (fraction * (to - from))) & 0xff) << shift;
        }
        return result;
    }
}
