/*
 * Declares the remote contract for case-number records and their ERP progress nodes: reading and
 * updating a record, adding progress entries and uploading an attachment.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.FourHeartRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseNoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseNoResDTO;

import javax.validation.Valid;

@Valid
public interface LawCaseNoApi{

	/**
	 * 获取诉讼案号ERP已出节点
	 * @param caseNo
	 * @param orgId
	 * @return
	 */
	public DubboResult<LawCaseNoResDTO> getLaweCaseNo(String caseNo,String orgId);
	
    /**
     * Returns a bare int instead of a DubboResult, unlike every other method here.
     */
    public int updateLawCaseNo(LawCaseNoReqDTO lawCaseNoReqDTO);
    
    /**
     * 更新ERP节点
     * @param caseNo
     * @param nodeName
     * @param operatorName
     * @param interfaceName
     */
    public DubboResult updateCaseProgress(String caseNo,String nodeName,String operatorName,String interfaceName);
    
    
    /**
     * This method and the next two share one request type and differ only in name, so the variant
     * chosen is the only signal of which kind of progress entry to add.
     */
    public DubboResult addCaseProgress(FourHeartRequestDTO requestDTO);

    public DubboResult addCaseProgressByFail(FourHeartRequestDTO requestDTO);

    public DubboResult addCaseProgressByWait(FourHeartRequestDTO requestDTO);
    /**
	 * 上传ERP文件
	 * @param caseNo
	 * @param attachment
	 * @return
	 */
    public DubboResult addLawAttachment(String caseNo,LawAttachmentResDTO attachment);

}
