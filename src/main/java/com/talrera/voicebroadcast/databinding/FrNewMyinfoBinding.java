/*
 * Turns an inflated screen layout into one object holding typed references to its views, so
 * callers reach each widget through a field instead of looking it up by id. Either inflate method
 * builds the view tree from R.layout.g0 and hands its root to bind. bind finds every required
 * child by id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor in a single call. The resulting object keeps nothing beyond those final references
 * and the root, which getRoot returns, so it can be held for as long as the views themselves.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.view.ObservableScrollView;
import com.talrera.view.RoundTextView;
import com.lykj.xichai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that only knows the interface can still obtain the root view
 * through getRoot.
 */
public final class FrNewMyinfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; its type is fixed as ConstraintLayout
   * because bind casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null. bind only constructs a binding after each
   * lookup has returned a view, so callers may use these fields without null checks for the life
   * of the binding.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout cons7;

  @NonNull
  public final ConstraintLayout cons8;

  @NonNull
  public final ConstraintLayout consAddress;

  @NonNull
  public final ConstraintLayout consBill;

  @NonNull
  public final ConstraintLayout consCompleted;

  @NonNull
  public final ConstraintLayout consCoupon1;

  @NonNull
  public final ConstraintLayout consDelivered;

  @NonNull
  public final ConstraintLayout consExchangeCode;

  @NonNull
  public final ConstraintLayout consGiveRecord;

  @NonNull
  public final ConstraintLayout consGoods;

  @NonNull
  public final ConstraintLayout consHelp;

  @NonNull
  public final ConstraintLayout consJifen;

  @NonNull
  public final ConstraintLayout consKefu;

  @NonNull
  public final ConstraintLayout consMore;

  @NonNull
  public final ConstraintLayout consOrder;

  @NonNull
  public final ConstraintLayout consReceived;

  @NonNull
  public final ConstraintLayout consWaitPay;

  /**
   * CircleImageView, from the de.hdodenhof library, draws its image clipped to a circle; here it
   * is only stored like the ImageView fields.
   */
  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ImageView ivDelivered;

  @NonNull
  public final ImageView ivExchangeCode;

  @NonNull
  public final ImageView ivGiveRecord;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final ImageView ivWaitPay;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ImageView rlSetting;

  @NonNull
  public final ObservableScrollView sc;

  @NonNull
  public final TextView tv7Text;

  @NonNull
  public final TextView tv8Text;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCompletedText;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvDeliveredDot;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvGiveRecord;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsText;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHelpText;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJifenCount;

  @NonNull
  public final TextView tvJifenText;

  @NonNull
  public final TextView tvKefuText;

  @NonNull
  public final RoundTextView tvMessageDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceivedDot;

  @NonNull
  public final TextView tvReceivedText;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitPayDot;

  /**
   * This field and viewInfo are typed as plain View, so bind accepts a view of any class at their
   * ids; only their presence is checked.
   */
  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewInfo;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a view it
   * actually found. The parameter order must match the argument list in bind exactly: many
   * parameters share a type, so two swapped arguments would still compile and would silently wire
   * the wrong widget to a field.
   */
  private FrNewMyinfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clOrder,
      @NonNull ConstraintLayout cons7, @NonNull ConstraintLayout cons8,
      @NonNull ConstraintLayout consAddress, @NonNull ConstraintLayout consBill,
      @NonNull ConstraintLayout consCompleted, @NonNull ConstraintLayout consCoupon1,
      @NonNull ConstraintLayout consDelivered, @NonNull ConstraintLayout consExchangeCode,
      @NonNull ConstraintLayout consGiveRecord, @NonNull ConstraintLayout consGoods,
      @NonNull ConstraintLayout consHelp, @NonNull ConstraintLayout consJifen,
      @NonNull ConstraintLayout consKefu, @NonNull ConstraintLayout consMore,
      @NonNull ConstraintLayout consOrder, @NonNull ConstraintLayout consReceived,
      @NonNull ConstraintLayout consWaitPay, @NonNull CircleImageView cvAvatar, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView ivAddress, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivBill, @NonNull ImageView ivCompleted, @NonNull ImageView ivDelivered,
      @NonNull ImageView ivExchangeCode, @NonNull ImageView ivGiveRecord, @NonNull ImageView ivHelp,
      @NonNull ImageView ivKefu, @NonNull ImageView ivMsg, @NonNull ImageView ivReceived,
      @NonNull ImageView ivWaitPay, @NonNull LinearLayout ll1, @NonNull RelativeLayout rlHead,
      @NonNull ImageView rlSetting, @NonNull ObservableScrollView sc, @NonNull TextView tv7Text,
      @NonNull TextView tv8Text, @NonNull TextView tvAddress, @NonNull TextView tvBill,
      @NonNull TextView tvCompletedText, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCouponText, @NonNull TextView tvDelivered, @NonNull TextView tvDeliveredDot,
      @NonNull TextView tvExchangeCode, @NonNull TextView tvGiveRecord, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsText, @NonNull TextView tvHead, @NonNull TextView tvHelpText,
      @NonNull TextView tvId, @NonNull TextView tvJifenCount, @NonNull TextView tvJifenText,
      @NonNull TextView tvKefuText, @NonNull RoundTextView tvMessageDot, @NonNull TextView tvName,
      @NonNull TextView tvReceivedDot, @NonNull TextView tvReceivedText, @NonNull TextView tvWaitPay,
      @NonNull TextView tvWaitPayDot, @NonNull View vTopBg, @NonNull View viewInfo) {
    // Each argument goes straight into its like-named field with no validation, because bind has
    // already done all the null checks.
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.cons7 = cons7;
    this.cons8 = cons8;
    this.consAddress = consAddress;
    this.consBill = consBill;
    this.consCompleted = consCompleted;
    this.consCoupon1 = consCoupon1;
    this.consDelivered = consDelivered;
    this.consExchangeCode = consExchangeCode;
    this.consGiveRecord = consGiveRecord;
    this.consGoods = consGoods;
    this.consHelp = consHelp;
    this.consJifen = consJifen;
    this.consKefu = consKefu;
    this.consMore = consMore;
    this.consOrder = consOrder;
    this.consReceived = consReceived;
    this.consWaitPay = consWaitPay;
    this.cvAvatar = cvAvatar;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivAddress = ivAddress;
    this.ivArrowRight = ivArrowRight;
    this.ivBill = ivBill;
    this.ivCompleted = ivCompleted;
    this.ivDelivered = ivDelivered;
    this.ivExchangeCode = ivExchangeCode;
    this.ivGiveRecord = ivGiveRecord;
    this.ivHelp = ivHelp;
    this.ivKefu = ivKefu;
    this.ivMsg = ivMsg;
    this.ivReceived = ivReceived;
    this.ivWaitPay = ivWaitPay;
    this.ll1 = ll1;
    this.rlHead = rlHead;
    this.rlSetting = rlSetting;
    this.sc = sc;
    this.tv7Text = tv7Text;
    this.tv8Text = tv8Text;
    this.tvAddress = tvAddress;
    this.tvBill = tvBill;
    this.tvCompletedText = tvCompletedText;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponText = tvCouponText;
    this.tvDelivered = tvDelivered;
    this.tvDeliveredDot = tvDeliveredDot;
    this.tvExchangeCode = tvExchangeCode;
    this.tvGiveRecord = tvGiveRecord;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsText = tvGoodsText;
    this.tvHead = tvHead;
    this.tvHelpText = tvHelpText;
    this.tvId = tvId;
    this.tvJifenCount = tvJifenCount;
    this.tvJifenText = tvJifenText;
    this.tvKefuText = tvKefuText;
    this.tvMessageDot = tvMessageDot;
    this.tvName = tvName;
    this.tvReceivedDot = tvReceivedDot;
    this.tvReceivedText = tvReceivedText;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitPayDot = tvWaitPayDot;
    this.vTopBg = vTopBg;
    this.viewInfo = viewInfo;
  }

  /**
   * Returns the same view that was passed to bind; when the binding came from inflate, this is the
   * layout's own root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater cannot build LayoutParams, so layout_
   * attributes on the layout's root element are not applied until the caller adds the view to a
   * container.
   */
  @NonNull
  public static FrNewMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; with attachToParent false, the parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * to add the root.
   */
  @NonNull
  public static FrNewMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater.inflate would return the parent
    // rather than the new root, and bind needs the layout's own root. Supplying parent still lets
    // the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.g0, parent, false);
    // Adding the view afterwards gives the same tree as inflating with attach set to true, while
    // root still points at the layout's root element.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required id; in the attaching case the view has already
    // been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, not just through inflate. Precondition:
   * rootView must be a ConstraintLayout, and every id below must exist somewhere under it with a
   * compatible class.
   */
  @NonNull
  public static FrNewMyinfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that,
    // after a break, it still names the view that was not found.
    int id;
    // The labeled block gives every failed lookup a single exit: a break skips the remaining
    // lookups and the return, and lands on the error code after the block. For example, if R.id.gp
    // is found but R.id.hi returns null, id equals R.id.hi at that break and the exception message
    // names that resource.
    missingId: {
      // findViewById searches rootView and all of its descendants, so these views may be nested at
      // any depth. If rootView itself carries the id, it is returned.
      id = R.id.gp;
      // The generic result is assigned to the declared class here, so a view of another class at
      // this id fails with ClassCastException instead of reaching the null check.
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      // The order of these blocks only decides which id is reported when several views are
      // missing. When every view exists, reordering them changes nothing.
      id = R.id.hi;
      ConstraintLayout cons7 = rootView.findViewById(id);
      if (cons7 == null) {
        break missingId;
      }

      id = R.id.hj;
      ConstraintLayout cons8 = rootView.findViewById(id);
      if (cons8 == null) {
        break missingId;
      }

      id = R.id.ho;
      ConstraintLayout consAddress = rootView.findViewById(id);
      if (consAddress == null) {
        break missingId;
      }

      id = R.id.hv;
      ConstraintLayout consBill = rootView.findViewById(id);
      if (consBill == null) {
        break missingId;
      }

      id = R.id.i2;
      ConstraintLayout consCompleted = rootView.findViewById(id);
      if (consCompleted == null) {
        break missingId;
      }

      id = R.id.i5;
      ConstraintLayout consCoupon1 = rootView.findViewById(id);
      if (consCoupon1 == null) {
        break missingId;
      }

      id = R.id.i9;
      ConstraintLayout consDelivered = rootView.findViewById(id);
      if (consDelivered == null) {
        break missingId;
      }

      id = R.id.ic;
      ConstraintLayout consExchangeCode = rootView.findViewById(id);
      if (consExchangeCode == null) {
        break missingId;
      }

      // Uses the same lookup, null check and failure path as every other entry, only with the id
      // written as an integer literal.
      id = 2131296589;
      ConstraintLayout consGiveRecord = rootView.findViewById(id);
      if (consGiveRecord == null) {
        break missingId;
      }

      id = R.id.ig;
      ConstraintLayout consGoods = rootView.findViewById(id);
      if (consGoods == null) {
        break missingId;
      }

      id = R.id.ii;
      ConstraintLayout consHelp = rootView.findViewById(id);
      if (consHelp == null) {
        break missingId;
      }

      id = R.id.is;
      ConstraintLayout consJifen = rootView.findViewById(id);
      if (consJifen == null) {
        break missingId;
      }

      id = R.id.iu;
      ConstraintLayout consKefu = rootView.findViewById(id);
      if (consKefu == null) {
        break missingId;
      }

      id = R.id.j0;
      ConstraintLayout consMore = rootView.findViewById(id);
      if (consMore == null) {
        break missingId;
      }

      id = R.id.j4;
      ConstraintLayout consOrder = rootView.findViewById(id);
      if (consOrder == null) {
        break missingId;
      }

      id = R.id.j9;
      ConstraintLayout consReceived = rootView.findViewById(id);
      if (consReceived == null) {
        break missingId;
      }

      id = R.id.jm;
      ConstraintLayout consWaitPay = rootView.findViewById(id);
      if (consWaitPay == null) {
        break missingId;
      }

      // Succeeds only if the layout element at this id is a CircleImageView or a subclass of it;
      // otherwise the assignment throws ClassCastException.
      id = R.id.kh;
      CircleImageView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.qf;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.qg;
      ImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.r9;
      ImageView ivBill = rootView.findViewById(id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.rs;
      ImageView ivCompleted = rootView.findViewById(id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView ivDelivered = rootView.findViewById(id);
      if (ivDelivered == null) {
        break missingId;
      }

      id = R.id.s8;
      ImageView ivExchangeCode = rootView.findViewById(id);
      if (ivExchangeCode == null) {
        break missingId;
      }

      id = R.id.sd;
      ImageView ivGiveRecord = rootView.findViewById(id);
      if (ivGiveRecord == null) {
        break missingId;
      }

      id = R.id.sm;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.t2;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ta;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tr;
      ImageView ivReceived = rootView.findViewById(id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.uv;
      ImageView ivWaitPay = rootView.findViewById(id);
      if (ivWaitPay == null) {
        break missingId;
      }

      id = R.id.w6;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.a5d;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.a65;
      ImageView rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      // The layout must use ObservableScrollView, or a subclass of it, at this id for the
      // assignment to succeed.
      id = R.id.a84;
      ObservableScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.acj;
      TextView tv7Text = rootView.findViewById(id);
      if (tv7Text == null) {
        break missingId;
      }

      id = R.id.acl;
      TextView tv8Text = rootView.findViewById(id);
      if (tv8Text == null) {
        break missingId;
      }

      id = R.id.ad2;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.adz;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.afc;
      TextView tvCompletedText = rootView.findViewById(id);
      if (tvCompletedText == null) {
        break missingId;
      }

      id = R.id.ag0;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.ag3;
      TextView tvCouponText = rootView.findViewById(id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.age;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.agf;
      TextView tvDeliveredDot = rootView.findViewById(id);
      if (tvDeliveredDot == null) {
        break missingId;
      }

      id = R.id.ah3;
      TextView tvExchangeCode = rootView.findViewById(id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = R.id.ahu;
      TextView tvGiveRecord = rootView.findViewById(id);
      if (tvGiveRecord == null) {
        break missingId;
      }

      id = R.id.ahy;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.ai1;
      TextView tvGoodsText = rootView.findViewById(id);
      if (tvGoodsText == null) {
        break missingId;
      }

      id = R.id.ai9;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.aia;
      TextView tvHelpText = rootView.findViewById(id);
      if (tvHelpText == null) {
        break missingId;
      }

      id = R.id.aif;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.aio;
      TextView tvJifenCount = rootView.findViewById(id);
      if (tvJifenCount == null) {
        break missingId;
      }

      id = R.id.aip;
      TextView tvJifenText = rootView.findViewById(id);
      if (tvJifenText == null) {
        break missingId;
      }

      id = R.id.ait;
      TextView tvKefuText = rootView.findViewById(id);
      if (tvKefuText == null) {
        break missingId;
      }

      // As with sc and cvAvatar, the view at this id must be a RoundTextView; a plain TextView
      // there would fail the assignment.
      id = R.id.ajk;
      RoundTextView tvMessageDot = rootView.findViewById(id);
      if (tvMessageDot == null) {
        break missingId;
      }

      id = R.id.ajw;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.am5;
      TextView tvReceivedDot = rootView.findViewById(id);
      if (tvReceivedDot == null) {
        break missingId;
      }

      id = R.id.am6;
      TextView tvReceivedText = rootView.findViewById(id);
      if (tvReceivedText == null) {
        break missingId;
      }

      id = R.id.ap9;
      TextView tvWaitPay = rootView.findViewById(id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.ap_;
      TextView tvWaitPayDot = rootView.findViewById(id);
      if (tvWaitPayDot == null) {
        break missingId;
      }

      id = R.id.aqq;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // Last required lookup; once it passes, nothing in bind can break out to the error path.
      id = R.id.ar6;
      View viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens here, after every
      // search, so a root of the wrong class throws ClassCastException only once all children have
      // been found. The argument order mirrors the constructor's parameter list.
      return new FrNewMyinfoBinding((ConstraintLayout) rootView, clOrder, cons7, cons8,
          consAddress, consBill, consCompleted, consCoupon1, consDelivered, consExchangeCode,
          consGiveRecord, consGoods, consHelp, consJifen, consKefu, consMore, consOrder,
          consReceived, consWaitPay, cvAvatar, iv7, iv8, ivAddress, ivArrowRight, ivBill,
          ivCompleted, ivDelivered, ivExchangeCode, ivGiveRecord, ivHelp, ivKefu, ivMsg,
          ivReceived, ivWaitPay, ll1, rlHead, rlSetting, sc, tv7Text, tv8Text, tvAddress,
          tvBill, tvCompletedText, tvCouponNum, tvCouponText, tvDelivered, tvDeliveredDot,
          tvExchangeCode, tvGiveRecord, tvGoodsCount, tvGoodsText, tvHead, tvHelpText, tvId,
          tvJifenCount, tvJifenText, tvKefuText, tvMessageDot, tvName, tvReceivedDot,
          tvReceivedText, tvWaitPay, tvWaitPayDot, vTopBg, viewInfo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry form so the message identifies the layout element; it throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception that propagates out of bind and both inflate methods. No binding
    // object is returned on this path, so a binding with a null field can never exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
