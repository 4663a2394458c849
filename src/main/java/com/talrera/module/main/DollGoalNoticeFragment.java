/*
 * Shows one floating notice about a user's box result over the activity's content view. show adds
 * the fragment to android.R.id.content, and onCreateView picks one of two layouts by the special
 * flag. onViewCreated then sets the background, the click jump, the avatar and the text, and
 * starts the animation. The view animates to translation 0 over 3 s, waits 3 s, slides left over 3
 * s and then removes its own fragment. On destroy the head of the shared
 * BaseActivity.bayWindowList is dropped and the next entry, if any, is posted on EventBus with
 * isFragmentSend set.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talrera.bean.live.OpenResult;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatFragment;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

public class DollGoalNoticeFragment extends CompatFragment {

    /**
     * Runs the 3 s pause between the slide-in and the slide-out animation.
     */
    private Handler handler = new Handler();
    /**
     * Read from the arguments in onViewCreated before getShowText runs. An earlier call to
     * getShowText would see null and skip the seriesType tag.
     */
    String seriesType;

    /**
     * The box is stored with putSerializable, so it must be Serializable to survive the arguments
     * bundle.
     */
    public static DollGoalNoticeFragment newInstance(OpenResult.Open box, boolean isCurLoginNotice, String seriesType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("open", box);
        bundle.putBoolean("click", isCurLoginNotice);
        bundle.putString("seriesType", seriesType);
        DollGoalNoticeFragment dollTopNoticeFragment = new DollGoalNoticeFragment();
        dollTopNoticeFragment.setArguments(bundle);
        return dollTopNoticeFragment;
    }

    /**
     * Names longer than five characters keep their first five followed by an ellipsis; for
     * example, "abcdefg" gives "abcde...". A null nick would throw, which is why getShowText
     * replaces null first.
     */
    private String truncateNick(String nick) {
        if (nick.length() > 5) {
            return nick.substring(0, Math.min(5, nick.length())) + "...";
        } else {
            return nick;
        }
    }

    /**
     * Builds the text as nick plus action phrase plus box name, sets it on contentText and returns
     * the same text. The phrase comes from orderType; orderType 4 and unknown types fall to the
     * default.
     */
    public String getShowText(OpenResult.Open box, TextView contentText) {
        String str;
        String showText;
        switch (box.orderType) {
            case 0:
                str = "拆到了一只";
                break;
            case 1:
                str = "扭到了一个";
                break;
            case 2:
                str = "购买了一个";
                break;
            case 3:
                str = "抽中了";
                break;
            case 5:
                str = TextUtils.equals(box.special, "1") ? "转到了隐藏" : "转到了";
                break;
            default:
                str = "获得了一个";
                break;
        }

        // Only the first matching rule applies. A special box gets no suffix even when seriesType
        // is "3", and the order-4 walls phrase replaces the action phrase only when neither
        // earlier condition holds.
        if (TextUtils.equals(box.special, "1")) {
            str = str + "";
        } else if (TextUtils.equals(seriesType, "3")) {
            str = str + "[热款]";
        } else if (box.orderType == 4 && box.wallsType == 1) {
            str = String.format("在拼箱拆拆乐购买了%s号盒子", box.boxid);
        }

        // Writes into the box itself, so a null nick stays empty for any later reader of this
        // object.
        if (box.nick == null) {
            box.nick = "";
        }
        showText = truncateNick(box.nick) + str + box.boxName;

        SpannableString spannableString = new SpannableString(showText);
        contentText.setText(spannableString);

        return spannableString.toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The arguments must contain "open", or box is null and reading special throws.
        OpenResult.Open box = (OpenResult.Open) getArguments().getSerializable("open");
        if (TextUtils.equals(box.special, "1")) {
            return View.inflate(getActivity(), R.layout.g8, null);
        } else {
            return View.inflate(getActivity(), R.layout.g7, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An empty queue skips both steps. After the head is removed, a queue that is now empty
        // posts nothing.
        if (!BaseActivity.bayWindowList.isEmpty()) {
            BaseActivity.bayWindowList.remove(0);
            if (!BaseActivity.bayWindowList.isEmpty()) {
                OpenResult box = BaseActivity.bayWindowList.get(0);
                box.isFragmentSend = true;
                EventBus.getDefault().post(box);
            }
        }
        handler.removeCallbacks(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView alert_goal_headimg = view.findViewById(R.id.kh);
        ImageView newsBg = view.findViewById(R.id.uq);
        ImageView goldtag = view.findViewById(R.id.kj);
        TextView newsContent = view.findViewById(R.id.al8);

        View alert_goal = view.findViewById(R.id.a5t);

        OpenResult.Open box = (OpenResult.Open) getArguments().getSerializable("open");
        boolean isCurLoginNotice = getArguments().getBoolean("click");
        seriesType = getArguments().getString("seriesType");
        // orderType selects the background and click action. Cases 0 to 3 attach empty listeners,
        // which still make the view clickable. Case 4 opens the walls page and case 5 the
        // turntable page, each with actId. Any other type attaches no listener.
        switch (box.orderType) {
            case 0:
                if ("1".equals(box.special)) {
                    newsBg.setImageResource(R.drawable.a27);
                } else {
                    newsBg.setImageResource(R.drawable.a26);
                }
                alert_goal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case 1:
                newsBg.setImageResource(R.drawable.a05);
                alert_goal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case 2:
                if ("1".equals(box.special)) {
                    newsBg.setImageResource(R.drawable.a1o);
                } else {
                    newsBg.setImageResource(R.drawable.a1n);
                }
                alert_goal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case 3:
                alert_goal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case 4:
                alert_goal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        APPUtils.dealUrl(getContext(), "app://buildWallsPage?actId=" + box.actId);
                    }
                });
                break;
            case 5:
                //转盘跳转
                alert_goal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty actId only logs, and no page opens.
                        if (!TextUtils.isEmpty(box.actId)) {
                            APPUtils.dealUrl(getContext(), "app://InfoNewTurntable?actId=" + box.actId);
                        } else {
                            LogUtil.i("全局飘窗：转盘跳转actId不存在", true);
                        }
                    }
                });
                break;
            default:
                break;
        }

        newsBg.setVisibility(View.VISIBLE);

        // Non-special notices hide the gold tag, load the avatar and use the plain background.
        // Special ones load the avatar in the later branch.
        if (!"1".equals(box.special)) {
            goldtag.setVisibility(View.GONE);
            ImageUtil.loadImg(alert_goal_headimg, box.avatar);
            alert_goal.setBackgroundResource(R.drawable.i5);
        }

        getShowText(box, newsContent);

        // Depends on getShowText having set the text just above, since the gradient width uses the
        // text length.
        if ("1".equals(box.special)) {
            ImageUtil.loadImg(alert_goal_headimg, box.avatar);
            TextPaint paint=newsContent.getPaint();//得到TextView 的画笔对象

            // The gradient spans text size times character count in pixels; for example, 14 px and
            // 20 characters give 280 px. Past that width, CLAMP keeps the end colour.
            LinearGradient linearGradient=new LinearGradient(0,0,paint.getTextSize()*newsContent.getText().length(),0,
                    Color.parseColor("#E46ADF"),Color.parseColor("#FFD961"), Shader.TileMode.CLAMP);//创建线性渐变LinearGradient对象
            paint.setShader(linearGradient);
            newsContent.invalidate();
        }

        view.animate().translationX(0).setDuration(3000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {

                // The slide-out target is -1.6 screen widths; for example, a width of 1080 gives
                // -1728 px.
                handler.postDelayed(() -> view.animate().translationX((float) (-App.screen_width * 1.6)).setDuration(3000).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is skipped once the fragment has lost its activity.
                        // commitAllowingStateLoss lets the removal run even after state has been
                        // saved.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().remove(DollGoalNoticeFragment.this).commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                }).start(), 3000);
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        }).start();
    }

    public void show(FragmentActivity activity) {
        // Returns without adding anything when the activity, its window or the content view is
        // missing.
        if (activity == null || activity.getWindow() == null || activity.findViewById(android.R.id.content) == null) {
            return;
        }

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, this).commitAllowingStateLoss();
    }
}
