/*
 * Groups one case's base data, its personnel, its mediation documents and its court-transfer
 * record into a single serializable object, with accessors generated by Lombok for the
 * package-private fields.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTransferHistoryResDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：大型群体性纠纷立案，案件相关信息反馈给宿迁dto
 */
@Data
public class SuqianCaseInfoDTO implements Serializable {

    /**
     * Fixing this value keeps Java serialization compatible when fields are added, so serialized
     * copies still deserialize.
     */
    private static final long serialVersionUID = 1352152978028559171L;

    // 该案件的基础信息
    MediationCaseBaseDTO caseBaseResDTO;

    // 案件人员列表
    List<MediationCasePersonnelDTO> personnelList;

    // 调解相关的文书材料
    List<CaseMaterialResDTO> mediatorDocuments;

    // 案件转给法院的状态记录
    LawCaseTransferHistoryResDTO lawCaseTransferHistoryResDTO;
}
