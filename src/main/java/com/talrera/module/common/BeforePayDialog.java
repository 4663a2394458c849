/*
 * Presents a purchase sheet for one goods entry and, when present, its related goods. The user
 * picks one of the two through tags, sets a quantity, then pays, adds to cart or asks for a sale
 * reminder. The shared fields associate and count carry the current choice: tag clicks switch
 * associate, rebind the display through bindGoods, reset count and recheck the cap in
 * refreshStock. Actions go to the RequestPay callback, which must be set through setRequestPay
 * before the view is created for the initial tag selection to reach switchChange. Sale times are
 * compared as seconds against the current clock.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;

import com.talrera.bean.MallDetailsEntity;
import com.talrera.module.common.adapter.MyTagAdaoter;
import com.talrera.service.LogService;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示商品相关信息
 */

public class BeforePayDialog extends ExposedDialogFragment {
    private View rootView;
    private ImageView goodsImage;
    private TextView goodsNameText;
    private RMBTextView priceText;
    private TextView selectedTagText;
    private TextView stockText;
    private TextView addCardButton;
    private TextView payButton;
    private TextView reserveButton;
    private TextView increaseButton;
    private TagFlowLayout tagLayout;

    /**
     * Receives the user's actions; while it is null, tag switches, pay, cart and reserve report
     * nothing.
     */
    private RequestPay payCallback;
    /**
     * Assigned only by the second tag's handler, and only while payCallback is set; the cart
     * button reads it instead of goodsInfo when associate is true.
     */
    private MallDetailsEntity.MallGoodsRelevanceBean relevanceGoods;

    private MallDetailsEntity goodsInfo;
    /**
     * Quantity shown in the input: it starts at 1, is reset to 1 on each tag switch, and is set to
     * 0 for a special offer with no stock or quota. Text typed into the input is never read back
     * into it.
     */
    private int count = 1;
    /**
     * True while the related goods is the selected one; set first by newInstance, then by tag
     * clicks.
     */
    private boolean associate = false;
    private boolean choose = false;
    private boolean card = false;

    /**
     * Sets the fields directly for first use and stores the same values in the arguments. The
     * callback is in neither place and must be supplied through setRequestPay.
     */
    public static BeforePayDialog newInstance(MallDetailsEntity outPopBean, boolean associate, boolean choose, boolean card) {
        Bundle args = new Bundle();
        // Kept in the arguments too, so a dialog the system recreates gets them back in onCreate.
        args.putSerializable("goodsInfo", outPopBean);
        args.putBoolean("associate", associate);
        args.putBoolean("choose", choose);
        args.putBoolean("card", card);
        BeforePayDialog fragment = new BeforePayDialog();
        fragment.setArguments(args);
        boolean isAsso = associate;
        fragment.setAssociate(isAsso);
        fragment.setGoodsInfo(outPopBean);
        fragment.setChoose(choose);
        fragment.setCard(card);
        return fragment;
    }

    /**
     * Works out the cap on count for the selected goods and disables the increase button once
     * count reaches it. Inventory is the default. A special offer (isSpecialOffer > 0) uses
     * specialNum, a positive per-user quota uses that quota, and both together take the smaller.
     * Example: inventory 10, a special offer with specialNum 5 and a user quota of 3 gives a cap
     * of 3, so at count 3 a toast names 3 and increase is disabled.
     */
    private void refreshStock() {
        int stock;
        if (associate) {
            stock = goodsInfo.getMallGoodsRelevance().getInventory();
            if (goodsInfo.getMallGoodsRelevance().isSpecialOffer > 0 && goodsInfo.getMallGoodsRelevance().getUserSpecialNum() > 0) {
                stock = Math.min(goodsInfo.getMallGoodsRelevance().specialNum, goodsInfo.getMallGoodsRelevance().getUserSpecialNum());
            } else if (goodsInfo.getMallGoodsRelevance().isSpecialOffer > 0) {
                stock = goodsInfo.getMallGoodsRelevance().specialNum;
            } else if (goodsInfo.getMallGoodsRelevance().getUserSpecialNum() > 0) {
                stock = goodsInfo.getMallGoodsRelevance().getUserSpecialNum();
            }
            if (goodsInfo.getMallGoodsRelevance() == null || count >= stock) {
                ToastUtil.showToast(getContext(), String.format("该商品仅剩%d个库存", stock));
                increaseButton.setEnabled(false);
            } else {
                increaseButton.setEnabled(true);
            }
        } else {
            stock = goodsInfo.getInventory();
            if (goodsInfo.isSpecialOffer > 0 && goodsInfo.getUserSpecialNum() > 0) {
                stock = Math.min(goodsInfo.specialNum, goodsInfo.getUserSpecialNum());
            } else if (goodsInfo.isSpecialOffer > 0) {
                stock = goodsInfo.specialNum;
            } else if (goodsInfo.getUserSpecialNum() > 0) {
                stock = goodsInfo.getUserSpecialNum();
            }
            if (count >= stock) {
                ToastUtil.showToast(getContext(), String.format("该商品仅剩%d个库存", stock));
                increaseButton.setEnabled(false);
            } else {
                increaseButton.setEnabled(true);
            }
        }
    }

    /**
     * Looks up the views, wires every listener and sets the first display state. It runs from
     * onCreateView, so it repeats each time the view is recreated. The programmatic tag click
     * further down both binds the goods and resets count, so the count and button adjustments that
     * follow it are made after it.
     */
    private void initViews(View view) {
        setCanceledOnTouchOutside(true);
        rootView = view.findViewById(R.id.ar1);
        goodsImage = view.findViewById(R.id.ti);
        goodsNameText = view.findViewById(R.id.ai2);
        priceText = view.findViewById(R.id.ai0);
        selectedTagText = view.findViewById(R.id.amt);
        stockText = view.findViewById(R.id.anr);
        addCardButton = view.findViewById(R.id.ad1);
        TextView decreaseButton = view.findViewById(R.id.aj1);
        increaseButton = view.findViewById(R.id.acz);
        payButton = view.findViewById(R.id.aeo);
        reserveButton = view.findViewById(R.id.am8);
        tagLayout = view.findViewById(R.id.aaa);
        EditText countInput = view.findViewById(R.id.m7);

        // An empty listener makes the content root clickable, so taps on the sheet itself stop
        // there.
        rootView.setOnClickListener(v -> {
        });

        reserveButton.setOnClickListener(v -> {
            onReserveClick(v);
        });

        //展示商品选项卡数据
        List<String> tags = new ArrayList<>();
        // Tag 0 is always the main goods' format, and tag 1, when present, is the related goods'
        // format; they match associate false and true.
        tags.add(goodsInfo.getFormat());
        if (goodsInfo.getMallGoodsRelevance() != null) {
            tags.add(goodsInfo.getMallGoodsRelevance().getFormat());
        }
        MyTagAdaoter tagAdapter = new MyTagAdaoter(tags, getContext());
        tagLayout.setAdapter(tagAdapter);

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Each branch switches the selection, rebinds the display, resets the quantity to
                // 1 with decrease disabled, rechecks the cap and reports the new choice. Only the
                // chosen side is passed to switchChange; the other is passed as null.
                if (position == 0) {
                    associate = false;
                    bindGoods(associate);
                    selectedTagText.setText(getString(R.string.k4, tags.get(position)));
                    count = 1;
                    countInput.setText(String.valueOf(count));
                    decreaseButton.setEnabled(false);
                    refreshStock();
                    if (payCallback != null) {
                        if (goodsInfo == null) {
                            return true;
                        }
                        payCallback.switchChange(goodsInfo, null, count);
                    }
                    LogUtil.i(String.format("tagSwitch：选了 position=%d, %s", position, tags.get(position)));

                } else if (position == 1) {
                    associate = true;
                    bindGoods(associate);
                    selectedTagText.setText(getString(R.string.k4, tags.get(position)));
                    count = 1;
                    countInput.setText(String.valueOf(count));
                    decreaseButton.setEnabled(false);
                    refreshStock();
                    if (payCallback != null) {
                        if (goodsInfo == null || goodsInfo.getMallGoodsRelevance() == null) {
                            return true;
                        }
                        relevanceGoods = goodsInfo.getMallGoodsRelevance();
                        payCallback.switchChange(null, goodsInfo.getMallGoodsRelevance(), count);
                    }
                    LogUtil.i(String.format("tagSwitch：选了 position=%d, %s", position, tags.get(position)));
                }
                return true;
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or non-numeric field is ignored.
                int goCount;
                try {
                    goCount = Integer.parseInt(countInput.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // A zero or negative quantity, such as the 0 set for an exhausted special offer,
                // does nothing.
                if (goCount <= 0) {
                    return;
                }
                if (payCallback != null) {
                    // The adapter order decides the label: index 1 for the related goods, index 0
                    // for the main goods.
                    String goodsTag = associate ? tagAdapter.getItem(1) : tagAdapter.getItem(0);

                    MobclickAgent.onEvent(getContext(), "goods_bug");
                    // The log records the field count, while the callback gets the parsed goCount;
                    // the two differ when the user edits the input by hand.
                    LogUtil.i(new StringBuffer()
                            .append("选中的是：" + goodsTag)
                            .append(" - 数量：" + count).toString(), true);

                    if (payCallback != null) {
                        // The quantity shown in the field is passed, including a number typed by
                        // hand.
                        payCallback.pay(goCount, associate);
                    }
                }
            }
        });

        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-numeric input returns silently, and a quantity of zero or less gets a toast
                // before anything else happens.
                String goodsId;
                long saleTime;
                int goCount;
                try {
                    goCount = Integer.parseInt(countInput.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (goCount <= 0) {
                    ToastUtil.showToast(getContext(), "数量不能为0");
                    return;
                }
                // The sheet is dismissed before the sale-time check, so a not-yet-on-sale toast
                // appears after the sheet has closed.
                dismissAllowingStateLoss();
                if (payCallback != null) {
                    if (associate) {
                        goodsId = relevanceGoods.getGoodsId();
                        saleTime = relevanceGoods.saleTime;
                    } else {
                        goodsId = goodsInfo.getGoodsId();
                        saleTime = goodsInfo.saleTime;
                    }
                    // saleTime is compared in seconds: with a saleTime 60 seconds ahead of now,
                    // the toast shows and addCard is not called.
                    if (saleTime > (System.currentTimeMillis() / 1000)) {
                        ToastUtil.showToast(getContext(), "开售后可加入购物车");
                        return;
                    }
                    payCallback.addCard(goodsId, goCount);
                }
            }
        });

        //展示商品价格库存等信息
        if (associate) {
            // Cart button rule: choose shows it; card shows it and hides pay; otherwise it follows
            // haveBox == 1. bindGoods, run through the tag click below, applies the same rule
            // again.
            if (choose) {
                addCardButton.setVisibility(View.VISIBLE);
            } else if (card) {
                addCardButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
            } else {
                if (goodsInfo.getMallGoodsRelevance().getHaveBox() == 1) {
                    addCardButton.setVisibility(View.VISIBLE);
                } else {
                    addCardButton.setVisibility(View.GONE);
                }
            }
            // Clicking the second tag view selects it and runs its handler, which binds the
            // related goods, resets count to 1 and reports the switch.
            tagLayout.getChildAt(1).performClick();


            if (goodsInfo.getMallGoodsRelevance().getIsAsh() == 1) {
                payButton.setEnabled(false);
            } else {
                payButton.setEnabled(true);
            }

            // A special offer with no stock or no user quota forces count to 0. This must come
            // after the tag click, whose reset to 1 would otherwise overwrite it.
            if (goodsInfo.getMallGoodsRelevance().isSpecialOffer == 1 && (goodsInfo.getMallGoodsRelevance().specialNum == 0 || goodsInfo.getMallGoodsRelevance().getUserSpecialNum() == 0)) {
                count = 0;
            }

            // A future sale time swaps pay for the reserve button. isSaleRemind == 1, which
            // onReserveClick treats as already booked, shows the button unselected; otherwise it
            // is shown selected.
            if (goodsInfo.getMallGoodsRelevance().saleTime > (System.currentTimeMillis() / 1000)) {
                reserveButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
                if (goodsInfo.getMallGoodsRelevance().isSaleRemind == 1) {
                    reserveButton.setText("即将开售");
                    reserveButton.setSelected(false);
                } else {
                    reserveButton.setText("预约开售提醒");
                    reserveButton.setSelected(true);
                }
            } else {
                reserveButton.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
            }

        } else {
            // The same rules as the branch above, applied to the main goods and tag 0.
            if (choose) {
                addCardButton.setVisibility(View.VISIBLE);
            } else if (card) {
                addCardButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
            } else {
                if (goodsInfo.getHaveBox() == 1) {
                    addCardButton.setVisibility(View.VISIBLE);
                } else {
                    addCardButton.setVisibility(View.GONE);
                }
            }
            tagLayout.getChildAt(0).performClick();
            if (goodsInfo.getIsAsh() == 1) {
                payButton.setEnabled(false);
            } else {
                payButton.setEnabled(true);
            }

            if (goodsInfo.isSpecialOffer == 1 && (goodsInfo.specialNum == 0 || goodsInfo.getUserSpecialNum() == 0)) {
                count = 0;
            }

            if (goodsInfo.saleTime > (System.currentTimeMillis() / 1000)) {
                reserveButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
                if (goodsInfo.isSaleRemind == 1) {
                    reserveButton.setText("即将开售");
                    reserveButton.setSelected(false);
                } else {
                    reserveButton.setText("预约开售提醒");
                    reserveButton.setSelected(true);
                }
            } else {
                reserveButton.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
            }
        }
        // Decrease starts disabled for a count of 0 or 1; then the input shows the final count.
        if (count <= 1) {
            decreaseButton.setEnabled(false);
        }
        countInput.setText(String.valueOf(count));

        decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no lower bound check here; the button disabling itself at 1 keeps count
                // from dropping further. Example: from 2 it goes to 1 and disables itself, and
                // refreshStock then re-enables increase because count is under the cap.
                count--;
                countInput.setText(String.valueOf(count));
                if (count <= 1) {
                    decreaseButton.setEnabled(false);
                }
                refreshStock();
            }
        });

        increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the offer fields of whichever goods associate selects. An offer with zero
                // stock or zero quota blocks any increase with a toast.
                boolean isSpecialOffer = associate ? goodsInfo.getMallGoodsRelevance().isSpecialOffer == 1 : goodsInfo.isSpecialOffer == 1;
                int specialNum = associate ? goodsInfo.getMallGoodsRelevance().specialNum : goodsInfo.specialNum;
                int userSpecialNum = associate ? goodsInfo.getMallGoodsRelevance().getUserSpecialNum() : goodsInfo.getUserSpecialNum();
                if (isSpecialOffer && (specialNum == 0 || userSpecialNum == 0)) {
                    ToastUtil.showToastLong(getContext(), "该商品暂无库存");
                    return;
                }
                // Example: with a cap of 3 and count 2, count becomes 3 and refreshStock toasts
                // and disables increase; the input is updated only after that check.
                count++;
                if (count > 1 && !decreaseButton.isEnabled()) {
                    decreaseButton.setEnabled(true);
                }
                refreshStock();
                countInput.setText(String.valueOf(count));
            }
        });
    }

    /**
     * Forwards a sale reminder request for the selected goods and closes the sheet. A goods with
     * isSaleRemind == 1 only gets a toast. The button is deselected first, even when no callback
     * is set or the request is refused, and goReserve always receives a count of 0 from here.
     */
    private void onReserveClick(View view) {
        reserveButton.setSelected(false);
        if (payCallback != null) {
            long reserveTime;
            String goodsId;
            if (associate) {
                MallDetailsEntity.MallGoodsRelevanceBean relevanceDto = goodsInfo.getMallGoodsRelevance();
                if (relevanceDto.isSaleRemind == 1) {
                    ToastUtil.showToast(getContext(), "已预约，请耐心等候");
                    return;
                }
                reserveTime = relevanceDto.saleTime;
                goodsId = relevanceDto.getGoodsId();
            } else {
                if (goodsInfo.isSaleRemind == 1) {
                    ToastUtil.showToast(getContext(), "已预约，请耐心等候");
                    return;
                }
                reserveTime = goodsInfo.saleTime;
                goodsId = goodsInfo.getGoodsId();
            }
            payCallback.goReserve(reserveTime, goodsId, 0);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Fills the image, name, price and stock from the goods the argument selects, then sets the
     * pay, reserve and cart buttons. Later steps override earlier ones: the card flag hides pay
     * after the sale-time step may have shown it, and the main goods' deposit check runs last so
     * its hiding of the cart button stands. With a null goodsInfo only pay is disabled and a log
     * line is written.
     */
    private void bindGoods(boolean associate) {
        if (goodsInfo != null) {
            if (associate) {
                ImageUtil.loadImg(goodsImage, goodsInfo.getMallGoodsRelevance().getTitlePic());
                goodsNameText.setText(goodsInfo.getMallGoodsRelevance().getGoodsName());
                // The price comes from getString with that resource id, formatted with the special
                // price.
                priceText.setCustomizeText(getString(2131689877, goodsInfo.getMallGoodsRelevance().getSpecialPrice()));
                // Inventory under 9999 is shown as a number and anything from 9999 up as fixed
                // text; for example, 12 shows "12", while 9999 shows the text.
                String stock = goodsInfo.getMallGoodsRelevance().getInventory() < 9999 ? String.valueOf(goodsInfo.getMallGoodsRelevance().getInventory()) : "库存充足";
                stockText.setText(getString(R.string.k3, stock));
                if (goodsInfo.getMallGoodsRelevance().getIsAsh() == 1) {
                    payButton.setEnabled(false);
                } else {
                    payButton.setEnabled(true);
                }
                if (goodsInfo.getMallGoodsRelevance().saleTime > (System.currentTimeMillis() / 1000)) {
                    reserveButton.setVisibility(View.VISIBLE);
                    payButton.setVisibility(View.GONE);
                    if (goodsInfo.getMallGoodsRelevance().isSaleRemind == 1) {
                        reserveButton.setText("即将开售");
                        reserveButton.setSelected(false);
                    } else {
                        reserveButton.setText("预约开售提醒");
                        reserveButton.setSelected(true);
                    }
                } else {
                    reserveButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.VISIBLE);
                }
                // A deposit goods shows the deposit with two decimals plus a suffix instead of the
                // price, hides the cart button and relabels pay.
                if (goodsInfo.getMallGoodsRelevance().getIsDeposit() == 1) {
                    priceText.setCustomizeText(FormatUtils.getTwoDecimal(goodsInfo.getMallGoodsRelevance().getDeposit()));
                    priceText.append("（定金）");
                    addCardButton.setVisibility(View.GONE);
                    payButton.setText("立即支付定金");
                }
            } else {
                ImageUtil.loadImg(goodsImage, goodsInfo.getTitlePic());
                goodsNameText.setText(goodsInfo.getGoodsName());
                priceText.setCustomizeText(getString(2131689877, goodsInfo.getSpecialPrice()));
                String stock = goodsInfo.getInventory() < 9999 ? String.valueOf(goodsInfo.getInventory()) : "库存充足";
                stockText.setText(getString(R.string.k3, stock));
                payButton.setEnabled(true);
                if (goodsInfo.getIsAsh() == 1) {
                    payButton.setEnabled(false);
                } else {
                    payButton.setEnabled(true);
                }
                if (goodsInfo.saleTime > (System.currentTimeMillis() / 1000)) {
                    reserveButton.setVisibility(View.VISIBLE);
                    payButton.setVisibility(View.GONE);
                    if (goodsInfo.isSaleRemind == 1) {
                        reserveButton.setText("即将开售");
                        reserveButton.setSelected(false);
                    } else {
                        reserveButton.setText("预约开售提醒");
                        reserveButton.setSelected(true);
                    }
                } else {
                    reserveButton.setVisibility(View.GONE);
                    payButton.setVisibility(View.VISIBLE);
                }
            }
            // card takes precedence over the per-goods cart rules in the else branch.
            if (card) {
                addCardButton.setVisibility(View.VISIBLE);
                payButton.setVisibility(View.GONE);
            } else {
                if (associate) {
                    if (choose) {
                        addCardButton.setVisibility(View.VISIBLE);
                    } else if (card) {
                        addCardButton.setVisibility(View.VISIBLE);
                        payButton.setVisibility(View.GONE);
                    } else {
                        if (goodsInfo.getMallGoodsRelevance().getHaveBox() == 1) {
                            addCardButton.setVisibility(View.VISIBLE);
                        } else {
                            addCardButton.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (choose) {
                        addCardButton.setVisibility(View.VISIBLE);
                    } else if (card) {
                        addCardButton.setVisibility(View.VISIBLE);
                        payButton.setVisibility(View.GONE);
                    } else {
                        if (goodsInfo.getHaveBox() == 1) {
                            addCardButton.setVisibility(View.VISIBLE);
                        } else {
                            addCardButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // This checks the main goods' deposit only when the main goods is selected.
            if (!associate && goodsInfo.getIsDeposit() == 1) {
                priceText.setCustomizeText(FormatUtils.getTwoDecimal(goodsInfo.getDeposit()));
                priceText.append("（定金）");
                addCardButton.setVisibility(View.GONE);
                payButton.setText("立即支付定金");
            }
        } else {
            payButton.setEnabled(false);
            LogService.writeLog(getContext(), "直购选择弹窗的mGoodsInfo为null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are restored from the arguments only on recreation; on first creation, the
        // setters called by newInstance already hold the same values.
        if (savedInstanceState != null) {
            goodsInfo = (MallDetailsEntity) getArguments().getSerializable("goodsInfo");
            associate = getArguments().getBoolean("associate");
            choose = getArguments().getBoolean("choose");
            card = getArguments().getBoolean("card");
        }
        setStyle(STYLE_NO_TITLE, R.style.fi);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ci, container, false);
        // initViews dereferences goodsInfo, so newInstance's setters or the restore in onCreate
        // must have run first.
        initViews(view);

        return view;
    }

    public void setAssociate(boolean associate) {
        this.associate = associate;
    }

    public void setCard(boolean card) {
        this.card = card;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setGoodsInfo(MallDetailsEntity goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setRequestPay(RequestPay payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Callback for the sheet's actions. pay gets the parsed quantity as a boxed Integer plus the
     * selection flag; addCard gets the selected goods id and the typed quantity; switchChange gets
     * the newly chosen goods with the other side null; goReserve gets the sale time in seconds,
     * the goods id and 0.
     */
    public interface RequestPay {
        void pay(Object count, boolean associate);

        void addCard(String goodsId, int count);

        void switchChange(MallDetailsEntity outPopBean, MallDetailsEntity.MallGoodsRelevanceBean relevanceDto, int count);

        void goReserve(long reserveTime, String goodsId, int count);
    }
}
