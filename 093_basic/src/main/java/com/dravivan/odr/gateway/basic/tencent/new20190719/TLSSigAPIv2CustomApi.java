/*
 * Extends the inherited signature generator so callers pass only a user id, or a user id and room
 * id, while expiry seconds come from fields filled through the setters. The constructor leaves
 * both fields at Java's default of 0 until a setter is called.
 */
package com.dravivan.odr.gateway.basic.tencent.new20190719;

public class TLSSigAPIv2CustomApi extends TLSSigAPIv2Api {
	
	private int userSigExpireSeconds;
	
	private int roomSigExpireSeconds;
	
	public TLSSigAPIv2CustomApi(long sdkappid, String key) {
		super(sdkappid,key);
	}
	
	public int getUserSigExpireSeconds() {
		return userSigExpireSeconds;
	}
	
	public void setUserSigExpireSeconds(int userSigExpireSeconds) {
		this.userSigExpireSeconds = userSigExpireSeconds;
	}
	
	public int getRoomSigExpireSeconds() {
		return roomSigExpireSeconds;
	}
	
	public void setRoomSigExpireSeconds(int roomSigExpireSeconds) {
		this.roomSigExpireSeconds = roomSigExpireSeconds;
	}
	
	public String genUserSig(String userid) {
		return super.genUserSig(userid,userSigExpireSeconds);
	}
	
	/**
	 * Uses the room expiry field and passes the fixed privilege value 1111L unchanged to the
	 * parent.
	 */
	public String genPrivateMapKey (String userid, long roomid) {
		return super.genPrivateMapKey(userid, roomSigExpireSeconds, roomid, 1111L);
	}
	
}
