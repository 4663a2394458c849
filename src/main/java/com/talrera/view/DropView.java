/*
 * Plays a falling-pictures animation. An infinitely repeating ValueAnimator drives a per-frame
 * listener that moves every active DropDrawable by the time elapsed since the last frame. The
 * listener returns drawables that pass the bottom edge to a pool and launches a new one from the
 * pool once the newest has dropped far enough; onDraw then paints each with its own scale,
 * rotation and position. startRain empties the lists, pre-fills the pool with packetCount
 * drawables and starts the animator. stopRainNow only blocks new spawns; when the screen has
 * emptied, finishRain cancels the animator and calls onAnimationEnd. Bitmaps must be added through
 * addPacketBitmap before startRain, because pool filling and spawning are skipped while
 * packetBitmaps is empty.
 */
package com.talrera.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talrera.voicebroadcast.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

/**
 * a view that plays a rain animation with pictures<br>
 * <br>
 * Some attributes can be set<br>
 * <b>packetCount</b>:the count of packets<br>
 */
public class DropView extends View {
	/**
	 * recycled DropDrawables
	 */
	private LinkedList<DropDrawable> pooledDrawables = new LinkedList<DropDrawable>();

	private SparseArray<DropDrawable> drawableCache = new SparseArray<DropDrawable>();

	/**
	 * all active DropDrawables
	 */
	private LinkedList<DropDrawable> activeDrawables = new LinkedList<DropDrawable>();

	/**
	 * a list to hold all packet bitmaps
	 */
	private List<Bitmap> packetBitmaps = new ArrayList<Bitmap>();

	/**
	 * 停止动画
	 */
	private boolean stopRequested = false;

	/**
	 * the count of packets
	 */
	private int packetCount;

	/**
	 * the speed of fall
	 */
	private int speed = 600;

	/**
	 * listener to listen if a packet is clicked
	 */
	private OnRedPacketClickListener clickListener;

	private Random random = new Random();

	/**
	 * Set in onSizeChanged and 0 before the first layout; a DropDrawable given 0 falls back to the
	 * display width for its lanes.
	 */
	private int viewWidth;
	
	/**
	 * One matrix is reused for every drawable in onDraw and reset before each one, so drawing
	 * allocates nothing per frame.
	 */
	private Matrix matrix = new Matrix();
	private Paint paint;
	private ValueAnimator animator;
	/**
	 * Uptime in milliseconds of the previous frame; it must be refreshed just before
	 * animator.start, or the first delta would include the idle time and make drawables jump.
	 */
	private long lastFrameTime;

	public DropView(Context context) {
		super(context);
		init();
	}
	public void pauseAnimation(){}
	/**
	 * Calls recycle() on pooled drawables only, then empties pool, cache and active list so a new
	 * run starts with no drawables.
	 */
	private void recycleAll() {
		// 由于drawable内部引用有来自外部资源的引用，所以回收所有资源
		Iterator<DropDrawable> iterator = pooledDrawables.iterator();
		while (iterator.hasNext()) {
			DropDrawable drawable = iterator.next();
			drawable.recycle();
		}
		pooledDrawables.clear();
		drawableCache.clear();
		activeDrawables.clear();
	}

	/**
	 * Clears the lists but keeps packetBitmaps, so a later startRain can reuse the same pictures.
	 */
	private void finishRain() {
		// 动画结束,这里移除所有资源文件
		animator.cancel();
		pooledDrawables.clear();
		drawableCache.clear();
		activeDrawables.clear();
		if (clickListener != null) {
			clickListener.onAnimationEnd();
		}
	}

	/**
	 * Creates one drawable only when the pool is empty, so the pool grows past packetCount only
	 * when more drawables are needed at once.
	 */
	private void spawnDrawable() {
		if(pooledDrawables.isEmpty() && !packetBitmaps.isEmpty())
		{
			DropDrawable d = new DropDrawable(getContext(), packetBitmaps.get(0),
					speed, viewWidth);
			createdCount++;
			pooledDrawables.add(d);
		}
	}

	private void init() {
		paint = new Paint();
		// 开启位图过滤
		paint.setFilterBitmap(true);
		// 开启抖动显示
		paint.setDither(true);
		paint.setAntiAlias(true);

		animator = ValueAnimator.ofFloat(0f, 1f);
		// Draws through a hardware layer, which suits the per-frame bitmap redraws.
		setLayerType(View.LAYER_TYPE_HARDWARE, null);
		setupAnimator();
	}

	private void setupAnimator() {
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// 计算时差
				long now = SystemClock.elapsedRealtime();
				// Example: frames 16 ms apart give 0.016 s, so a drawable with mSpeedY 600 px/s
				// moves 9.6 px.
				float deltaInSec = (float)(now - lastFrameTime) / 1000f;
				lastFrameTime = now;
				// 处理所有正在下落的DropDrawable，重新计算位置，如果到达底部，回收
				ListIterator<DropDrawable> iter = activeDrawables
						.listIterator();
				DropDrawable drawable;
				while (iter.hasNext()) {
					drawable = iter.next();
					drawable.update(deltaInSec);
					// y is the top edge, so a drawable is returned only after it has fully left
					// the bottom.
					if (drawable.y > getHeight()) {
						iter.remove();
						// Drawables are returned to the pool, not dropped, so later spawns reuse
						// them.
						pooledDrawables.add(drawable);
					}
				}
				// 派生新的DropDrawable
				if(!stopRequested)
				{
					// add appends, so the last element is always the most recently launched
					// drawable.
					drawable = activeDrawables.peekLast();
					// Spacing rule: with a height of 2000 px, the next drawable launches only
					// after the newest one's top edge is past y = 160 px.
					if ((drawable == null || drawable.y > getHeight() * 0.08) && !packetBitmaps.isEmpty())
					{
						spawnDrawable();
						// Never null here, because spawnDrawable has just made sure the pool has
						// an entry (the bitmap check above guarantees it can).
						DropDrawable d = pooledDrawables.poll();
						assignBitmap(d);
						// The newest drawable's lane is passed so that consecutive drawables sit
						// at least two lanes apart; with none active, 0 is used, so the first
						// lands in lane 2, 3 or 4.
						d.launch(drawable == null ? 0 : drawable.getLane());
						activeDrawables.add(d);
					}
				}
				// 检测是否动画结束
				if (stopRequested && activeDrawables.isEmpty()) {
					// Ending waits until every drawable already on screen has fallen out.
					finishRain();
				}
				invalidate();
			}
		});

		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new LinearInterpolator());
		// The listener uses wall-clock deltas, not the animated fraction, so this duration does
		// not affect fall speed.
		animator.setDuration(10 * 1000);
	}

	private void assignBitmap(DropDrawable d) {
		if (packetBitmaps.isEmpty())
			return;
		// A pooled drawable can get a different picture on each reuse, and its click state is
		// reset to false.
		Bitmap b = packetBitmaps.get(random.nextInt(packetBitmaps.size()));
		// 默认忽略点击事件
		d.setClickable(false);
		d.setBitmap(b);
	}

	/**
	 * add a bitmap to the list,amd use it as a packet background
	 * 
	 * @param bmp
	 *            :bitmap
	 */
	public void addPacketBitmap(Bitmap bmp) {
		packetBitmaps.add(bmp);
	}

	/**
	 * get the speed in pixels
	 */
	public int getSpeed() {
		return speed;
	}

	public boolean isRuning()
	{
		// Stays true after stopRainNow until finishRain cancels, and becomes false after
		// pauseRain.
		return animator.isRunning();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Order matters: scale to the launch size, rotate about the centre of the scaled size,
		// then move the top-left to (x, y).
		for (DropDrawable d : activeDrawables) {
			// 更新matrix
			matrix.reset();
			matrix.preScale(d.getScale(), d.getScale());
			matrix.postRotate(d.rotation, d.width / 2, d.height / 2);
			matrix.postTranslate(d.x, d.y);
			canvas.drawBitmap(d.mBitmap, matrix, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
	}

	/**
	 * 暂停红包雨的动画
	 */
	public void pauseRain() {
		// cancel keeps all drawables in place; restartRain resets lastFrameTime, so the first
		// frame after it does not span the pause.
		animator.cancel();
	}

	/**
	 * 重新启动红包雨
	 */
	public void restartRain() {
		lastFrameTime = SystemClock.elapsedRealtime();
		animator.start();
	}

	/**
	 * @param li:listener onRedPacketClickListener
	 *            will be called when a packet is clicked
	 */
	public void setOnRedPacketClickListener(OnRedPacketClickListener li) {
		clickListener = li;
	}

	/**
	 * 创建一定数量的DropDrawable放入回收池
	 */
	public void setRedpacketCount(int c) {
		// Without bitmaps the pool stays empty and nothing can fall.
		if (packetBitmaps.isEmpty())
			return;
		DropDrawable pd;
		for (int i = 0; i < c; i++) {
			Bitmap b;
			b = packetBitmaps.get(random.nextInt(packetBitmaps.size()));

			// speed and viewWidth are fixed into the drawable now; later setSpeed or size changes
			// reach only drawables created afterwards.
			pd = new DropDrawable(getContext(), b, speed, viewWidth);
			createdCount++;
			pd.setClickable(false);
			pooledDrawables.add(pd);
		}
	}

	/**
	 * 设置DropDrawable下落的速度
	 * 
	 * @param speed
	 *            the speed to set
	 */
	public void setSpeed(int speed) {
		// Only drawables constructed after this call use the new value, since each copies it in
		// its constructor.
		this.speed = speed;
	}

	/**
	 * 开始播放红包雨动画
	 */
	public void startRain() {
		// Clears the stop flag first, so an earlier stopRainNow does not end the new run at once.
		stopRequested = false;
		recycleAll();
		// 动画周期可发的总数量
		setRedpacketCount(packetCount);
		lastFrameTime = SystemClock.elapsedRealtime();
		animator.start();
	}

	public void stopRainNow()
	{
		// Drawables already falling keep going; onAnimationEnd fires once the last one has left.
		stopRequested = true;
	}
	/**
	 * 包含两个回调方法，分别在动画结束时和点击通知一个红包
	 */
	public interface OnRedPacketClickListener {
		void onAnimationEnd();

		void onRedPacketClickListener(DropDrawable d);

	}

	/**
	 * 从XML加载属性
	 */
	public DropView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RedPacket);
		// packetCount comes from attribute index 0, defaulting to 10.
		packetCount = ta.getInt(0, 10);
		int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		float middle = ta.getFloat(2, 0.5f);
		float speed = ta.getFloat(1, 1.2f);
		ta.recycle();
		// init
		init();
	}

	/**
	 * Static, so it counts DropDrawable constructions across every DropView instance.
	 */
	public static int createdCount;

	/**
	 * Holds one falling item: top-left position, size after random scaling, speeds in pixels per
	 * second and rotation in degrees.
	 */
	public static class DropDrawable {
		private int baseSpeed = 600;
		private int spanWidth;
		public int width;
		public int height;
		private final float widthScale;
		private final float sizeScale;
		public Bitmap mBitmap;
		private boolean clickable;
		/** x position */
		public float x;
		/** y position */
		public float y;

		/** xAxis speed */
		public float mSpeedX;
		/** yAxis speed */
		public float mSpeedY;
		public float mSpeedXAlt;
		public float mSpeedYAlt;
		public float rotation;
		public float rotationSpeed;
		private int lane;
		private float laneWidth;

		private float scale = 1f;

		public DropDrawable(Context context, Bitmap b, int speed, int width) {
			mBitmap = b;
			baseSpeed = speed;
			float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
			// Ratios of the display width to 1080 and 750; a display 1440 px wide gives 1.333 and
			// 1.92.
			widthScale = screenWidth/1080f; // 调整宽度
			sizeScale = screenWidth/750f; // 调整宽度
			spanWidth = width == 0 ? context.getResources().getDisplayMetrics().widthPixels : width;
		}

		
		int getLane() {
			return lane;
		}
		/**
		 * Prepares a pooled or new drawable for one fall: random size, a lane at least two away
		 * from prevLane, and random speed, drift and rotation.
		 */
		void launch(int prevLane) {
			laneWidth = spanWidth / 5f;
			width = mBitmap.getWidth();
			height = mBitmap.getHeight();
			// Size factor in [0.18, 0.67).
			float ratio = (float) (0.49f * Math.random() + 0.18f);
			width = (int) (width * ratio * sizeScale);
			height = (int) (ratio * height * sizeScale);
			// Example: a 200 px bitmap, ratio 0.5 and sizeScale 1.44 give width 144 and scale
			// 0.72.
			scale = (float)width/(float)mBitmap.getWidth();
			// 与上一个所在列至少相隔两列
			do{
				// Five lanes; for prevLane 2 only lanes 0 and 4 qualify. Every lane has a partner
				// at least two away, so the loop ends.
				lane = (int) (5 * Math.random());
			}
			while(Math.abs(prevLane - lane) < 2);
			// Centres the scaled width in its lane: span 1080 gives laneWidth 216, so lane 3 with
			// width 100 gives x = 648 + 58 = 706.
			x = (float)(lane*laneWidth + (laneWidth-width)/2);
			
			// 不碰撞替代的速度
			mSpeedY = (float) (baseSpeed + Math.random() * 10) * widthScale;
			mSpeedYAlt = (float) (baseSpeed + 500 +Math.random() * 300) * widthScale;
			// Starts fully above the top edge.
			y = -height;
			// 初始旋转角度,-40度，40度
			rotation = (float) (80 * Math.random() - 40);
			// Sideways drift of 8 to 9 px/s, scaled by widthScale, pointing opposite to the sign
			// of the initial rotation.
			mSpeedX = (float)((Math.random()*1 + 8)* ((rotation > 0)?-1:1))* widthScale;
			mSpeedXAlt = (float)((Math.random()*500 + 200)* ((rotation > 0)?-1:1))* widthScale;
			// Spin of 5 to 20 degrees per second, added in update.
			rotationSpeed = (float) (Math.random() * 15 + 5);
		}

		public float getScale() {
			return this.scale;
		}
		/**
		 * The hit box is the drawable grown by 50 px on every side, and it only matches while
		 * clickable.
		 */
		public boolean isContains(float x, float y) {
			if (clickable && (this.x - 50 < x) && (this.x + 50 + width > x)
					&& (this.y - 50 < y && this.y + height + 50 > y)) {
				return true;
			}
			return false;
		}

		public void recycle()
		{
			if(mBitmap != null)
			{
				mBitmap.isRecycled();
			}	
		}
		/**
		 * @param bitmap
		 *            the mBitmap to set
		 */
		public void setBitmap(Bitmap bitmap) {
			mBitmap = bitmap;
		}

		/**
		 * @param clickable
		 *            the clickable to set
		 */
		public void setClickable(boolean clickable) {
			this.clickable = clickable;
		}

		/**
		 * Straight-line motion: deltaTime is in seconds, and speeds are in pixels or degrees per
		 * second.
		 */
		public void update(float deltaTime)
		{
			y += mSpeedY * deltaTime;
			x += mSpeedX * deltaTime;
			rotation += rotationSpeed * deltaTime;
		}
	}

}
