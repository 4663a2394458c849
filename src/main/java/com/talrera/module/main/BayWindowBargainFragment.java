/*
 * Fragment overlay that shows a money amount, slides its view into place, holds it for three
 * seconds, slides it far to the left and then removes itself. The amount travels as a string
 * argument from newInstance to onViewCreated. show attaches the fragment over the activity's
 * content area, and after that the whole cycle runs with no further calls from the host.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.FormatUtils;
import com.lykj.xichai.R;

public class BayWindowBargainFragment extends CompatFragment {

    public static BayWindowBargainFragment newInstance(String money) {
        Bundle args = new Bundle();
        args.putString("money", money);
        BayWindowBargainFragment fragment = new BayWindowBargainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ch, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument must be a parseable number; a null or non-numeric string makes
        // Double.parseDouble throw before any animation starts.
        String money = getArguments().getString("money");
        TextView tvMoney = getView().findViewById(R.id.zp);
        tvMoney.setText(FormatUtils.getTwoDecimal(Double.parseDouble(money)) + "元");

        view.animate().translationX(0).setDuration(1000).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the one-second slide back to translationX 0, this posts a 3000 ms pause,
                // so the amount stays readable before animateOut begins.
                tvMoney.postDelayed(() -> animateOut(view), 3000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    private void animateOut(View view) {
        // Targets 1.6 screen widths to the left. For example, on a 1080 px wide screen the target
        // is -1728 px, reached over three seconds.
        view.animate().translationX((float) (-App.screen_width * 1.6)).setDuration(3000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal happens only while the fragment still has an activity.
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().remove(BayWindowBargainFragment.this).commitAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public void show(FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, this).commitAllowingStateLoss();
    }
}
