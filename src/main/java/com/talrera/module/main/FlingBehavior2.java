/*
 * Makes a fling that starts inside a RecyclerView carry on into the AppBarLayout once the list
 * reaches its top. onNestedPreScroll records the last scroll direction. onNestedPreFling attaches
 * the shared scroll listener to the list and stores the fling. onNestedFling corrects the
 * velocity's sign and, for upward flings, restarts the offset count. The listener adds up the
 * distance scrolled; when the list stops at its first item, it hands a scaled velocity back to the
 * parent behaviour through onNestedFlingEx, then detaches itself and resets.
 */
package com.talrera.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior2 extends AppBarLayout.Behavior {

	private boolean scrollingDown;

	public int dy;

	public FlingBehavior2(Context context, AttributeSet attrs) {
		super(context, attrs);
		scrollListener = new AppBarLayoutScrollListem(context);
	}

	public FlingBehavior2() {
		scrollListener = new AppBarLayoutScrollListem(null);
	}

	/**
	 * There is one listener per behaviour; its fields carry the fling from the nested-scroll
	 * callbacks to the moment the list goes idle.
	 */
	AppBarLayoutScrollListem scrollListener;

	public class AppBarLayoutScrollListem extends RecyclerView.OnScrollListener {

		AppBarLayout appBarLayout;
		View target;
		CoordinatorLayout coordinatorLayout;
		float velocityX;
		float velocityY;
		boolean consumed;
		/**
		 * Sum of every dy seen since the fling was recorded; it is negative when the list moved
		 * toward its top.
		 */
		int scrollOffset = 0;

		public AppBarLayoutScrollListem(Context context) {
			super();
		}

		public void clear() {
            scrollOffset = 0;
            appBarLayout = null;
            target = null;
            coordinatorLayout =null;
            velocityX = 0f;
            velocityY = 0f;
        }

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			// State 0 is the idle state, so this block runs once the fling has stopped moving the
			// list.
			if (newState == 0) {
				if (appBarLayout != null && target != null && coordinatorLayout != null) {
					if (target instanceof RecyclerView) {
						RecyclerView view = (RecyclerView) target;
						View itemChild = recyclerView.getChildAt(0);
						// Only when the first adapter item sits flush at the top is the list fully
						// scrolled back, so only then can the leftover velocity expand the app
						// bar.
						if (recyclerView.getChildAdapterPosition(itemChild) == 0 && itemChild.getY() == 0) {
							// The stored velocity is scaled by barHeight / (|scrollOffset| +
							// barHeight). For example, -3000 with an offset of -600 and a 400px
							// bar gives -3000 / 1000 * 400 = -1200, so a fling spent mostly on the
							// list leaves less for the bar.
							velocityY = velocityY / (Math.abs(scrollOffset) + appBarLayout.getMeasuredHeight());
							velocityY = velocityY * appBarLayout.getMeasuredHeight();
							onNestedFlingEx(coordinatorLayout, appBarLayout, target, velocityX, (int) (velocityY), false);
						}
						// Detaching here, and re-adding in onNestedPreFling, keeps one
						// registration per fling.
						view.removeOnScrollListener(this);
					}
				}
				// The reset runs on every idle state, even when no fling was stored.
				clear();
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			scrollOffset += dy;
		}
	}

	/**
	 * Calls the parent fling directly, skipping the sign correction in onNestedFling, because the
	 * listener already holds a corrected and scaled velocity.
	 */
	public boolean onNestedFlingEx(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final AppBarLayout child,
	                               @NonNull final View target, final float velocityX, final float velocityY,
	                               final boolean consumed) {
		return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
	}

	/**
	 * Forces the velocity's sign to follow the last pre-scroll direction: positive after a
	 * downward scroll, negative otherwise, so 2500 after dy = -10 becomes -2500. A negative result
	 * on a RecyclerView overwrites the stored fling and zeroes the offset, so the listener
	 * measures only from this point.
	 */
	@Override
	public boolean onNestedFling(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final AppBarLayout child,
	                             @NonNull final View target, final float velocityX, float velocityY, final boolean consumed) {
		//invert direction if scrolling back up
		velocityY = (velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown) ? velocityY * -1 : velocityY;

		if (target instanceof RecyclerView) {
			if (velocityY < 0) {
				scrollListener.coordinatorLayout = coordinatorLayout;
				scrollListener.appBarLayout = child;
				scrollListener.target = target;
				scrollListener.velocityX = velocityX;
				scrollListener.velocityY = velocityY;
				scrollListener.consumed = consumed;
				scrollListener.scrollOffset = 0;
			}
		}

		return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
	}

	/**
	 * Runs before the list starts flinging, so the listener is attached in time to see every
	 * onScrolled of the fling; removing it first prevents a double registration. The raw velocity
	 * stored here is replaced by onNestedFling when the corrected one is upward.
	 */
	@Override
	public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY) {
		if (target instanceof RecyclerView) {
			RecyclerView targetCheck = (RecyclerView) target;
			targetCheck.removeOnScrollListener(scrollListener);
			targetCheck.addOnScrollListener(scrollListener);
			scrollListener.coordinatorLayout = coordinatorLayout;
			scrollListener.appBarLayout = child;
			scrollListener.target = target;
			scrollListener.velocityX = velocityX;
			scrollListener.velocityY = velocityY;
			scrollListener.consumed = false;
		}
		return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
	}

	/**
	 * Only the latest dy counts, and it is read after the parent has consumed its share of the
	 * scroll.
	 */
	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
		//dy > 0 means scrolling down, dy < 0 means scrolling up
		scrollingDown = dy > 0;
	}
}
