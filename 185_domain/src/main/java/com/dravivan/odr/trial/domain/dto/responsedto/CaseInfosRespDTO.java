/*
 * Carries one courtroom hearing record for synchronization. The room-based constructor fills only
 * the comma-separated member list and leaves every other field null.
 */
package com.dravivan.odr.trial.domain.dto.responsedto;

import org.apache.dubbo.common.utils.StringUtils;
import com.dravivan.odr.referee.dto.responsedto.CaseMemberResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Description: 法庭庭审信息同步
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseInfosRespDTO {
	/** 序列化版本号 **/
    private static final long serialVersionUID = -6082071778303288081L;

	private String cId;
	
	private String nXh;
	
	private String nAjbs;
	
	private String dKtsj;
	
	/** 成员ID，以逗号分隔 **/
	private String cCtry;
	
	private String nJbfy;
	
	private String cDataSource;
	
	private String cDataMark;
	
	public CaseInfosRespDTO(CaseRoomInfoResDTO room) {
		List<CaseMemberResDTO> members = room.getMembers();
		if (CollectionUtils.isNotEmpty(members)) {
			for (CaseMemberResDTO member : members) {
				// Joins member IDs in list order, so IDs "7" then "9" give "7,9". While the string
				// is still blank, the next ID replaces it instead of being appended.
				this.cCtry = StringUtils.isBlank(this.cCtry) ? member.getMemberId() : this.cCtry + "," + member.getMemberId();
			}
		}
	}

}
