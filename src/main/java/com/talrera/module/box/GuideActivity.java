/*
 * Shows a sequence of full-screen guide images, given as drawable resource ids, at most once for
 * each save key. start() checks and sets a flag in MMKV before it launches the screen. initData()
 * copies the ids into a queue and shows the first one. Each tap on the image polls the next id
 * from that same queue and finishes the screen once the queue is empty. Only one decoded bitmap is
 * held at a time: it is recycled before the next image loads and again in onDestroy.
 */
package com.talrera.module.box;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.MMKVUtils;
import com.talrera.util.image.ImageUtil;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.LinkedList;

public class GuideActivity  extends BaseActivity {
    @BindView(R.id.sj)
    ImageView ivGuide ;
    /**
     * Holds the drawable resource id of the image on screen, not its position in the list.
     */
    private int currentIndex;
    /**
     * The single decoded bitmap currently shown; showGuideImage and onDestroy are the only places
     * that recycle it.
     */
    private Bitmap currentBitmap ;

    /**
     * A missing key reads as "0", so a new key shows the guide. The flag is written as "1" before
     * the activity starts, so leaving the guide early still counts as seen; any stored value other
     * than "0" skips it.
     */
    public static void start(Context context, ArrayList<Integer> imgRes, String saveKey) {
        //如果没看过就跳转
        if (MMKVUtils.get(App.mContext, saveKey,"0").equals("0")) {
            MMKVUtils.put(App.mContext, saveKey,"1");
            Intent intent = new Intent(context, GuideActivity.class);
            intent.putIntegerArrayListExtra("img",imgRes);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.ca;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bitmap memory right away rather than waiting for garbage collection; the
        // field is nulled so no later code can touch the recycled bitmap.
        if(currentBitmap!=null && !currentBitmap.isRecycled()){
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }

    @Override
    protected void initData() {
        ArrayList<Integer> listData = getIntent().getIntegerArrayListExtra("img");
        // A missing or empty extra finishes the screen at once, with nothing shown.
        if(listData!=null && !listData.isEmpty()){
            // The queue is captured by the click lambda, so every tap consumes from the same list.
            // Example: ids [a, b, c] show a now; tap one shows b, tap two shows c, and tap three
            // finishes.
            LinkedList<Integer> list = new LinkedList<>();
            for(int i=0;i<listData.size();i++){
                list.add(listData.get(i));
            }
            // poll's Integer is unboxed into an int, so list elements must be non-null.
            currentIndex = list.poll();
            showGuideImage(currentIndex);
            ivGuide.setOnClickListener(v->onGuideClick(list,v));
        }else{
            finish();
        }
    }

    private void onGuideClick(LinkedList<Integer> list,View view){
        if(!list.isEmpty()){
            currentIndex = list.poll();
            showGuideImage(currentIndex);
        }else{
            finish();
        }
    }

    private void showGuideImage(int imgRes){
        // Recycling before decoding keeps at most one guide bitmap in memory, even with many
        // pages.
        if(currentBitmap!=null && !currentBitmap.isRecycled()){
            currentBitmap.recycle();
        }
        currentBitmap  = ImageUtil.readBitMap(this,imgRes);
        ivGuide.setImageBitmap(currentBitmap);
    }
}
