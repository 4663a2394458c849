/*
 * Request tagged FLOATING_SCREEN_RQ for the community floating-screen broadcast. It holds avatar,
 * box name, nickname and user id as private fields behind plain getters and setters, on top of the
 * base routing fields.
 */
package com.talrera.net.client.common.json.single;

import com.talrera.net.client.common.consts.ProtocolConsts;
import com.talrera.net.client.common.json.BaseReq;

public class FloatingScreenReq extends BaseReq {
	
	private String avatar;
	private String boxName;
	private String nickName;
	private String userId;
	
	public FloatingScreenReq() {
		super();
	}
	
	public String getAvatar() {
		return avatar;
	}
	
	public String getBoxName() {
		return boxName;
	}
	
	@Override
	public Byte getCommand() {
		return ProtocolConsts.Command.FLOATING_SCREEN_RQ;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	
	public void setBoxName(String boxName) {
		this.boxName = boxName;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	@Override
	public String toString() {
		// Lists only the four fields declared here and none of the base fields.
		return "FloatingScreenReq{" +
				"avatar='" + avatar + '\'' +
				", boxName='" + boxName + '\'' +
				", nickName='" + nickName + '\'' +
				", userId='" + userId + '\'' +
				'}';
	}
	
	/**
	 * Sets only the base fields; avatar, boxName, nickName and userId stay null until their
	 * setters are called.
	 */
	public FloatingScreenReq(String id, String to, String from, long transportTime) {
		super(id, to, from, transportTime);
	}
	
}
