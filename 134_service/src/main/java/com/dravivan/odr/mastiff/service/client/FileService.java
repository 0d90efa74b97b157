package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AgentAuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CardImageResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialFileResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.referee.dto.JudicialFileDeleteDTO;
import com.dravivan.odr.referee.dto.DossierFileDeleteDTO;
import org.springframework.web.multipart.MultipartFile;

/**
 * File upload and court-filing operations. The batch upload, the court uploads and the court
 * delete all report their outcome through DubboResult. Despite the get prefix, getAuthorizeProxy
 * and getAgentAuthorizeProxy return nothing; per their docs they generate the authorization
 * letters. The matching upload methods return a Long id.
 */
public interface FileService {

	/**
	 * 查询案件材料归档类别/标签/是否必传信息（NLP调用阿里云盘古，返回案件材料归档结果时使用）
	 * @return
	 */
	public MaterialTypeResponseDTO queryMaterialTypeInfo();

	/**
	 * <p>
	 * Description: 文件批量上传和同步
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return DubboResult
	 */
	public DubboResult batchFilesUpload(BatchFilesRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 文件上传至法院
	 * </p>
	 * 
	 * @param resDTO 法院材料dto
	 * @return DubboResult
	 */
	public DubboResult judicialFileUpload(JudicialFileResDTO resDTO);

	/**
	 * <p>
	 * Description: 删除上传至法院的文件
	 * </p>
	 * 
	 * @param dto 法院材料dto
	 * @return DubboResult
	 */
	public DubboResult judicialFileDelete(JudicialFileDeleteDTO dto);

	/**
	 * <p>
	 * Description: 上传身份证正反面到法院调解员通道接口
	 * </p>
	 * 
	 * @param judicialFileResDTO 当事人dto
	 * @return DubboResult
	 */
	public DubboResult cardImageUpload(CardImageResDTO judicialFileResDTO);

	/**
	 * <p>
	 * Description: 生成当事人委托授权书
	 * </p>
	 * 
	 * @param caseId       案件id
	 * @param userId       用户id
	 * @param legalBodyOrg 法人
	 */
	public void getAuthorizeProxy(Long caseId, Long userId, Long legalBodyOrg);

	/**
	 * <p>
	 * Description: 上传当事人委托授权书
	 * </p>
	 * 
	 * @param dto 请求参数
	 * @return 成功失败的id
	 */
	public Long uploadAuthorizeProxy(AuthorizeProxyRequestDTO dto);

	/**
	 * <p>
	 * Description: 上传调解员委托授权书
	 * </p>
	 * 
	 * @param requestDTO
	 * @return
	 */
	public Long uploadAgentAuthorizeProxy(AgentAuthorizeProxyRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 生成调解员委托授权书
	 * </p>
	 * 
	 * @param caseId   案件id
	 * @param userId   用户id
	 * @param userName 用户名称
	 */
	public void getAgentAuthorizeProxy(Long caseId, Long userId, String userName);

    DubboResult dossierFileDelete(DossierFileDeleteDTO dto);

    /** 起诉状OCR识别 */
    MediationInfoResponseDTO indictmentOcrIdentify(MultipartFile file);
}
