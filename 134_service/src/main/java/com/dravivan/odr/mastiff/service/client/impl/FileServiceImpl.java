/*
 * Handles case file operations for the mediation client by turning request DTOs into calls on
 * remote attachment, personnel, dictionary, storage and mediation services. Upload methods fix up
 * each file name, copy request fields into the referee-side DTO and return the remote result
 * unchanged. The authorize-proxy checks fail through AssertUtils when a proxy already exists.
 * Material types come from two dictionary lookups: the parents first, then their children grouped
 * by parent code. Indictment OCR stores the upload (as a PNG image when a PDF converts), builds a
 * download URL for it and hands that URL to the mediation service.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.common.utils.PdfToImageUtil;
import com.dravivan.odr.mastiff.domain.dto.DictionaryDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AgentAuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CardImageResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialFileResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationInfoBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationInfoConvert;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.utils.JacksonUtil;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.DossierFileDeleteDTO;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.JudicialFileDeleteDTO;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileServiceImpl implements FileService {

	private static final Logger log = LoggerFactory.getLogger(FileServiceImpl.class);

	@Resource
	private DictionaryDubboService dictionaryDubboService;

	@Resource
	private AttachmentApi attachmentApi;

	@Resource
	private LawCasePersonnelApi lawCasePersonnelApi;

	/**
	 * Joined directly in front of a file's preview URL when storing a personnel card image; no
	 * separator is inserted between the two.
	 */
	@Value("${mastiff.odrApiUrl}")
	private String odrApiUrl;

	@Resource
	private MediationInfoBackService mediationInfoBackService;

	@Resource
	private FileStorageApi storageApi;

	/**
	 * Joined with basicGateway/file/download/ and the stored file id to form the URL passed to
	 * OCR; no slash is inserted before basicGateway.
	 */
	@Value("${sjsodr.odrUrl}")
	private String url;

	/**
	 * Builds a two-level material type tree. The children of MEDIATE_MATERIAL_TYPE become the top
	 * level with a null parent code, and all of their children are fetched in one batch call using
	 * the collected codes. For example, parents A and B with children A1, A2 and B1 give
	 * {A=[A1,A2], B=[B1]}; a parent with no children has no map key. An empty level at either step
	 * fails with RESULT_EMPTY.
	 */
	@Override
	public MaterialTypeResponseDTO queryMaterialTypeInfo() {

	    List<DictionaryInfoDTO> typeList = dictionaryDubboService.getDictionaryByParentCode(
                "MEDIATE_MATERIAL_TYPE");
	    AssertUtils.assertFalse(CollectionUtils.isEmpty(typeList), APIResultCodeEnums.RESULT_EMPTY,
                MastiffMessages.getNoInitMaterialType());

	    List<DictionaryDTO> parentList = typeList.stream()
                .map(dto -> new DictionaryDTO(null, dto.getCode(), dto.getName()))
                .collect(Collectors.toList());

	    List<String> parentCodeList = typeList.stream()
                .map(DictionaryInfoDTO::getCode).collect(Collectors.toList());

		DubboResult<DictionaryResDTO> dtoDubboResult = dictionaryDubboService.getDictionaryByParentCodes(
                parentCodeList);
        // The batch result is wrapped twice: the DubboResult holds a DictionaryResDTO whose own
        // data is the child list.
        List<DictionaryInfoDTO> codeList = dtoDubboResult.getData().getData();
		AssertUtils.assertFalse(CollectionUtils.isEmpty(codeList),
                APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getNoInitMaterialSubType());
		// Collectors.groupingBy throws on a null key, so every returned child must carry a parent
		// code.
		Map<String, List<DictionaryDTO>> listMap = codeList.stream().map(dto ->
                new DictionaryDTO(dto.getParentCode(), dto.getCode(), dto.getName()))
                .collect(Collectors.groupingBy(DictionaryDTO::getParentCode));
		return new MaterialTypeResponseDTO(parentList, listMap);
	}

	/**
	 * Builds one FileDTO per request file, then sends them all as one batch tagged with the
	 * law-case subject type plus the caller's sign, meeting, category and file type.
	 */
	@Override
	public DubboResult batchFilesUpload(BatchFilesRequestDTO dto) {
		List<FilesRequestDTO> files = dto.getFiles();
		List<FileDTO> fileDTOList = Lists.newArrayList();
		files.forEach(file -> {
			String fileName = file.getFileName();
			String fileIdExtensionName = JavaFileUtil.getExtensionName(file.getFileId());
			String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
			// Borrows the extension from the file id when the name has none. For example, id
			// abc.pdf with name contract gives contract.pdf; a name that already has an extension
			// is kept as is.
			if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
				fileName += ("." + fileIdExtensionName);
			}
			fileDTOList.add(new FileDTO(file.getFileId(), fileName, file.getPreviewUrl(), file.getTdhFileId()));
		});

		// Checked after the loop, so an empty files list gets this far and then fails with
		// RESULT_IS_NULL.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(fileDTOList), ErrorCode.RESULT_IS_NULL, MastiffMessages.getFilesIsEmpty());

		BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
		batchFilesReqDTO.setFiles(fileDTOList);
		batchFilesReqDTO.setCaseId(dto.getCaseId());
		batchFilesReqDTO.setCategoryMiddle(dto.getCategoryMiddle());
		batchFilesReqDTO.setSign(dto.getSign());
		batchFilesReqDTO.setUserId(dto.getUserId());
		batchFilesReqDTO.setUserName(dto.getUserName());
		batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
		batchFilesReqDTO.setMeetingId(dto.getMeetingId());
		batchFilesReqDTO.setFileType(dto.getFileType());
		// Permitted user ids are sent as a JSON array string; an absent or empty list is sent as
		// an empty array rather than left unset.
		if (!CollectionUtils.isEmpty(dto.getPermitUserIds())) {
			batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(dto.getPermitUserIds()));
		} else {
			batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(new ArrayList<Long>()));
		}

		return attachmentApi.batchSaveFile(batchFilesReqDTO);
	}

	/**
	 * Same file-name handling as batchFilesUpload, but keyed by the law case id, tagged with the
	 * lawsuit subject type and a fixed OTHER sign, and sent with no permitted users.
	 */
	@Override
	public DubboResult judicialFileUpload(JudicialFileResDTO dto) {
		List<FilesRequestDTO> files = dto.getFiles();
		List<FileDTO> fileDTOList = Lists.newArrayList();
		files.forEach(file -> {
			String fileName = file.getFileName();
			String fileIdExtensionName = JavaFileUtil.getExtensionName(file.getFileId());
			String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
			if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
				fileName += ("." + fileIdExtensionName);
			}
			fileDTOList.add(new FileDTO(file.getFileId(), fileName, file.getPreviewUrl(), file.getTdhFileId()));
		});

		AssertUtils.assertFalse(CollectionUtils.isEmpty(fileDTOList), ErrorCode.RESULT_IS_NULL,"文书材料不能为空");
		BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
		batchFilesReqDTO.setFiles(fileDTOList);
		batchFilesReqDTO.setCaseId(dto.getLawCaseId());
		batchFilesReqDTO.setCategoryMiddle(dto.getCategoryMiddle());
		batchFilesReqDTO.setSign("OTHER");
		batchFilesReqDTO.setUserId(dto.getUserId());
		batchFilesReqDTO.setUserName(dto.getUserName());
		batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_SUIT_TYPE.toString());
		batchFilesReqDTO.setFileType(dto.getFileType());
		batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(new ArrayList<Long>()));
		return attachmentApi.judicialFileUpload(batchFilesReqDTO);
	}

	@Override
	public DubboResult judicialFileDelete(JudicialFileDeleteDTO dto) {

        return attachmentApi.judicialFileDelete(dto);

	}

	/**
	 * Only the first file is used: its preview URL, prefixed with odrApiUrl, and its name become
	 * the personnel record's card image.
	 */
	@Override
	public DubboResult cardImageUpload(CardImageResDTO dto) {
			log.info("cardImageUpload-CardImageResDTO：{}", dto);
			List<FilesRequestDTO> files = dto.getFiles();
			AssertUtils.assertFalse(CollectionUtils.isEmpty(files), ErrorCode.RESULT_IS_NULL,"证件图片不能为空");
			return  lawCasePersonnelApi.updateCasePersonCardImage(dto.getLawCasePersonnelId(), odrApiUrl+files.get(0).getPreviewUrl(), files.get(0).getFileName());
	}

	/**
	 * Works as a guard: it returns normally when the attachment service reports no authorization
	 * proxy for the case, user and personnel, and fails with AUTHORIZE_PROXY_EXIT when it reports
	 * one.
	 */
	@Override
	public void getAuthorizeProxy(Long caseId, Long userId, Long personnelId) {
		DubboResult<Boolean> authorizeProxy = attachmentApi.getAuthorizeProxy(caseId, userId,personnelId);
		AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

		Boolean flag = authorizeProxy.getData();
		AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, MastiffMessages.getAuthorizeProxyExit());
	}

	/**
	 * The creating user is also recorded as the updating user. Both the result wrapper and the
	 * attachment id it carries must be non-null, or the call fails with RESULT_IS_NULL.
	 */
	@Override
	public Long uploadAuthorizeProxy(AuthorizeProxyRequestDTO dto) {
		AuthorizeProxyReqDTO reqDTO = new AuthorizeProxyReqDTO();
		reqDTO.setCaseId(dto.getCaseId());
		reqDTO.setPetitionAgentId(dto.getPetitionAgentId());
		reqDTO.setFileId(dto.getFileId());
		reqDTO.setFileName(dto.getFileName());
		reqDTO.setCreateUser(dto.getCreateUser());
		reqDTO.setUpdateUser(dto.getCreateUser());

		DubboResult<Long> dubboResult = attachmentApi.uploadAuthorizeProxy(reqDTO);

		AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

		Long attachmentId = dubboResult.getData();
		AssertUtils.assertNotNull(attachmentId, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

		return attachmentId;
	}

	@Override
	public Long uploadAgentAuthorizeProxy(AgentAuthorizeProxyRequestDTO dto) {
		AgentAuthorizeProxyReqDTO reqDTO = new AgentAuthorizeProxyReqDTO();
		reqDTO.setCaseId(dto.getCaseId());
		reqDTO.setCaseUserId(dto.getCaseUserId());
		// The agent type is sent by its enum name, so a null agent type throws a
		// NullPointerException here.
		reqDTO.setAgentType(dto.getAgentType().name());
		reqDTO.setProxyFileId(dto.getProxyFileId());
		reqDTO.setProxyFileName(dto.getProxyFileName());
		reqDTO.setCreateUser(dto.getCreateUser());
		reqDTO.setUpdateUser(dto.getCreateUser());
		DubboResult<Long> dubboResult = attachmentApi.uploadAgentAuthorizeProxy(reqDTO);

		AssertUtils.assertTrue(dubboResult != null && dubboResult.getData() != null, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());

		return dubboResult.getData();
	}

	/**
	 * Same guard as getAuthorizeProxy, keyed by case, personnel and agent type instead of user.
	 */
	@Override
	public void getAgentAuthorizeProxy(Long caseId, Long personnelId, String agentType) {
		DubboResult<Boolean> authorizeProxy = attachmentApi.getAgentAuthorizeProxy(caseId, personnelId,agentType);
		AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
		Boolean flag = authorizeProxy.getData();
		AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, MastiffMessages.getAuthorizeProxyExit());
	}

	@Override
	public DubboResult dossierFileDelete(DossierFileDeleteDTO dto) {
		return attachmentApi.dossierFileDelete(dto);
	}

	/**
	 * Stores the uploaded indictment as a non-viewable file, then asks the mediation service to
	 * recognise it from the resulting download URL.
	 */
	@Override
	public MediationInfoResponseDTO indictmentOcrIdentify(MultipartFile file) {
		// Rejects names that fail the OCR format check. Also rejects sizes of 10485760 bytes (10 ×
		// 1024 × 1024) or more, so a file of exactly 10 MiB is refused.
		AssertUtils.assertTrue(JavaFileUtil.isCapableOfOCR(file.getOriginalFilename()),
				ErrorCode.RESULT_IS_NULL, "{file.ocr.format.error}");
		AssertUtils.assertTrue(file.getSize() < 10485760L, ErrorCode.RESULT_IS_NULL, "文件不得超过10M");
		try {
			String fileName = file.getOriginalFilename();
			boolean isPdf = "pdf".equalsIgnoreCase(JavaFileUtil.getExtensionName(fileName));
			byte[] filtByte = file.getBytes();
			// A PDF is rendered to PNG bytes and renamed with a .png extension. If rendering
			// returns null, both the original bytes and the original name are restored, so the PDF
			// itself is stored.
			if (isPdf) {
				filtByte = PdfToImageUtil.pdfToImageByteArray(file.getBytes(), 96);
				fileName = PdfToImageUtil.fileName(fileName) + ".png";
				if (filtByte == null) {
					filtByte = file.getBytes();
					fileName = file.getOriginalFilename();
				}
			}
			FileInfoRequestDTO requestDto = new FileInfoRequestDTO(fileName, filtByte);
			requestDto.setViewEnums(ViewEnums.CANNOT_VIEW);
			DubboResult<SaveFileResponseDTO> dubboResult = this.storageApi.save(requestDto);
			AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.UNEXCEPTED, "{file.exist.import.error}");
			String fileUrl = this.url + "basicGateway/file/download/" + dubboResult.getData().getFileId();
			// Recomputed from the stored name, so it is true only when PDF conversion fell back;
			// this tells the OCR call whether it receives a PDF or an image.
			isPdf = "pdf".equalsIgnoreCase(JavaFileUtil.getExtensionName(fileName));
			String fileMd5 = "";
			// An MD5 digest of the uploaded bytes is sent only for non-PDF uploads; PDFs send an
			// empty string. BigInteger with signum 1 keeps the value positive before hex
			// formatting.
			if (!isPdf) {
				byte[] uploadBytes = file.getBytes();
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				byte[] digest = md5.digest(uploadBytes);
				fileMd5 = new BigInteger(1, digest).toString(16);
			}
			DubboResult<MediationInfoResDTO> resDTO = this.mediationInfoBackService.indictmentOcrIdentify(fileUrl, isPdf, fileMd5);
			AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_IS_NULL, resDTO.getMessage());
			MediationInfoResDTO resInfoDTO = resDTO.getData();
			return MediationInfoConvert.convertToMediationInfoResponseDTO(resInfoDTO);
		} catch (IOException e) {
			AssertUtils.assertTrue(false,
								   ErrorCode.RESULT_IS_NULL,
								   "{file.is.empty}");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// The try block returns on success, so this empty response is reached only after an
		// exception branch completes.
		return new MediationInfoResponseDTO();
	}

}
