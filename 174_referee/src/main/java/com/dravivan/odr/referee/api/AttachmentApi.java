package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDBatchFilesReqDTO;

import java.util.List;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

/**
 * Attachment service called over Dubbo. Argument validation is declared only on batchSaveFile and
 * uploadDocAddressAttachment. On gdBatchSaveFile, rollbackFor = Exception.class makes checked
 * exceptions roll back too, not only runtime ones. Results documented as "0否1是" come back as
 * Boolean, so true means the proxy document exists. updateProveIdByIds takes isDelete as 0 or 1.
 */
@Valid
public interface AttachmentApi {

	/**
	 * GD类型的批量保存
	 * @param batchFilesReqDTO
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	DubboResult gdBatchSaveFile(GDBatchFilesReqDTO batchFilesReqDTO);

	/**
	 * 批量保存文件
	 *
	 * @param batchFilesReqDTO
	 * @return
	 */
	DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO);

	/**
	 * 上传授权委托书
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO req);

	/**
	 * 组装文书时，判断该案件有没有授权委托书 0否1是
	 * @param caseId 案件id
	 * @param userId 用户id
	 * @return 0否1是
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long caseId,Long userId,Long documentId);

	/**
	 * 上传调解协议委托书
	 * @param req 入参
	 * @return 委托书id
	 */
	DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO req);

	/**
	 * 获取调解协议类型对应的委托书 0否1是
	 * @param caseId 案件id
	 * @param userId 用户id
	 * @param agentType 委托书附件类型
	 * @return 0否1是
	 */
	DubboResult<Boolean> getAgentAuthorizeProxy(Long caseId, Long userId, String agentType);

	/**
	 * @Description 上传地址附件
	 * @param docAddressReqDTO 地址附件信息
	 */
    DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO docAddressReqDTO);

	/**
	 * 更新附件的prove_id
	 * @param fileIds 文件ids
	 * @param objId 关联表Id
	 * @param proveId 关联证事Id
	 * @param isDelete 是否是删除操作 0 否 1 是
	 * @return 更新的条数
	 */
	DubboResult<Integer> updateProveIdByIds(List<String> fileIds, Long objId, Long proveId,Integer isDelete);
}
