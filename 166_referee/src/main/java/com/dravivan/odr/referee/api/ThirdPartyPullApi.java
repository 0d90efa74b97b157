package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhPersonApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.CloseCaseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.ElisorConfirmationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.MediationDecisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.MediationResultReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.RetractionRegisterRequisitionReqDTO;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

/**
 * 六部门调用接口
 */
@Valid
public interface ThirdPartyPullApi {

    /**
     * 司法确认成功后
     * @param reqDTO
     */
    DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO reqDTO);

    /**
     *确认书副本
     * @param reqDTO
     */
    DubboResult saveMediationBook(MediationDecisionReqDTO reqDTO);

    /**
     *退案登记询问回函单-退案
     * @param reqDTO
     */
    DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO reqDTO);

    /**
     *结案书-不调解或不调解结束
     * @param reqDTO
     */
    DubboResult saveCloseCaseBook(CloseCaseBookReqDTO reqDTO);
    
    /**
     * 社联入驻，插入第三方调解案件调解人员
     */
    @Transactional
    DubboResult<Long> insertThirdPartyMediationCase(MediationTdhCaseReqDTO reqDTO);

    /**
     * 社联入驻，在第三方调解案件调解人员添加审批结果
     */
    @Transactional
    DubboResult<Integer> updateApprovalCase(MediationTdhPersonApprovalReqDTO reqDTO);
    
    /**
     * 调解结果处理
     */
    DubboResult dealMediationResult(MediationResultReqDTO reqDTO);
}
