/*
 * Serves mediation file endpoints: listing the material types a caller may pick, uploading batches
 * of mediation or dossier files, and uploading an agent's authorization letter. materialType joins
 * the caller's JWT roles with the case-user types of the case persons fetched from the referee
 * service. It then asks for the file configuration of those roles and trims the full material-type
 * catalogue to the codes that configuration allows. The upload endpoints fill identity and
 * file-type fields on the request DTO from the JWT context before handing it to FileService.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.FileTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.feign.referee.MediationMeetingApiFeign;
import com.dravivan.odr.mastiff.service.feign.referee.RoleFileApiFeign;
import com.dravivan.odr.mastiff.service.thirty.foshan.OtterCaseService;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.RoleFileDTO;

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

@Controller
@Api(value = "调解文件材料类型", tags = "调解文件材料类型")
@RequestMapping("/mastiff/file")
public class FileController {

    @Resource
    private FileService fileService;
    /**
     * Feign client that returns role file configuration for a list of role types.
     */
    @Resource
    private RoleFileApiFeign roleFileApi;
    /**
     * Feign client whose personListAgent call supplies the case persons used to extend the
     * caller's roles.
     */
    @Resource
    private MediationMeetingApiFeign mediationMeetingApi;
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    @Resource
    private UserDubboService userDubboService;
    @Resource
    private OtterCaseService otterCaseService;

    @ApiOperation(value = "优化的调解文件材料类型", notes = "优化的调解文件材料类型")
    @RequestMapping(value = "/materialType", method = RequestMethod.POST)
    @ResponseBody
    public APIResult materialType(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        // 1、先获取到代理人的角色类型
        // 案件ID
        Long caseId = reqDTO.getLawCaseId();
        // Long.parseLong throws NumberFormatException if the JWT user id is not numeric, which
        // stops the request before any remote call.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // 从referee服务获取案件人员
        DubboResult<ArrayList<LawCasePersonResDTO>> lawCasePersonDubboResult = mediationMeetingApi.personListAgent(caseId, userId);
        // Blank case-user types are dropped below, so persons without a type add no role.
        ArrayList<LawCasePersonResDTO> persons = lawCasePersonDubboResult.getData();
        // 获取到代理人、申请人、被申请人的角色类型
        List<String> agentList = persons.stream().map(LawCasePersonResDTO::getCaseUserType)
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toList());
        // 当前用户的角色
        List<String> userRoles = JWTContextUtil.getRoles();
        // 加上代理人的角色类型信息
        userRoles.addAll(agentList);
        // 从referee服务中按角色类型获取角色文件配置
        List<RoleFileDTO> files = roleFileApi.getRoleFileInfoByTypes(userRoles);
        // Each role file entry is a comma-separated list of top-level type codes. Splitting,
        // flattening and distinct merge them, e.g. entries "A,B" and "B,C" give [A, B, C].
        List<String> fileParentTypes = files.stream().map(RoleFileDTO::getRoleFile).collect(Collectors.toList());
        List<String> parentTypes = fileParentTypes.stream().map(s -> Arrays.asList(s.split(",")))
                // 由于是集合中套着集合, 集合中的元素可能又是一个集合, 用flatMap 进行汇总
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
        // Sub-type codes come from the separate roleFileZClass value and are merged the same way
        // into childTypes.
        List<String> fileChildTypes = files.stream().map(RoleFileDTO::getRoleFileZClass).collect(Collectors.toList());
        List<String> childTypes = fileChildTypes.stream().map(s -> Arrays.asList(s.split(",")))
                // 由于是集合中套着集合, 集合中的元素可能又是一个集合, 用flatMap 进行汇总
                .flatMap(rf -> rf.stream()).distinct().collect(Collectors.toList());
        // 查询材料类型信息
        MaterialTypeResponseDTO typeInfo = fileService.queryMaterialTypeInfo();
        // 根据角色过滤出一级文件类型
        typeInfo.setMaterialTypes(typeInfo.getMaterialTypes().stream().filter(dic -> parentTypes.contains(dic.getCode())).collect(Collectors.toList()));
        // 根据角色过滤出二级文件类型
        typeInfo.getMaterialSubTypes().forEach((key, val) -> typeInfo.getMaterialSubTypes().put(key,
                val.stream().filter(dic -> childTypes.contains(dic.getCode())).collect(Collectors.toList())));
        // By now, top-level types whose code is not in parentTypes have been removed. Every
        // sub-type map entry keeps its key, but its list is replaced by the items whose codes are
        // in childTypes, so a key can end up with an empty list.
        return APIResult.success(typeInfo);
    }


    @ApiOperation(value = "多文件上传", notes = "多文件上传")
    @RequestMapping(value = "/batchFilesUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult batchFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
        // User id, user name and file type are overwritten from the JWT and FileTypeEnum, so
        // values the client sends for these fields are not used.
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(userDubboService.getUserNameByJWT());
        dto.setFileType(FileTypeEnum.MEDIATE_FILE.name());
        // checkUpload returns a message when the user may not upload to this case. Any non-blank
        // message ends the request with ACCESS_DENIED, and nothing is uploaded.
        String msg = lawCasePersonnelService.checkUpload(dto.getUserId(), dto.getCaseId());
        if (StringUtils.isNotBlank(msg)) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, msg);
        }
        fileService.batchFilesUpload(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗材料多文件上传", notes = "卷宗材料多文件上传")
    @RequestMapping(value = "/batchDossierFilesUpload", method = RequestMethod.POST)
    @ResponseBody
    public APIResult batchDossierFilesUpload(@RequestBody @Valid BatchFilesRequestDTO dto) {
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(userDubboService.getUserNameByJWT());
        // Same flow as batchFilesUpload but tagged DOSSIER_FILE, and no checkUpload call is made
        // before fileService.batchFilesUpload.
        dto.setFileType(FileTypeEnum.DOSSIER_FILE.name());
        fileService.batchFilesUpload(dto);
        return APIResult.success();
    }

    /**
     * 信访代理人授权委托书
     */
    @ApiOperation(value = "信访代理人授权委托书上传", notes = "信访代理人授权委托书上传", response = Long.class)
    @RequestMapping(value = "/uploadAuthorizeProxy", method = RequestMethod.POST)
    @ResponseBody
    public APIResult uploadAuthorizeProxy(@RequestBody @Valid AuthorizeProxyRequestDTO dto) {
        // Called with the case id, the petition agent id and null before the upload; its return
        // value is not used here.
        fileService.getAuthorizeProxy(dto.getCaseId(), dto.getPetitionAgentId(),  null);
        //设置创建人
        dto.setCreateUser(userDubboService.getUserNameByJWT());
        // The id returned by uploadAuthorizeProxy is sent back as the success payload.
        Long id = fileService.uploadAuthorizeProxy(dto);
        return APIResult.success(id);
    }

}
