/*
 * Pairs a mediation case's base data with its list of personnel, for a lookup made by meeting id.
 * Both fields have no access modifier, so code in the same package can read them directly as well
 * as through the Lombok accessors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.reborn.dto.MediationCasePersonnelDTO;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 根据会议Id获取人员列表
 * </p>
 *
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class CaseResDTO implements Serializable {

    MediationCaseBaseDTO mediationCaseBaseResDTO;

    List<MediationCasePersonnelDTO> personnelList;

}
