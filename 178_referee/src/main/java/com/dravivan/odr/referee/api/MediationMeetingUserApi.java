package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserNotCourtDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：针对调解会议用户的Api
 * </p>
 */
public interface MediationMeetingUserApi {

	/**
	 * <p>
	 * 描述: 通过用户id查询手机号
	 * </p>
	 *
	 * @param userId
	 * @return
	 */
	DubboResult<String> getPhoneByUserId(Long userId);

	/**
	 * <P>
	 * 描述：查询未结案的用户和人数
	 * </P>
	 *
	 * @name: getUserListByNotCloseCourt
	 * @param orgIds 机构id
	 * @param pageNum 页码
	 * @param pageSize 条数
	 * @return dubboResult
	 */
    DubboResult<PageInfo<MediationRoomUserNotCourtDTO>> getUserListByNotCloseCourt(List<Long> orgIds, String startTime, 
    		String applyCaseNum, Integer pageNum, Integer pageSize);
    
    /**
	 * <P>
	 * 描述：查询未结案的用户和人数
	 * </P>
	 *
	 * @name: getUserListByNotCloseCourtCount
	 * @param startTime
	 * @param endTime
	 * @param stramFaceIdentification
	 * @return 数量
	 */
    Integer getUserListByNotCloseCourtCount(String startTime, String endTime, String stramFaceIdentification);

	
	/**
	 * <P>
	 * 描述：根据用户id列表查看用户详情（人数统计）
	 * </P>
	 *
	 * @name: getUserListByNotCloseCourtDetails
	 * @param userIds
	 * @param pageNum 页码
	 * @param pageSize 条数
	 * @return dubboResult
	 */
    DubboResult<PageInfo<MediationRoomUserNotCourtDTO>> getUserListByNotCloseCourtDetails(List<Long> userIds, String startTime, 
    		Integer pageNum, Integer pageSize);
    
    /**
	 * <P>
	 * 描述：根据用户id列表查看用户详情（人数统计）
	 * </P>
	 *
	 * @name: getUserListByNotCloseCourtDetailsCount
	 * @param name
	 * @return 数量
	 */
    Integer getUserListByNotCloseCourtDetailsCount(String name);

	/**
	 * <P>
	 * 描述：查询未结案的用户和人数
	 * </P>
	 *
	 * @name: selectNotCloseCourtUserCount
	 * @param startTime
	 * @param orgIds 机构id
	 * @return dubboResult
	 */
    DubboResult<Integer> selectNotCloseCourtUserCount(String startTime, List<Long> orgIds);
    
    /**
	 * <P>
	 * 描述：查询调解会议室用户列表（麦索）
	 * </P>
	 *
	 * @name: getMediationRoomUserInfoBymediationRoomId
	 * @param mediationRoomId
	 * @return dubboResult
	 */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoBymediationRoomId(Long mediationRoomId);
}
