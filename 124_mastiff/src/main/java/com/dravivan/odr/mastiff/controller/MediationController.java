package com.dravivan.odr.mastiff.controller;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.io.FileUtils;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "调解信息查询controller", tags = {"调解信息查询controller"})
@RequestMapping("/mastiff/mediation")
public class MediationController {

    @Resource
    private MediationService mediationService;

    @Resource
    private MediationMeetingService mediationMeetingService;

    @Resource
    private FileStorageApi fileStorageApi;

    @Resource
    private LawCaseDossierService lawCaseDossierService;

    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    /**
     * 调解进度查看接口
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "调解进度查看接口", notes = "调解进度查看接口", response = MediationProgressResponseDTO.class, responseContainer = "List")
    @RequestMapping(value = "/getMediationProgress", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getMediationProgress(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        List<MediationProgressResponseDTO> resDTOLst = mediationService.getMediationProgress(reqDTO);
        return APIResult.success(resDTOLst);
    }

    /**
     * 单个案件查询接口
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "单个案件查询接口", notes = "单个案件查询接口", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/getMediationInfo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getMediationInfo(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        MediationInfoResponseDTO resDTO = mediationService.getMediationInfo(reqDTO);
        resDTO.setMediatorHelpList(lawCasePersonnelService.getMediatorHelpList(reqDTO.getLawCaseId()));
        return APIResult.success(resDTO);
    }

    /**
     * 判断是否有已发送的司法确认书未签署确认
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "判断是否有已发送的司法确认书未签署确认", notes = "判断是否有已发送的司法确认书未签署确认", response = MediationInfoResponseDTO.class)
    @RequestMapping(value = "/needConfirmJudicialBook", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult needConfirmJudicialBook(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        return APIResult.success(mediationService.needConfirmJudicialBook(reqDTO));
    }

    /**
     * 单个案件人待参与视频列表
     *
     * @param requestDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "单个案件人待参与视频列表", notes = "单个案件人待参与视频接口", response = UnfinishedMeetingResponseDTO.class)
    @RequestMapping(value = "/getUnfinishedMeetings", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getUnfinishedMeetings(@RequestBody MediationMeetingRequestDTO requestDTO) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(mediationService.getUnfinishedMeetings(currentUserId, requestDTO));
    }

    /**
     * 单个案件人待确认文书列表
     *
     * @param requestDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "单个案件人待确认文书列表", notes = "单个案件人待确认文书接口", response = UnconfirmedDocumentResponseDTO.class)
    @RequestMapping(value = "/getUnconfirmedDocuments", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getUnconfirmedDocuments(@RequestBody MediationDocumentRequestDTO requestDTO) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(mediationService.getUnconfirmedDocuments(currentUserId, requestDTO));
    }

    /**
     * 案件会议记录查询接口
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "案件会议记录查询接口", notes = "案件会议记录查询接口", response = MediationMeetingResponseDTO.class)
    @RequestMapping(value = "/getMediatorMeetings", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getMediatorMeetings(@RequestBody @Valid CaseIdRequestDTO reqDTO) {
        List<MediationMeetingResponseDTO> resDTO = mediationService.getMediatorMeetings(reqDTO);
        return APIResult.success(resDTO);
    }

    /**
     * 案件文书材料查询接口
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "案件文书材料查询接口", notes = "案件文书材料查询接口", response = MediationDocumentResponseDTO.class)
    @RequestMapping(value = "/getMediatorDocuments", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getMediatorDocuments(@RequestBody @Valid CaseIdRequestDTO reqDTO) {
        List<MediationDocumentResponseDTO> resDTO = mediationService.getMediatorDocuments(reqDTO);
        return APIResult.success(resDTO);
    }

    /**
     * 案件文书工作台查询接口
     *
     * @param reqDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "案件文书工作台查询接口", notes = "案件文书工作台查询接口", response = WorkbenchDocStatusResponseDTO.class)
    @RequestMapping(value = "/getMediationWorkbenchs", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getMediationWorkbenchs(@RequestBody @Valid MediationInfoRequestDTO reqDTO) {
        List<WorkbenchDocStatusResponseDTO> resDTO = mediationService.getMediationWorkbenchs(reqDTO);
        return APIResult.success(resDTO);
    }

    /**
     * 调解下载文件接口
     *
     * @param mediationDownloadRequestDTO 请求参数
     * @return result 返回结果
     */
    @ApiOperation(value = "调解下载文件接口", notes = "调解下载文件接口", hidden = true)
    @RequestMapping(value = "/mediationDownload", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult mediationDownload(@RequestBody @Valid MediationDownloadRequestDTO mediationDownloadRequestDTO) {
        CasePersonRequestDTO casePersonRequestDTO = new CasePersonRequestDTO();
        casePersonRequestDTO.setCaseId(mediationDownloadRequestDTO.getCaseId());
        casePersonRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        String fileName = mediationMeetingService.queryPersonList(casePersonRequestDTO, mediationDownloadRequestDTO.getFileId());
        if (fileName != null) {
            File file = new File(lawCaseDossierService.getStorageRootDir() + "fileName");
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(mediationDownloadRequestDTO.getFileId());
            FileInfoResponseDTO data = fileInfo.getData();
            try {
                FileUtils.writeByteArrayToFile(file, data.getFileByte());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @RequestMapping(value = "queryNewestUnreadMsg", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "查询异步聊天室最新的未读消息")
    public APIResult queryLatestUnreadMsg() {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        DubboResult<HistoryMessageResDTO> hisMessageList = mediationService.queryLatestUnreadMsg(userId);
        if (hisMessageList.isSuccess()) {
            HistoryMessageResDTO messageResDTO = hisMessageList.getData();
            if (Objects.nonNull(messageResDTO)) {
                return APIResult.success(messageResDTO);
            }
        }
        return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
    }
}
