/*
 * Obtains the device's advertising identifiers through the MSA SDK (MdidSdkHelper) and reports
 * them to an AppIdsUpdater. getDeviceIds starts SDK initialisation with this object as the
 * listener and maps the returned code to a log message. Codes that mean failure call OnIdsInValid
 * at once. Otherwise the SDK later calls OnSupport, which picks OAID, falling back to VAID, and
 * passes it to OnIdsValid.
 */
package com.talrera.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.talrera.module.app.App;
import com.talrera.service.LogService;

public class MiitHelper implements IIdentifierListener {
	private AppIdsUpdater _listener;

	public MiitHelper(AppIdsUpdater callback) {
		_listener = callback;
	}

	/**
	 * An exception from InitSdk is printed and turned into 0, which getDeviceIds treats like a
	 * success code.
	 */
	private int CallFromReflect(Context cxt) {
		try {
			return MdidSdkHelper.InitSdk(cxt, true, this);
		}catch (Exception exception){
			exception.printStackTrace();
		}
		return 0;
	}

	private int DirectCall(Context cxt) {
		MdidSdkHelper sdk = new MdidSdkHelper();
		int errCode = MdidSdkHelper.InitSdk(cxt, true, this);
		return errCode;
	}

	@Override
	public void OnSupport(boolean isSupport, IdSupplier _supplier) {
		// With no supplier, neither listener method is called for this attempt.
		if (_supplier == null) {
			return;
		}
		String oaid = _supplier.getOAID();
		String vaid = _supplier.getVAID();
		String aaid = _supplier.getAAID();
		String msg = "support: " + (isSupport ? "true" : "false") + "\n" +
				"OAID: " + oaid + "\n" +
				"VAID: " + vaid + "\n" +
				"AAID: " + aaid + "\n";
		//写个简单逻辑，在未拿到OAID时,用VAID来保证设备id功能可用
		if(TextUtils.isEmpty(oaid)){
			// The fallback happens after msg is built, so the logged OAID line still shows the
			// value the SDK returned.
			oaid = vaid;
		}
		LogUtil.d("移动设备sdk: " + msg + "--oaid--" + oaid);
		LogService.writeLog(App.mContext, "移动设备sdk: " + msg);

		if (_listener != null) {
			_listener.OnIdsValid(oaid);
		}
	}

	public void getDeviceIds(Context cxt) {
		// isSupported starts true, so the asynchronous-result code and any unlisted code,
		// including 0, leave the listener to be notified from OnSupport.
		int errCode = CallFromReflect(cxt);
		boolean isSupported = true;
		String errMsg;
		// InitSdk 返回的结果码
		if (errCode == 1008612) {
			errMsg = "不支持的设备";
			isSupported = false;
		} else if (errCode == 1008613) {
			errMsg = "加载配置文件出错";
			isSupported = false;
		} else if (errCode == 1008611) {
			errMsg = "不支持的设备厂商";
			isSupported = false;
		} else if (errCode == 1008614) {
			errMsg = "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
		} else if (errCode == 1008615) {
			errMsg = "反射调用出错";
			isSupported = false;
		} else if (errCode == 1008610) {
			errMsg = "初始化出错";
			isSupported = false;
		} else {
			errMsg = "已获取到IMEI";
		}
		// Failure codes notify the listener here, before the SDK logs are written.
		if(!isSupported){
			if(_listener!=null)
			{
				_listener.OnIdsInValid();
			}
		}
		LogService.writeLog(cxt, "移动设备sdk: " + errMsg);
		LogUtil.d("移动设备sdk: " + errMsg);

	}


	public interface AppIdsUpdater {
		void OnIdsValid(@NonNull String id);

		void OnIdsInValid();
	}

}
