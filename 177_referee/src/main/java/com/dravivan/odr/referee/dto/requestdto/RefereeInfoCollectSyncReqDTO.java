/*
 * Wraps collected case information records for synchronization. Lombok's @Data supplies the
 * accessors, equals, hashCode and toString, and the two constructors allow empty or fully filled
 * creation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.responsedto.CaseInfoCollectResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * description: 裁判文书次生信息收集数据类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RefereeInfoCollectSyncReqDTO implements Serializable {

    private static final long serialVersionUID = 2089747569711141491L;

    /**
     * 次生数据集合
     */
    private List<CaseInfoCollectResDTO> caseInfos;
}
