package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierAttachListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawProgressRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import com.dravivan.framework.domain.DubboResult;

/**
 * 律师调解案件电子档案
 *
 */
public interface LawCaseDossierService {

	/**
	 * <p>Description: 查询案件对应的案卷图片（带调解过程材料）</p>
	 * @param requestDTO
	 * @return
	 */
	public List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO requestDTO);

	/**
	 * <p>Description: 案卷图片（带调解过程材料）生成pdf</p>
	 * @param requestDTO
	 * @return
	 */
	public String getGenerateFile(DossierGenerateRequestDTO requestDTO, Long userId, String userName);

	/**
	 * <p>
	 * Description: 查询律调解案卷列表，总管理员所有，非总管理员仅查询该调解中心
	 * </p>
	 * 
	 * @param dto 请求参数
	 * @return PageInfo<DossierAttchmentListResDTO> 分页列表
	 */
	public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dto);

	/**
	 * <p>
	 * Description: 查询律师调解案件流程
	 * </p>
	 * 
	 * @param requestDTO
	 * @return
	 */
	public List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO requestDTO);

	/**
	 * <p>Description: 律师调解案件电子档案归档</p>
	 * @param requestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	public String lawDossierBack(LawDossierBackRequestDTO requestDTO, Long userId, String userName);

	/**
	 * <p>Description: 律师调解案件电子档案退回</p>
	 * @param requestDTO
	 * @return
	 */
	public String lawBackOutDossier(CaseIdRequestDTO requestDTO);

	/**
	 * <p>Description: 提交案件审批</p>
	 * @param dto
	 * @return
	 */
	public String submitLawDossier(AuditLawDossierReqDTO dto);

	/**
	 * <p>Description: 律师档案归档审核</p>
	 * @param requestDTO
	 * @param auditResult
	 * @param userId
	 */
	public String auditLawDossier(CaseIdRequestDTO requestDTO, String auditResult, Long userId);

	/**
	 * <p>
	 * Description: 纠纷类型统计
	 * </p>
	 * 
	 * @param dto requestDTO
	 * @return List<DisputeTypeAnalysisResDTO> 返回list
	 */
	public ArrayList<DisputeTypeAnalysisResDTO> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dto);

	/**
	 * <p>
	 * Description: 标的金额统计
	 * </p>
	 * 
	 * @param dto requestDTO
	 * @return List<DisputeAmountAnalysisResDTO> 返回list
	 */
	public ArrayList<DisputeAmountAnalysisResDTO> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dto);

	/**
	 * <p>
	 * Description: 保存期限统计
	 * </p>
	 * 
	 * @param dto requestDTO
	 * @return List<StoragePeriodAnalysisResDTO> 返回list
	 */
	public ArrayList<StoragePeriodAnalysisResDTO> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dto);

	/**
	 * <p>
	 * Description: 归档时间统计
	 * </p>
	 * 
	 * @param dto requestDTO
	 * @return List<DossierPigeonholeResDTO> 返回list
	 */
	public ArrayList<DossierPigeonholeResDTO> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dto);

	/**
	 * <p>
	 * Description: 对接异地调解上传文件
	 * </p>
	 * 
	 * @param requestDTO 文件请求参数
	 * @return String 处理消息
	 */
	public String uploadFile(DossierFileRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 对接异地调解删除文件
	 * </p>
	 * 
	 * @param requestDTO 删除文件参数
	 * @return String 处理消息
	 */
	public String delFile(DelFileRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 对接异地调解下载文件
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return List<DossAttachmentResDTO>
	 */
	public List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 获取文件模板路径
	 * </p>
	 * 
	 * @return 目录路径
	 */
	public String getStorageRootDir();

	/**
	 * <p>
	 * Description: 案卷封面制作
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return XWPFDocument 案卷封面
	 */
	public XWPFDocument caseDossierCover(DossierDownloadRequestDTO requestDTO) throws IOException;

	/**
	 * <p>
	 * Description: 获取案卷目录内容
	 * </p>
	 * 
	 * @param requestDTO 请求参数
	 * @return XWPFDocument 案卷目录内容
	 */
	public XWPFDocument directoryContent(DossierDownloadRequestDTO requestDTO);

	/**
	 * <p>
	 * Description: 文件下载-导出耗材清单
	 * </p>
	 * 
	 * @param templateName
	 * @return XWPFDocument 模板文档
	 */
	public XWPFDocument dossierTemplateDownload(String templateName);

	/**
	 * <p>
	 * Description: 获取结案登记表内容
	 * </p>
	 * 
	 * @return XWPFDocument 结案登记表内容
	 */
	public XWPFDocument finalTable(DossierDownloadRequestDTO requestDTO) throws IOException;

	/**
	 * <p>Description: 律调-【专业档案】电子档案刷新</p>
	 * @param caseId
	 * @return
	 */
	public DisplayDossierResDTO displayFileDossiers(Long caseId);

	/**
	 * <p>Description: 查询文档模板类中台入口</p>
	 * @param templateName
	 * @return
	 */
	public List<DosssierTemplateResDTO> queryTemplateListDossier(String templateName, Integer residenceId);

	/**
	 * <p>Description: 添加调解档案目录</p>
	 * @param requestDTO
	 * @return
	 */
	public String addDossierDirectory(LawCaseDossierDirectoryReqDTO requestDTO);

	/**
	 * <p>Description: 修改删除调解档案目录</p>
	 * @param requestDTO
	 * @return
	 */
	public String operDossierDirectory(LawCaseDossierDirectoryReqDTO requestDTO);

    void recordDownloadTimes(List<DossAttachmentResDTO> list);

    List<DossAttachmentResDTO> checkBeforeDownload(List<DossAttachmentResDTO> list);

    boolean doCheckDownloadedTimes(Long attachmentId, String fileType);


	/**
	 * Returns the raw remote result, so callers must check success themselves.
	 */
	DubboResult signCaseView(DossierDownloadRequestDTO dossierFileRequestDTO);
}
