package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * ODR 上传 参数校验
 * </p>
 */
@Valid
public interface AttachmentApi {
	
	/**
	 * 广东新增api，批量保存全局附件关系表接口
	 * @param req
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	DubboResult gdBatchSaveFile(GDBatchFilesReqDTO req);
	
	/**
	 * 批量保存附件
	 */
	DubboResult batchSaveFile(@Valid BatchFilesReqDTO req);
		
	/**
	 * 案件临时添加新增，上传附件接口
	 * @param req
	 * @return
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO req);
	
	/**
	 * 案件临时添加新增，当事人查看个人授权代理委托书
	 * @param caseId, 案件id；
	 * @param userId, 用户id；
	 * @return
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long caseId, Long userId, Long documentId);
	
	
	/**
	 * 信息网案件临时添加新增，上传附件接口
	 * @param req
	 * @return
	 */
	DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO req);
	
	/**
	 * 信息网案件临时添加新增，当事人查看个人授权代理委托书
	 * @param caseId, 案件id；
	 * @param userId, 用户id；
	 * @return
	 */
	DubboResult<Boolean> getAgentAuthorizeProxy(Long caseId, Long userId, String attList);
	
	/**
     * 将送达地址确认书上传到电子卷宗中
     */
    DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO req);
    
    /**
     * 根据caseId获取所有附件地址
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> getAllAttachmentByCaseId(Long caseId);
}
