package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.SuitAgentDTO;
import com.dravivan.odr.referee.dto.SuitLitigantDTO;
import com.dravivan.odr.referee.dto.SuitMaterialInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 线上立案信息
 *
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OnlineFilingInfoResDTO implements Serializable {

    /**
     * 业务系统纠纷id
     */
    private String disputeId;

    /**
     * 金额
     */
    private String tdhAmount;

    /**
     * 案件类型
     */
    private String tdhCaseType;

    /**
     * 可适用程序
     */
    private String tdhApplicableProcedures;

    /**
     * 诉讼请求
     */
    private String claim;

    /**
     * 代理人信息
     */
    private List<SuitAgentDTO> agents;

    /**
     * 当事人信息
     */
    private List<SuitLitigantDTO> litigants;

    /**
     * 资料信息
     */
    private List<SuitMaterialInfoDTO> materialInfos;
}
