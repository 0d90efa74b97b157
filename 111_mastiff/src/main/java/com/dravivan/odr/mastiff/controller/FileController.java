/*
 * Serves the /mastiff/file endpoints for case material: filtering material type dictionaries by
 * the caller's roles, recording uploaded files against a case, listing templates and storing a
 * petition agent's authorization. Each upload handler takes the caller's id and name from the JWT
 * context instead of the request, so any client values for those fields are overwritten. Batch
 * uploads pass a BatchFilesRequestDTO straight to FileService. fileUpload instead takes a
 * multipart file, saves its bytes through FileStorageApi and records the returned id and path.
 * Lookups and persistence are delegated to FileService and the remote APIs injected below.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.basic.storage.api.enums.ViewEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.DictionaryDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.RoleFileApi;
import com.dravivan.odr.referee.dto.requestdto.FileUploadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.UploadReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@Api(value = "调解文件材料类型", tags = { "调解文件材料类型" })
@RequestMapping({ "/mastiff/file" })
public class FileController {

	@Resource
	private FileService fileService;
	@Resource
	private RoleFileApi roleFileApi;
	// Used only by materialType, to list the caller's agent roles in a case.
	@Resource
	private MediationMeetingApi mediationMeetingApi;
	// Used only by batchFilesUpload, to run checkUpload before the files are recorded.
	@Resource
	private LawCasePersonnelApi lawCasePersonnelApi;
	// Supplies the current user's name from the JWT for the upload and authorization paths.
	@Resource
	private UserDubboService userDubboService;
	// Used only by fileUpload, to save the raw bytes and obtain a file id and path.
	@Resource
	FileStorageApi storageApi;

	// Returns the material type dictionary cut down to the codes the caller's roles allow. The
	// roles are the JWT roles plus every non-blank case user type the caller holds as an agent in
	// the given case.
	@ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
	@RequestMapping(value = { "/materialType" }, method = {RequestMethod.POST})
	@ResponseBody
	public APIResult materialType(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = this.mediationMeetingApi.personListAgent(reqDTO.getLawCaseId(), userId);
		ArrayList<LawCasePersonResDTO> persons = (ArrayList<LawCasePersonResDTO>) lawCasePersonDubboResult.getData();
		List<String> agentList = (List<String>) persons.stream().map(LawCasePersonResDTO::getCaseUserType)
				.filter(StringUtils::isNotBlank).collect(Collectors.toList());
		List<String> userRoles = JWTContextUtil.getRoles();
		// Agent types are appended to the list returned by getRoles, so the next call matches role
		// files keyed by either kind of role.
		userRoles.addAll(agentList);
		
		List<RoleFileDTO> files = this.roleFileApi.getRoleFileInfoByTypes(userRoles);
		List<String> fileParentTypes = (List<String>) files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
		// Each role file holds comma-separated codes that are split, flattened and deduplicated;
		// for example "A,B" and "B,C" give [A, B, C]. Child codes are handled the same way below.
		List<String> parentTypes = (List<String>) fileParentTypes.stream().map(s -> Arrays.asList(s.split(",")))
				.flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
		List<String> fileChildTypes = (List<String>) files.stream().map(RoleFileDTO::getRoleFileZClass)
				.collect(Collectors.toList());
		List<String> childTypes = (List<String>) fileChildTypes.stream().map(s -> Arrays.asList(s.split(",")))
				.flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
		
		MaterialTypeResponseDTO typeInfo = this.fileService.queryMaterialTypeInfo();
		// Top-level types are kept only if their code is among the parent codes. If no role file
		// matches, parentTypes is empty and every type is dropped.
		typeInfo.setMaterialTypes((List<DictionaryDTO>) typeInfo.getMaterialTypes().stream()
				.filter(dic -> parentTypes.contains(dic.getCode())).collect(Collectors.toList()));
		// Each sub-type list is replaced under its existing key with only the entries whose code
		// is a child code. Keys whose list becomes empty stay in the map.
		typeInfo.getMaterialSubTypes()
				.forEach((key, val) -> typeInfo.getMaterialSubTypes().put(key, (List<DictionaryDTO>) val.stream()
						.filter(dic -> childTypes.contains(dic.getCode())).collect(Collectors.toList())));
		return APIResult.success(typeInfo);
	}

	// Records a batch of mediation files for the caller. The user fields and MEDIATE_FILE type are
	// forced here, and checkUpload on the caller and case is called before FileService stores
	// anything.
	@ApiOperation(value="多文件上传", notes="多文件上传")
	@RequestMapping(value={"/batchFilesUpload"}, method={RequestMethod.POST})
	@ResponseBody
	public APIResult batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
		dto.setUserId(Long.valueOf(Long.parseLong(JWTContextUtil.getCurrentUserId())));
		dto.setUserName(this.userDubboService.getUserNameByJWT());
		dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
		this.lawCasePersonnelApi.checkUpload(dto.getUserId(), dto.getCaseId());
		this.fileService.batchFilesUpload(dto);
		return APIResult.success();
	}

	// Saves one uploaded file and attaches it to the given case as a mediation file.
	@ApiOperation(value = "案件材料额外文件上传", notes = "案件材料额外文件上传")
	@RequestMapping(value = { "/fileUpload" }, method = { RequestMethod.POST })
	@ResponseBody
	public APIResult fileUpload(HttpServletRequest request,
			@ApiParam(required = true, value = "文件") MultipartFile file,
			@RequestParam Long lawCaseId)
			throws IOException {
		String filename = file.getOriginalFilename();
		// The whole file is read into memory and saved with the CANNOT_VIEW view setting.
		byte[] bytes = file.getBytes();
		FileInfoRequestDTO requestDto = new FileInfoRequestDTO(filename, bytes);
		
		ViewEnums view = ViewEnums.CANNOT_VIEW;
		requestDto.setViewEnums(view);

		// The appName request header is put into AppNameContextHolder before the storage call, so
		// save runs under that application name. A missing header yields null.
		String appName = request.getHeader("appName");
		AppNameContextHolder.setAppName(appName);
		DubboResult<SaveFileResponseDTO> dubboResult = this.storageApi.save(requestDto);
		SaveFileResponseDTO saveFileResponseDTO = (SaveFileResponseDTO) dubboResult.getData();
		String fileId = saveFileResponseDTO.getFileId();
		// The original filename, together with the id and path returned by storage, becomes the
		// file reference recorded against the case.
		FileUploadRequestDTO result = new FileUploadRequestDTO(fileId, filename, saveFileResponseDTO.getFilePath());
		
		UploadReqDTO uploadReqDTO = new UploadReqDTO();
		uploadReqDTO.setLawCaseId(lawCaseId);
		uploadReqDTO.setCreaterUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		uploadReqDTO.setCreaterUserName(this.userDubboService.getUserNameByJWT());
		uploadReqDTO.setFileType(FileTypeEnum.MEDIATE_FILE.name());
		uploadReqDTO.setFileUploadRequestDTO(result);
		this.fileService.fileUpload(uploadReqDTO);
		return APIResult.success();
	}

	// Returns FileService's template documents unchanged inside a success result.
	@ApiOperation(value="模板下载-目前只有仲裁申请书", notes="模板下载-目前只有仲裁申请书")
	@RequestMapping(value={"/getAllTemplateDoc"}, method={RequestMethod.GET})
	@ResponseBody
	public APIResult getAllTemplateDoc() {
		return APIResult.success(this.fileService.getAllTemplateDoc());
	}

	// Follows the same flow as batchFilesUpload, but the files are tagged DOSSIER_FILE and no
	// checkUpload call is made before storing.
	@ApiOperation(value="卷宗材料多文件上传", notes="卷宗材料多文件上传")
	@RequestMapping(value={"/batchDossierFilesUpload"}, method={RequestMethod.POST})
	@ResponseBody
	public APIResult batchDossierFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
		dto.setUserId(Long.valueOf(Long.parseLong(JWTContextUtil.getCurrentUserId())));
		dto.setUserName(this.userDubboService.getUserNameByJWT());
		dto.setFileType(FileTypeEnum.DOSSIER_FILE.name());
		this.fileService.batchFilesUpload(dto);
		return APIResult.success();
	}

	// getAuthorizeProxy is called first for the case and petition agent, with null as its third
	// argument. The creator name is then taken from the JWT, and the id of the stored
	// authorization is returned.
	@ApiOperation(value="信访代理人授权委托书上传", notes="信访代理人授权委托书上传", response=Long.class)
	@RequestMapping(value={"/uploadAuthorizeProxy"}, method={RequestMethod.POST})
	@ResponseBody
	public APIResult uploadAuthorizeProxy(@RequestBody @Valid AuthorizeProxyRequestDTO dto) {
		this.fileService.getAuthorizeProxy(dto.getCaseId(), dto.getPetitionAgentId(), null);
		dto.setCreateUser(this.userDubboService.getUserNameByJWT());
		Long id = this.fileService.uploadAuthorizeProxy(dto);
		return APIResult.success(id);
	}
}
