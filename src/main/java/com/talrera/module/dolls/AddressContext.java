/*
 * Loads the province list from the bundled "address.json" asset with Gson and publishes it through
 * one static LiveData that every caller shares. prepareAddress starts the parse on the disk-IO
 * executor, but only while APPUtils.isListEmpty reports the current value as empty. observeAddress
 * registers observers on the main thread, which LiveData.observe requires. setProvinces lets other
 * code replace the list.
 */
package com.talrera.module.dolls;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.RegionWrap;
import com.talrera.module.app.App;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.AppExecutors;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * <p>
 * 地址列表
 */
public class AddressContext {

	/**
	 * Shared by all callers and null until the first post; values are posted rather than set, so
	 * writers may run on any thread.
	 */
	static final MutableLiveData<List<Province>> provinces = new MutableLiveData<>();

	public static void getDetaulAddress() {
		AssetManager am = App.mContext.getAssets();
		InputStream in = null;
		try {
			in = am.open("address.json");
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			// An empty stream or a missing data field raises a NullPointerException on the next
			// line, which the catch below logs just like a parse error.
			RegionWrap regionWrap = new Gson().fromJson(br, RegionWrap.class);
			List<Province> regionList = regionWrap.data.region;
			// A null region list posts nothing, so observers keep whatever value they already had.
			if (regionList != null) {
				provinces.postValue(regionList);
			}
		} catch (Exception e) {
			LogService.writeLog(App.mContext, "解析地址文件失败 " + e.getMessage());
			e.printStackTrace();
		} finally {
			// The stream is closed in finally, so the asset is released whether parsing succeeded
			// or failed.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static void observeAddress(@NonNull final LifecycleOwner owner, @NonNull final Observer<List<Province>> observer) {
		// Hopping to the main thread lets callers on any thread register safely.
		AppExecutors.mainThread().execute(() -> provinces.observe(owner, observer));
	}

	public static void prepareAddress() {
		if (APPUtils.isListEmpty(provinces.getValue())) {
			AppExecutors.diskIO().execute(new Runnable() {
				@Override
				public void run() {
					getDetaulAddress();
				}
			});
		}
	}

	public static void setProvinces(List<Province> list) {
		// Because of postValue, observers see the list only after the main thread runs; if several
		// posts land before then, only the last one is delivered.
		provinces.postValue(list);
	}

}
