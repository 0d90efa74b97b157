/*
 * Wraps the inherited signature generator with expiry lengths given at construction, so callers
 * pass only a user id, or a user id plus room details, and the stored seconds are supplied for
 * them. The setters change the expiry used by later calls.
 */
package com.dravivan.odr.gateway.basic.tencent;

public class TLSSigCustomAPIv2 extends TLSSigAPIv2 {

	private int userSigExpireSeconds;

	private int roomSigExpireSeconds;

	public TLSSigCustomAPIv2(long sdkAppid, String key,int userSigExpireSeconds,int roomSigExpireSeconds) {
		super(sdkAppid, key);
		this.userSigExpireSeconds = userSigExpireSeconds;
		this.roomSigExpireSeconds = roomSigExpireSeconds;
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

	public String genCustomUserSig(String userid) {
		return super.genUserSig(userid,this.userSigExpireSeconds);
	}

	/**
	 * The key's lifetime is the same userSigExpireSeconds value used for user signatures.
	 */
	public String genCustomPrivateMapKey(String userId,long roomId,long privilegeMap) {
		return super.genPrivateMapKey(userId,this.userSigExpireSeconds,roomId,privilegeMap);
	}
	
}
