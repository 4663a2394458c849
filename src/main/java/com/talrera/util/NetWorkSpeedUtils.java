package com.talrera.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;

import com.talrera.bean.EventTypes;
import com.talrera.service.LogService;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 使用TrafficStats定时统计实时网速，发布网络状态并写入日志
 */
public class NetWorkSpeedUtils {

	private Context context;
	private Timer timer;
	private long lastRxKb = 0;
	private long lastTimeMillis = 0;

	public NetWorkSpeedUtils(Context context, Handler handler) {
		this.context = context;
	}

	public NetWorkSpeedUtils(Context context) {
		super();
		this.context = context;
	}

	/**
	 * 获取设备接收到流量
	 * @return 接收的KB数
	 */
	private long readRxKb() {

		//TotalRxBytes统计的是Android开机到现在的流量，不是指所设置WIfi的流量
		return (TrafficStats.getUidRxBytes(context.getApplicationInfo().uid)
				== TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes()) / 1024);// 转为KB
	}

	/**
	 * A TimerTask can only be scheduled once, so startShowNetSpeed replaces it with a new task
	 * each time it is called.
	 */
	TimerTask speedTask = new TimerTask() {

		@Override
		public void run() {
			/**
			 * 定时任务，根据两次的时间差及流量差得到网速/s
			 */
			updateSpeed();
		}

	};

	private void updateSpeed() {
		long nowRxKb = readRxKb();
		long nowTimeMillis = System.currentTimeMillis();
		// Kilobytes per second, split into a whole part and the remainder of the division. The
		// remainder is added as a fraction of the elapsed time, so 7 KB over 2000 ms gives 3.5.
		// If the two readings share a millisecond, this divides by zero.
		long speed = ((nowRxKb - lastRxKb) * 1000)
				/ (nowTimeMillis - lastTimeMillis);
		long pointSpeed = ((nowRxKb - lastRxKb) * 1000)
				% (nowTimeMillis - lastTimeMillis);
		float netSpeed=speed+(float)pointSpeed/(nowTimeMillis - lastTimeMillis);

		lastTimeMillis = nowTimeMillis;
		lastRxKb = nowRxKb;
		String speedStr=">>>实时网速为"+netSpeed+"kb/s";
		String level="较差";
		// 精确显示
		if(netSpeed<=20){
			level="较差";
		}else if(netSpeed>20 && netSpeed<=35){
			level="较差";
		}else if(netSpeed>35 && netSpeed<=70){
			level="一般";
		}else if(netSpeed>70){
			level="较好";
		}
		EventTypes.UpdateWifiState updateWifiState =new EventTypes.UpdateWifiState();
		updateWifiState.desc=level;
		EventBus.getDefault().post(updateWifiState);
		String content=level+speedStr;

		// The codes are APPUtils network types; any value not listed here is reported as wifi.
		int netWorkState=APPUtils.getNetWorkType(context);
		switch (netWorkState){
			case 1:
				content="当前网络为4G网络,网络状态为："+content;
				break;
			case 2:
				content="当前网络为3G网络,网络状态为："+content;
				break;
			case 3:
				content="当前网络为2G网络,网络状态为："+content;
				break;
			case 4:
				content="当前没有网络,网络状态为："+content;
				break;
			case -1:
				content="当前网络错误,网络状态为："+content;
				break;
				default:
					content="当前网络为wifi,网络状态为："+content;
					break;
		}
		LogUtil.d(content);
		LogService.writeLog(context, content);

	}

	public static NetWorkSpeedUtils newInstance(Context context) {
		NetWorkSpeedUtils netWorkSpeedUtils = new NetWorkSpeedUtils(context);
		return netWorkSpeedUtils;
	}

	/**
	 * 开始
	 */
	public void startShowNetSpeed() {

		// The baseline is set here so that the first sample measures only the time since start.
		lastRxKb = readRxKb();
		lastTimeMillis = System.currentTimeMillis();
		timer = new Timer();
		speedTask = new TimerTask() {

			@Override
			public void run() {
				updateSpeed();
			}

		};
		timer.schedule(speedTask, 1000, 5000); // 延迟1s后每5s更新网速
	}

	/**
	 * 停止
	 */
	public void stopCheckNetSpeed() {

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

}
