package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFromCustomDocMldRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CustomDocMldReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CustomDocMldResDTO;

import java.util.List;

/**
 * Document operations for a case: protocol books, promise books, final reports and custom document
 * templates. Add and edit return template ids as String, while getCustomDocMldById takes the id as
 * a Long.
 */
public interface DocumentService {

	/**
	 * Reads the protocol book for the case named in the request DTO.
	 */
	public ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO requestDTO);

	/**
	 * Saves the protocol book and returns it. sendProtocolBook takes the same request type but
	 * returns a send result, not the book.
	 */
	public ProtocolBookResponseDTO saveProtocolBook(SaveProtocolBookRequestDTO requestDTO);
	
	/**
	 * Returns the mediation scheme for the case id carried in the request.
	 */
	public UnanimityMediationSchemeResponseDTO getMediationScheme(CaseIdRequestDTO requestDTO);

	/**
	 * Stores a promise book. Nothing is returned, so failure cannot be reported through a return
	 * value.
	 */
	public void savePromiseBook(SavePromiseBookRequestDTO requestDTO);

	/**
	 * Sends the protocol book using the same request DTO as saveProtocolBook. The response type
	 * differs, so callers cannot handle the two results alike.
	 */
	public SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 启动易企签
	 * </p>
	 * 
	 * @param bussinessId
	 * @return
	 */
	public String launchSign(Long bussinessId, String yqTag);

	/**
	 * <p>
	 * Description: 申请人拒绝协议书
	 * </p>
	 * 
	 * @param caseId 案件id
	 * @return
	 */
	public Long refuserProtocolBook(Long caseId);

	/**
	 * <p>
	 * Description: 新增个案文书模板
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return 新增成功id
	 */
	public String addCustomDocMld(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 获取个案文书模板列表
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return 带分页数据列表
	 */
	public PageInfo<CustomDocMldResDTO> getCustomDocMldList(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 获取个案各种类别的文书模板列表
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return 个案文书模板列表
	 */
	public List<CustomDocMldResDTO> getCustomDocMldTabList(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 获取个人收藏文书模板列表
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return 收藏文书列表
	 */
	public PageInfo<CustomDocMldResDTO> getMyCollectDocList(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 添加个人收藏文书模板
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return true or false
	 */
	public boolean addMyCollectDoc(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 取消个人收藏文书模板
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return true or false
	 */
	public boolean delMyCollectDoc(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 根据主键获取模板明细
	 * </p>
	 * 
	 * @param id 主键id
	 * @return 当前模板明细dto对象
	 */
	public CustomDocMldResDTO getCustomDocMldById(Long id);

	/**
	 * <p>
	 * Description: 编辑个案文书模板
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return 修改成功id
	 */
	public String editCustomDocMld(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 删除个人文书模板
	 * </p>
	 * 
	 * @param docMldReqDTO 请求dto对象
	 * @return 删除结果true or false
	 */
	public boolean delCustomDocMld(CustomDocMldReqDTO docMldReqDTO);

	/**
	 * <p>
	 * Description: 发送最终报告
	 * </p>
	 * 
	 * @param dto 请求参数
	 */
	public void sendFinalMediationReport(SendFinalMediationReportRequestDTO dto);

	/**
	 * <p>
	 * Description: 获取个性化文书列表
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return List<WorkbenchDocStatusResponseDTO> 个性化文书列表
	 */
	public List<WorkbenchDocStatusResponseDTO> getCustomInstruments(ProtocolBookRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 撤销终局文书或者调解协议书
	 * </p>
	 * 
	 * @param dto 请求参数
	 * @return ProtocolBookResponseDTO
	 */
	public ProtocolBookResponseDTO invalidBook(InvalidBookRequestDTO dto);

	/**
	 * <p>
	 * Description: 根据文书模板保存成文书
	 * </p>
	 * @param requestDTO
	 * @return List<WorkbenchDocStatusResponseDTO> 个性化文书列表
	 */
	public List<WorkbenchDocStatusResponseDTO> saveFromCustomDocMld(SaveFromCustomDocMldRequestDTO requestDTO);
}
