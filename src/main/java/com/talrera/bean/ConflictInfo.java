/*
 * Maps a type code to a fixed message. The constructor stores the code in the final Type field and
 * fills msg for each of the three known codes.
 */
package com.talrera.bean;

public class ConflictInfo {
	public static final int Conflict = 0;
	public static final int AccountForbid = 10;
	public static final int DeviceForbid = 110;
	public final int Type;
	public String msg = "";
	/**
	 * Starts true for every type, including the two forbid codes, until setConflict changes it.
	 */
	private boolean isConflict = true;

	/**
	 * 
	 * @param type {@linkplain #AccountForbid}，{@linkplain #DeviceForbid}, {@linkplain #Conflict}
	 */
	public ConflictInfo(int type) {
		Type = type;
		// Any code other than the three constants leaves msg as the empty string it was
		// initialised to.
		if (type == Conflict) {
			msg = "您的帐号在别处登录,请仔细检查登录环境!";
		} else if (type == AccountForbid) {
			msg = "尊敬的用户，由于您在使用中严重违反潮玩家平台规则的行为，该账号被永久停封！";
		} else if (type == DeviceForbid) {
			msg = "尊敬的用户，由于您在使用中严重违反潮玩家平台规则的行为，该设备被永久停封";
		}
	}
	
	public boolean isConflict() {
		return isConflict;
	}
	public void setConflict(boolean isConflict) {
		this.isConflict = isConflict;
	}

}
