/*
 * Stores two configurable expiry durations and hands them to the parent class's generator methods,
 * so callers pass only the user id (and room id) and not an expiry each time.
 */
package com.dravivan.odr.gateway.basic.tencent;

public class WebRTCSigCustomApi extends WebRTCSigApi{
    private int userSigExpireSeconds;
    private int roomSigExpireSeconds;
    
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
	/**
	 * The expiry is 0 until the setter is called, because int fields default to zero.
	 */
	public String genUserSig(String userid)
    {
        return super.genUserSig(userid,this.userSigExpireSeconds);
    }
	
	public String genPrivMapEncrypt(String userid, long roomid)
	{
		return super.genPrivMapEncrypt(userid, roomid, this.roomSigExpireSeconds);
	}
}
