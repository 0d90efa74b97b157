/*
 * Response pairing one case's base record with its participant list; it declares no
 * serialVersionUID, so Java derives one from the class structure.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseResDTO implements Serializable {
    /**
     * 案件基本信息
     */
    MediationCaseBaseDTO mediationCaseBaseResDTO;

    /**
     * 案件参与人列表
     */
    List<MediationCasePersonnelDTO> personnelList;
}
