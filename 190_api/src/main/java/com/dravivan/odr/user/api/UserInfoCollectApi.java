package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.TestOrgIdsResDTO;

import java.util.List;

/**
 * 
 * @Description: 信息采集——用户、组织等信息相关接口
 */
public interface UserInfoCollectApi {
	
	/**
	 * 
	 * <p>
	 * Description: 信息采集 - 组织相关指标信息
	 * </p>
	 *
	 */
	DubboResult<Integer> dealMediationOrgInfo(String startDate, String endDate, List<Long> orgIds);
	
	/**
	 * 
	 * <p>
	 * Description: 信息采集 - 人员相关指标信息
	 * </p>
	 *
	 */
	DubboResult<Integer> dealMediatorInfo(String startDate, String endDate, List<Long> userIds);
	
	/**
	 * 
	 * <p>
	 * Description: 指标同步
	 * </p>
	 *
	 */
	DubboResult infoCollectSynchro(String beginDateTime, String endDateTime);
	
    /**
     * 
     * <p>
     * Description: 信息采集 - 查询测试机构Id信息
     * </p>
     *
     */
    DubboResult<TestOrgIdsResDTO> getIsTestOrgId();
    
    /**
     * 
     * <p>
     * Description: 信息采集 - 登录次数相关信息
     * </p>
     *
     */
	DubboResult<Integer> dealLoginCountInfo(String startDate, String endDate, List<Long> userIds);
}
