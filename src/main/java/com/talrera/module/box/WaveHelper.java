/*
 * Animates a WaveView with three property animators run together. The wave shift loops each
 * second, the water level is held at the given ratio, and the amplitude rises and falls between
 * 0.0001 and 0.06 over five-second passes. start() turns the wave on and plays the set; cancel()
 * ends it.
 */
package com.talrera.module.box;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private final float waterLevel;
    private AnimatorSet animatorSet;

    private WaveView waveView;

    public WaveHelper(WaveView waveView, float lev) {
        this.waveView = waveView;
        this.waterLevel = lev;
        initAnimators();
    }

    private void initAnimators() {
        List<Animator> animators = new ArrayList<>();

        // ObjectAnimator finds setters by property name at runtime, so "waveShiftRatio" must match
        // a setWaveShiftRatio method on WaveView.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // Start and end values are equal, so the level stays fixed at lev for the whole ten
        // seconds rather than filling up.
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", waterLevel, waterLevel);
        waterLevelAnim.setDuration(10000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        // The 0.0001 lower bound keeps the wave from going fully flat; REVERSE with INFINITE
        // repeat makes it swell and settle in a 10-second cycle.
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.06f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void cancel() {
        if (animatorSet != null) {
            // end() moves the animators to their end values, unlike cancel() which stops them
            // where they are.
            animatorSet.end();
        }
    }

    public void start() {
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }
}
