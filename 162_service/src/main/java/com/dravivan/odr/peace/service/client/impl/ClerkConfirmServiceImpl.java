/*
 * Supports the signing and confirmation views of a mediation document. It lists who confirmed a
 * document, adding party attributes from the case room to each entry. It also builds a result
 * message for a signature confirmation, and lists signed and unsigned documents for the current
 * user in a meeting. Each method gets raw data from the document back end through
 * clerkConfirmDubboService; the two list methods also use the meeting and room services to build
 * the query and decide whether to filter. The class keeps no state of its own beyond the injected
 * services.
 */
package com.dravivan.odr.peace.service.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.common.utils.WeitingshenUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocSignListRequsetDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocSignListResponseDTO;
import com.dravivan.odr.peace.service.MediationMeetingService;
import com.dravivan.odr.peace.service.backend.document.ClerkConfirmDubboService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.client.ClerkConfirmService;
import com.dravivan.odr.peace.service.convert.ClerkConfirmConvert;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class ClerkConfirmServiceImpl implements ClerkConfirmService {

    @Resource
    private ClerkConfirmDubboService clerkConfirmDubboService;
    @Resource
    private MediationRoomDubboService mediationRoomDubboService;
    @Resource
    private MediationMeetingService mediationMeetingService;
    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;

    @Override
    public List<ClerkConfirmInfoResponseDTO> getAllMediationClerkConfirm(ClerkConfirmInfoRequestDTO clerkConfirmInfoRequestDTO) {
        // Confirmation entries are fetched by docId; bizId is only used below to look up each
        // entry's user in the case room.
        List<ClerkConfirmInfoResponseDTO> result = clerkConfirmDubboService.getAllMediationClerkConfirm(clerkConfirmInfoRequestDTO.getDocId());
        // A null or empty list is returned as it is, with no room lookups.
        if(CollectionUtils.isEmpty(result)) {
            return result;
        }
        for (ClerkConfirmInfoResponseDTO one : result) {
            // This is one remote call per entry, so n confirmers cost n room lookups.
            DubboResult<MediationRoomUserInfoResDTO> userInfoResult = caseRoomMicroApi.selectUserInfo(one.getUserId(), clerkConfirmInfoRequestDTO.getBizId());
            // If an entry's user has no room record or no expandAttribute, its party fields keep
            // whatever the back end returned.
            if(userInfoResult != null && userInfoResult.getData() != null && userInfoResult.getData().getExpandAttribute() != null) {
                String expandAttribute = userInfoResult.getData().getExpandAttribute();
                // expandAttribute must be a JSON object string, read by the keys given by the
                // ColumnEnums descriptions; a missing key leaves the target field null.
                JSONObject json = JSONObject.parseObject(expandAttribute);
                // Enum valueOf throws if caseUserType is null or not exactly a constant name of
                // CaseUserTypeEnum.
                CaseUserTypeEnum userTypeEnum = CaseUserTypeEnum.valueOf(one.getCaseUserType());
                //申请人和被申请人取当事人类型和单位名称，其余取是否承办人
                if(CaseUserTypeEnum.APPLICANT.equals(userTypeEnum) || CaseUserTypeEnum.RESPONDENT.equals(userTypeEnum)) {
                    Integer litigantType = (Integer) json.get(ColumnEnums.LITIGANT_TYPE.desc());
                    String unitName = (String) json.get(ColumnEnums.UNIT_NAME.desc());
                    one.setLitigantType(litigantType);
                    one.setUnitName(unitName);
                }else{
                    Integer isUndertaker = (Integer) json.get(ColumnEnums.IS_UNDERTAKER.desc());
                    one.setIsUndertaker(isUndertaker);
                }
            }
        }
        return result;
    }

    /**
     * Returns one of three strings. An empty string is returned when the list is empty or any
     * entry has a blank confirm value. "签名成功" is returned when no confirm value ends with
     * "_AGENT". Otherwise the success text names every such document, with the names joined
     * without a separator: confirms "p_AGENT" on doc X, "q" on Y and "r_AGENT" on Z give "签名成功,
     * 其中XZ已被确认".
     */
    @Override
    public String signatureConfirmInfo(SignatureConfirmInfoRequestDTO requestDTO){
        ArrayList<SignatureConfirmInfoResDTO> list =
            clerkConfirmDubboService.signatureConfirmInfo(requestDTO.getDocumentIds());
        // Checking for blank values first ensures getConfirm() is non-null for the endsWith calls
        // below.
        if(!CollectionUtils.isEmpty(list) && !list.stream().anyMatch(info -> StringUtils.isBlank(info.getConfirm()))){
            String agentConfirmPrefix="_AGENT";
            // The double negative is true when at least one confirm value ends with
            // agentConfirmPrefix, which is tested as a suffix.
            if(!list.stream().noneMatch(info->info.getConfirm().endsWith(agentConfirmPrefix))) {
                StringBuffer sb = new StringBuffer("签名成功, 其中");
                list.forEach(info -> {
                    if (info.getConfirm().endsWith(agentConfirmPrefix)) {
                        sb.append(info.getDocName());
                    }
                });
                sb.append("已被确认");
                return sb.toString();
            }
            return "签名成功";
        }

        return "";
    }

    /**
     * Builds the back-end query from the meeting's type and parent id, the JWT user and the
     * request's meetId. Callers who are not workers, or any caller under a Weitingshen-series app
     * name, get only entries whose status is FALSE. Workers outside that app get the full list.
     */
    @Override
    public List<DocSignListResponseDTO> signedDocList(@Valid DocSignListRequsetDTO requsetDTO) {
        Long bizId = requsetDTO.getBizId();
        // The meeting lookup must return a result for bizId, as res is used directly below.
        MediationMeetingRoomUserInfoResDTO res = mediationMeetingService.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));
        DocSignListReqDTO reqDTO = new DocSignListReqDTO();
        reqDTO.setBizId(bizId);
        reqDTO.setBizType(res.getMediationMeetingType());
        reqDTO.setParentId(res.getParentId());
        // The user comes from the JWT context, not the request, and must parse as a long.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setMeetId(requsetDTO.getMeetId());
        List<DocSignListResDTO> resDTO = clerkConfirmDubboService.getSignDocList(reqDTO);

        if(!mediationRoomDubboService.checkIsWorker(bizId) || WeitingshenUtil.isWeitingshenSeriesAppName()){
            // Entries with a null status are dropped along with those whose status is TRUE.
            resDTO = resDTO.stream().filter(o -> o.getStatus() != null && !o.getStatus()).collect(Collectors.toList());
        }
        return resDTO.stream().map(ClerkConfirmConvert::convertDocSignListResDTO).collect(Collectors.toList());
    }

    /**
     * Sends the same query as signedDocList; the only difference is that the filter keeps entries
     * whose status is TRUE.
     */
    @Override
    public List<DocSignListResponseDTO> unsignedDocList(@Valid DocSignListRequsetDTO requsetDTO) {
        Long bizId = requsetDTO.getBizId();
        MediationMeetingRoomUserInfoResDTO res = mediationMeetingService.getMediationRoomUserInfoList(new CommonIdRequestDTO(bizId));
        DocSignListReqDTO reqDTO = new DocSignListReqDTO();
        reqDTO.setBizId(bizId);
        reqDTO.setParentId(res.getParentId());
        reqDTO.setBizType(res.getMediationMeetingType());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setMeetId(requsetDTO.getMeetId());
        List<DocSignListResDTO> resDTO = clerkConfirmDubboService.getSignDocList(reqDTO);
        if(!mediationRoomDubboService.checkIsWorker(bizId) || WeitingshenUtil.isWeitingshenSeriesAppName()){
            // A null status is dropped here too, so under filtering an entry with no status
            // appears in neither list.
            resDTO = resDTO.stream().filter(o -> o.getStatus() != null && o.getStatus()).collect(Collectors.toList());
        }
        return resDTO.stream().map(ClerkConfirmConvert::convertDocSignListResDTO).collect(Collectors.toList());
    }

}
