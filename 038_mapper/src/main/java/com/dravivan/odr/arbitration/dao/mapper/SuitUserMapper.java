/*
 * MyBatis mapper for suit parties and agents, typed to SuitUser. Every read takes a suit id; some
 * add a party type, a list of case user ids, a user id with a sync-status string, or a doc-address
 * sync status. The two writes set a sync status, either on one user together with a party id or on
 * a list of ids.
 */
package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.dao.base.MyMapper;
import com.dravivan.odr.arbitration.domain.dto.SuitPartyDTO;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuAgentDTO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SuitUserMapper extends MyMapper<SuitUser> {

	List<String> selectUserName(@Param("suitId") Long suitId, @Param("suitUserType") SuitUserTypeEnums suitUserType);

	/**
	 * Takes the party type as a String under the same name suitUserType that selectUserName binds
	 * to a SuitUserTypeEnums.
	 */
	List<SuitPartyDTO> selectSuitUserDTO(@Param("suitId") Long suitId, @Param("suitUserType") String suitUserType);

	List<HuayuAgentDTO> selectHuayuAgentDTO(@Param("suitId") Long suitId);

	List<SuitUser> getWaitDocAddress(@Param("suitId")Long suitId, @Param("docAddressSyncStatus") String docAddressSyncStatus);

	void updateUserSyncStatusAndAddPartyId(@Param("id") Long id,@Param("partyId") String partyId, @Param("syncStatus") HuayuSyncStatusEnums syncStatus);

	/**
	 * 查询当事人
	 * @param suitId
	 * @param caseUserIds
	 * @return
	 */
	List<SuitUser> querySuitUserList(@Param("suitId") Long suitId, @Param("caseUserIds") List<String> caseUserIds);

    /**
     * 查询用户信息
     * @param suitId
     * @return List<SuitUser>
     */
    List<SuitUser> queryUserList(@Param("suitId") Long suitId, @Param("userId") Long userId,
			@Param("userSyncStatus")String userSyncStatus);
   
    /**
     * Returns void, so callers get no count of updated rows.
     */
    void updateListUserSuit(@Param("suitUserList") List<Long> suitUserList,@Param("userSyncStatus") String userSyncStatus);




}
