/*
 * Presents a four-step region picker as a dialog: a ViewPager holds one list per level (province,
 * city, county, district), and a tab strip above it shows each chosen name. An optional starting
 * address from the arguments is split into per-level selections in onCreate. Once the province
 * list arrives, those selections are walked downwards to fill each deeper list. Tapping an item
 * stores it and drops every deeper choice. It then opens the next page, or, at the last level or
 * when no children exist, posts the assembled address on the event bus and closes. County towns
 * are requested from the server on demand.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.TownInfo;
import com.talrera.bean.address.BaseRegion;
import com.talrera.bean.address.City;
import com.talrera.bean.address.County;
import com.talrera.bean.address.District;
import com.talrera.bean.address.Province;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.AddressContext;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AddressDialog extends CompatDialog {

    @BindView(R.id.aon)
    TextView tvTitle;
    @BindView(R.id.q3)
    MagicIndicator indicator;

    /**
     * Number of pages and tabs, one per RegionLevel; page positions and selectedRegion keys are
     * the level ordinals 0 to 3.
     */
    private final int SIZE = RegionLevel.values().length;

    @BindView(R.id.arh)
    ViewPager viewPager;

    /**
     * Level whose tab shows the prompt when nothing is chosen there; item taps and tab taps move
     * it.
     */
    private RegionLevel curLevel = RegionLevel.PROVINCE;

    /**
     * Backing lists per level; dataMap maps each level to these same list instances, so filling
     * one of them fills what the pages read.
     */
    private List<BaseRegion> provinceList = new ArrayList<>();
    private List<BaseRegion> cityList = new ArrayList<>();
    private List<BaseRegion> areaList = new ArrayList<>();
    private List<BaseRegion> districtList = new ArrayList<>();

    private MyPagerAdapter pagerAdapter;

    private Map<RegionLevel, List<BaseRegion>> dataMap;

    /**
     * Chosen region per level ordinal. Deeper levels are cleared by setting their value to null
     * rather than removing the key, so get() returns null for them either way.
     */
    private SparseArray<BaseRegion> selectedRegion = new SparseArray<>();

    /**
     * A null address leaves the bundle without "addr", so onCreate starts with no selection.
     */
    public static AddressDialog newInstance(AddressEntity.DataBean.Address address) {
        Bundle bundle = new Bundle();
        if (address != null) {
            bundle.putSerializable("addr", address);
        }
        AddressDialog addressDialog = new AddressDialog();
        addressDialog.setArguments(bundle);
        return addressDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ge);

        dataMap = new HashMap<>();
        dataMap.put(RegionLevel.PROVINCE, provinceList);
        dataMap.put(RegionLevel.CITY, cityList);
        dataMap.put(RegionLevel.COUNTY, areaList);
        dataMap.put(RegionLevel.DISTRICT, districtList);

        Bundle arguments = getArguments();
        AddressEntity.DataBean.Address address = (AddressEntity.DataBean.Address) arguments.getSerializable("addr");
        // An address without a province name counts as no address, since both onSelectDone and the
        // prefill walk start from the province.
        if (address != null && TextUtils.isEmpty(address.province)) {
            address = null;
        }
        if (address != null) {
            // Ids may be null here; setSelectSubRegion then matches by name and writes the found
            // id back.
            selectedRegion.put(RegionLevel.PROVINCE.ordinal(), new Province(address.provinceId, address.province));
            selectedRegion.put(RegionLevel.CITY.ordinal(), new City(address.cityId, address.city));
            selectedRegion.put(RegionLevel.COUNTY.ordinal(), new County(address.area_id, address.area));
            selectedRegion.put(RegionLevel.DISTRICT.ordinal(), new District(address.townId, address.town));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clicks that reach the root view dismiss the dialog.
        view.setOnClickListener(this::cancelOnOutsideClick);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return SIZE;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MainIndicator indicator = new MainIndicator(context);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView tv = new KindTitleView(context, R.layout.cd, index);
                // Tab text comes from the selection at this level; with none, only the current
                // level shows the prompt and the others stay blank.
                BaseRegion baseRegion = selectedRegion.get(index);
                String title;
                if(baseRegion == null){
                    if(curLevel.ordinal() == index){
                        title = "请选择";
                    }else {
                        title = "";
                    }
                }else {
                    title = baseRegion.getRegionName();
                }
                String name = title;
                tv.getTextView().setText(title);
                tv.setUseBold(true);
                tv.setNormalSize(context.getResources().getDimension(R.dimen.n3));
                tv.setSelectedSize(context.getResources().getDimension(R.dimen.nd));
                tv.setNormalColor(0xFF9B9B9B);
                tv.setSelectedColor(0xFF2C2C2C);
                // A blank tab ignores clicks, so the user can only jump to levels already chosen
                // or to the current prompt.
                tv.setOnClickListener((v) -> {
                    if (TextUtils.isEmpty(name)) {
                        return;
                    }

                    viewPager.setCurrentItem(index);
                    curLevel = RegionLevel.values()[index];
                });
                return tv;
            }
        });
        indicator.setNavigator(commonNavigator);

        pagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        // Keeps the tab indicator in step with pager swipes and page changes.
        ViewPagerHelper.bind(indicator, viewPager);

        AddressContext.observeAddress(this, new Observer<List<Province>>() {
            @Override
            public void onChanged(List<Province> list) {
                // Only the first delivery that fills provinceList is used; later emissions are
                // ignored once provinces are loaded.
                if (!provinceList.isEmpty()) {
                    return;
                }

                provinceList.addAll(list);

                // Order matters: each call finds the chosen region in its own level's list and
                // appends that region's children to the next list, so the city list is filled
                // before the city call runs, and so on down.
                setSelectSubRegion(RegionLevel.PROVINCE);
                setSelectSubRegion(RegionLevel.CITY);
                setSelectSubRegion(RegionLevel.COUNTY);
                setSelectSubRegion(RegionLevel.DISTRICT);

                // Refreshes pages already instantiated; pages created later read dataMap directly.
                for (RegionLevel l : RegionLevel.values()) {
                    pagerAdapter.setRegions(dataMap.get(l), null, l.ordinal());
                }
            }
        });
    }

    /**
     * For one prefilled level, finds the chosen region in that level's list and copies its
     * children into the next level's list. Example: with a province chosen, the matching entry's
     * sub-regions are appended to cityList. A county with no cached towns triggers a town request
     * instead, without finishing the selection.
     */
    private void setSelectSubRegion(RegionLevel level) {
        BaseRegion region = selectedRegion.get(level.ordinal());
        List<BaseRegion> regionDtoList = dataMap.get(level);

        if (region == null) {
            return;
        }

        String id = region.getId();
        String regionName = region.getRegionName();

        for (BaseRegion dto : regionDtoList) {
            // Matches by id, or by name when the prefilled address carried no id; the id is then
            // copied back so later id matches work.
            if (dto.getId().equals(id) || (id == null && dto.getRegionName().equals(regionName))) {
                if (id == null) {
                    region.setId(dto.getId());
                }

                List subRegion = dto.getSubRegion();
                if (subRegion == null) {
                    if (dto instanceof County) {
                        getTown((County) dto, false);
                    }
                    // A region without a child list ends the walk at this level.
                    return;
                }

                List<BaseRegion> next = dataMap.get(RegionLevel.values()[level.ordinal() + 1]);
                next.addAll(subRegion);
            }
        }
    }

    private void clearChecks(List<? extends BaseRegion> list) {
        for (BaseRegion region : list) {
            region.setSelected(false);
        }
    }

    /**
     * One RecyclerView per level, created on first use and cached by position; destroyItem only
     * detaches it, so a returning page keeps its adapter.
     */
    private class MyPagerAdapter extends PagerAdapter {

        SparseArray<RecyclerView> views = new SparseArray<>();

        @Override
        public int getCount() {
            return SIZE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView recyclerView = views.get(position);
            if (recyclerView == null) {
                Context context = container.getContext();
                recyclerView = new RecyclerView(context);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                RegionAdapter adapter = new RegionAdapter(context);
                // The page starts from the shared level list and highlights the first entry whose
                // name equals the current selection.
                adapter.addData(dataMap.get(RegionLevel.values()[position]));

                BaseRegion baseRegion = selectedRegion.get(position);
                for (BaseRegion region : adapter.getData()) {
                    if (baseRegion != null && region.getRegionName().equals(baseRegion.getRegionName())) {
                        adapter.setSelectItem(region);
                        break;
                    }
                }

                recyclerView.setAdapter(adapter);
                views.put(position, recyclerView);
            }

            container.addView(recyclerView);
            return recyclerView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Replaces a page's items and re-marks the selected one. Checks on the incoming list are
         * cleared first so stale highlights are dropped; if the page was never instantiated
         * nothing else happens.
         */
        void setRegions(List<BaseRegion> list, BaseRegion newRegion, int position) {

            clearChecks(list);

            RecyclerView recyclerView = views.get(position);
            if (recyclerView == null) {
                return;
            }
            String regionId = null;
            String regionName = null;
            BaseRegion region = selectedRegion.get(position);
            if (region != null) {
                regionId = region.getId();
            }
            if (region != null) {
                regionName = region.getRegionName();
            }
            RegionAdapter adapter = (RegionAdapter) recyclerView.getAdapter();
            adapter.setNewData(list);

            for (BaseRegion r : adapter.getData()) {
                // Same id-or-name rule as setSelectSubRegion; every matching entry is marked.
                if (r.getId().equals(regionId) || (regionId == null && r.getRegionName().equals(regionName))) {
                    adapter.setSelectItem(r);
                }
            }
        }
    }

    private class RegionAdapter extends RecyclerAdapter<BaseRegion> {

        public RegionAdapter(Context context) {
            super(context, R.layout.jp);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseRegion item) {
            helper.setText(R.id.adh, item.getRegionName());
            // The row highlight follows the region's selected flag through the activated state.
            helper.setActivated(R.id.adh, item.isSelected());

            helper.setOnItemClickListener(v -> onRegionClick(item, v));
        }

        private void onRegionClick(BaseRegion region, View v) {
            if (NoFastClickUtils.isFastClickNoDelay(300)) {
                return;
            }
            // The level comes from the visible page, because nothing here updates curLevel when
            // the user swipes.
            curLevel = RegionLevel.values()[viewPager.getCurrentItem()];
            LogUtil.d("CKKK " + curLevel.name() + "  " + region);

            setSelectItem(region);

            selectedRegion.put(curLevel.ordinal(), region);

            // Any deeper choice is invalidated: picking a new city nulls the county and district,
            // so their tabs go blank and onSelectDone leaves them out.
            for (int i = 0; i < selectedRegion.size(); i++) {
                if (selectedRegion.keyAt(i) > curLevel.ordinal()) {
                    selectedRegion.setValueAt(i, null);
                }
            }

            notifyDataSetChanged();
            boolean isLast = curLevel == RegionLevel.DISTRICT;
            if (isLast) {
                onSelectDone();
                return;
            }

            // Example: a tap on the CITY page (ordinal 1) moves to COUNTY, ordinal 2, whose tab
            // then shows the prompt.
            int nextPosition = curLevel.ordinal() + 1;

            curLevel = RegionLevel.values()[nextPosition];

            indicator.getNavigator().notifyDataSetChanged();

            List subRegion = region.getSubRegion();
            // No cached children: a county needs its towns fetched, and that reply may finish the
            // selection; any other level with no children completes the address here.
            if (APPUtils.isListEmpty(subRegion)) {
                if (curLevel == RegionLevel.DISTRICT) {
                    getTown((County) region, true);
                } else {
                    onSelectDone();
                    return;
                }
            }

            // The next page gets its own copy of the child list; while towns load, the district
            // page is shown empty.
            final List<BaseRegion> tempSub = subRegion == null ? new ArrayList<>() : new ArrayList<>(subRegion);
            pagerAdapter.setRegions(tempSub, region, nextPosition);
            viewPager.setCurrentItem(Math.min(SIZE, nextPosition));
        }
    }

    /**
     * Expects the province to be set. A deeper level may be absent when the level above it has no
     * children, or the district when its county has no towns.
     */
    private void onSelectDone() {
        AddressEntity.DataBean.Address obj = new AddressEntity.DataBean.Address();
        BaseRegion p = selectedRegion.get(RegionLevel.PROVINCE.ordinal());
        BaseRegion c = selectedRegion.get(RegionLevel.CITY.ordinal());
        BaseRegion a = selectedRegion.get(RegionLevel.COUNTY.ordinal());
        BaseRegion t = selectedRegion.get(RegionLevel.DISTRICT.ordinal());

        obj.province = p.getRegionName();
        obj.provinceId = p.getId();
        if (c != null) {
            obj.city = c.getRegionName();
            obj.cityId = c.getId();
        }
        if (a != null) {
            obj.area = a.getRegionName();
            obj.area_id = a.getId();
        }
        if (t != null) {
            obj.town = t.getRegionName();
            obj.townId = t.getId();
        }

        // The address is posted as event 1031; dismissAllowingStateLoss lets this also run from a
        // network callback after the state has been saved.
        EventBus.getDefault().post(MsgEvent.obtain(1031, obj));
        dismissAllowingStateLoss();
    }

    /**
     * Loads a county's towns into its town list. needHandleLast is true when the user tapped the
     * county, so an empty result completes the address; from the prefill walk it is false and an
     * empty result changes nothing.
     */
    private void getTown(County area, boolean needHandleLast) {
        getApi().reqTownList(area.getId()).enqueue(new Tcallback<BaseEntity<List<TownInfo>>>(this) {
            @Override
            public void onCallback(BaseEntity<List<TownInfo>> info, int id) {
                // Replies with a non-positive id or no data are ignored.
                if (!(id > 0 && info.data != null)) {
                    return;
                }
                List<TownInfo> townInfoList = info.data;
                BaseRegion region = selectedRegion.get(RegionLevel.COUNTY.ordinal());
                if (townInfoList.isEmpty()) {
                    if (needHandleLast && region != null && area.getId().equals(region.getId())) {
                        onSelectDone();
                    }
                    return;
                }
                if (area.getTownDtoList() == null) {
                    area.setTownDtoList(new ArrayList<>());
                }

                List<District> list = area.getTownDtoList();
                list.clear();
                // Towns get ids "0", "1", ... by their position in the reply, so a town id only
                // has meaning within its county.
                int index = 0;
                for (TownInfo townInfo : townInfoList) {
                    District town = new District();
                    town.setTownName(townInfo.name);
                    town.setId(String.valueOf(index));
                    list.add(index, town);
                    index++;
                }

                // The district page is updated only if this county is still the selected one; a
                // late reply for a replaced county only fills that county's cache.
                if (region != null && area.getId().equals(region.getId())) {
                    districtList.clear();
                    districtList.addAll(list);
                    pagerAdapter.setRegions((List) area.getSubRegion(), area, RegionLevel.DISTRICT.ordinal());
                }
            }
        });
    }

    /**
     * Declaration order fixes the ordinals used as page positions and selectedRegion keys.
     */
    enum RegionLevel {
        PROVINCE, CITY, COUNTY, DISTRICT
    }

    private void cancelOnOutsideClick(View view) {
        dismiss();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dr;
    }
}
