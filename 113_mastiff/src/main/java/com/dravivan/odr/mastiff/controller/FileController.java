package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CardImageResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialFileResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.RoleFileApi;
import com.dravivan.odr.referee.dto.DossierFileDeleteDTO;
import com.dravivan.odr.referee.dto.JudicialFileDeleteDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 调解文件材料类型
 */
@Controller
@Api(value = "调解文件材料类型", tags = {"调解文件材料类型"})
@RequestMapping("/mastiff/file")
public class FileController {
    @Resource
    private FileService fileService;

    @Resource
    private RoleFileApi roleFileApi;
    @Resource
    private MediationMeetingApi mediationMeetingApi;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private UserDubboService userDubboService;

    /**
     * 调解文件材料类型
     *
     * @param reqDTO 调解材料入参
     * @return 结果
     */
    @ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
    @RequestMapping(value = "/materialType", method = RequestMethod.POST)
    @ResponseBody
    public APIResult materialType(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        //查询案件下当事人
        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = mediationMeetingApi.personListAgent(reqDTO.getLawCaseId(), userId);
        ArrayList<LawCasePersonResDTO> persons = lawCasePersonDubboResult.getData();
        //筛选出来该人员下的类型
        List<String> agentList = persons.stream().map(LawCasePersonResDTO::getCaseUserType).filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());

        List<String> userRoles = JWTContextUtil.getRoles();
        userRoles.addAll(agentList);
        List<RoleFileDTO> files = roleFileApi.getRoleFileInfoByTypes(userRoles);
        //返回所选二级
        List<String> fileParentTypes = files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
        List<String> parentTypes = fileParentTypes.stream().map(s -> Arrays.asList(s.split(",")))
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
        //返回所选三级
        List<String> fileChildTypes = files.stream().map(RoleFileDTO::getRoleFileZClass).collect(Collectors.toList());
        List<String> childTypes = fileChildTypes.stream().map(s -> Arrays.asList(s.split(",")))
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());

        //所有的二级
        MaterialTypeResponseDTO materialTypeResponseDTO = fileService.queryMaterialTypeInfo();
        //过滤二级
        materialTypeResponseDTO.setMaterialTypes(materialTypeResponseDTO.getMaterialTypes().stream()
                .filter(dic -> parentTypes.contains(dic.getCode())).collect(Collectors.toList()));
        //过滤三级
        materialTypeResponseDTO.getMaterialSubTypes().forEach((key, val) -> materialTypeResponseDTO.getMaterialSubTypes().put(key,
                val.stream().filter(dic -> childTypes.contains(dic.getCode())).collect(Collectors.toList())));
        return APIResult.success(materialTypeResponseDTO);

    }

    /**
     * 多文件上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "多文件上传", notes = "多文件上传")
    @RequestMapping(value = "/batchFilesUpload", method = RequestMethod.POST)
    @ResponseBody
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'上传文书材料:' + #dto.files[0].fileName")
    public APIResult batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(this.userDubboService.getUserNameByJWT());
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        this.lawCasePersonnelApi.checkUpload(dto.getUserId(), dto.getCaseId());
        this.fileService.batchFilesUpload(dto);
        return APIResult.success();
    }

    /**
     * 案件当事人证件图片上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "案件当事人证件图片上传", notes = "案件当事人证件图片上传")
    @RequestMapping(value = "/cardImageUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult cardImageUpload(@RequestBody @Valid CardImageResDTO dto) {
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        this.fileService.cardImageUpload(dto);
        return APIResult.success();
    }

    /**
     * 司法确认文书材料上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "司法确认文书材料上传", notes = "司法确认文书材料上传")
    @RequestMapping(value = "/judicialFileUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult judicialFileUpload(@RequestBody @Valid JudicialFileResDTO dto) {
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        this.fileService.judicialFileUpload(dto);
        return APIResult.success();
    }

    /**
     * 司法确认文书材料删除
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "司法确认文书材料删除", notes = "司法确认文书材料删除")
    @RequestMapping(value = "/judicialFileDelete", method = RequestMethod.POST)
    @ResponseBody
    public APIResult judicialFileDelete(@RequestBody @Valid JudicialFileDeleteDTO dto) {
        try {
            DubboResult result = fileService.judicialFileDelete(dto);
            if (result.isSuccess()) {
                return APIResult.success();
            } else {
                return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "司法确认文书删除失败");
            }
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "司法确认文书删除失败");
        }
    }

    /**
     * 卷宗材料多文件上传
     *
     * @param dto dto
     * @return 结果
     */
    @ApiOperation(value = "卷宗材料多文件上传", notes = "卷宗材料多文件上传")
    @RequestMapping(value = "/batchDossierFilesUpload", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'上传文书材料:' + #dto.files[0].fileName")
    @ResponseBody
    public APIResult batchDossierFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(this.userDubboService.getUserNameByJWT());
        dto.setFileType(FileTypeEnum.DOSSIER_FILE.name());
        this.fileService.batchFilesUpload(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "信访代理人授权委托书上传", notes = "信访代理人授权委托书上传", response = Long.class)
    @RequestMapping(value = "/uploadAuthorizeProxy", method = RequestMethod.POST)
    @ResponseBody
    public APIResult uploadAuthorizeProxy(@RequestBody @Valid AuthorizeProxyRequestDTO dto) {
        this.fileService.getAuthorizeProxy(dto.getCaseId(), dto.getPetitionAgentId(), null);
        dto.setCreateUser(this.userDubboService.getUserNameByJWT());
        Long id = this.fileService.uploadAuthorizeProxy(dto);
        return APIResult.success(id);
    }

    @ApiOperation(value = "卷宗文书材料删除", notes = "卷宗文书材料删除")
    @RequestMapping(value = "/dossierFileDelete", method = RequestMethod.POST)
    @ResponseBody
    public APIResult dossierFileDelete(@RequestBody @Valid DossierFileDeleteDTO dto) {
        try {
            DubboResult result = fileService.dossierFileDelete(dto);
            if (result.isSuccess()) {
                return APIResult.success();
            } else {
                return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "卷宗文书材料删除失败");
            }
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "卷宗文书材料删除失败");
        }
    }
}
