/*
 * Serves the documents of a mediation room: mediation books, undisputed-fact records, no-dissent
 * mediation schemes, promise books and dossiers. Each call is routed to the matching remote
 * document or mediation-room service. Reads choose by document type and by whether the caller is
 * the room's mediator. An unsaved document in the mediator view is prefilled with the room's
 * applicants and respondents, each with an agent if one acts for them. Sending saves first and
 * then builds a sign link, whose short code is mapped to the full sign URL in a redis hash.
 * Dossier, delivery and area calls mostly pass through, and the dossier catalogue is regrouped by
 * category.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.DossierAttachment;
import com.dravivan.odr.document.dto.responsedto.ElectronicConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationPromiseGetResDTO;
import com.dravivan.odr.document.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorMediationSchemeResDTO;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.PeaceRedisKeyEnums;
import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierDeleteRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DossierRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationSchemeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ObjectTypeRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AgentInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ElectronicDeliveryGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationPromiseGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationSchemeResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.PromiseResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolPersonResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.peace.service.DocumentService;
import com.dravivan.odr.peace.service.backend.document.DocDossierDubboService;
import com.dravivan.odr.peace.service.backend.document.DocMediationBookDubboService;
import com.dravivan.odr.peace.service.backend.document.DocMediationSchemeDubboService;
import com.dravivan.odr.peace.service.backend.document.DocPromiseDubboService;
import com.dravivan.odr.peace.service.backend.document.DocUndisputedFactDubboService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.backend.user.DictionaryService;
import com.dravivan.odr.peace.service.convert.DocPromiseConvert;
import com.dravivan.odr.peace.service.convert.DocumentConvert;
import com.dravivan.odr.peace.service.util.DocumentUtil;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UserAreaReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAreasResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DocumentServiceImpl implements DocumentService {

    private static final Logger log = LoggerFactory.getLogger(DocumentServiceImpl.class);

    @Resource
    private MediationRoomDubboService mediationRoomDubboService;

    @Resource
    private DocMediationBookDubboService docMediationBookDubboService;

    @Resource
    private DocUndisputedFactDubboService docUndisputedFactDubboService;

    @Resource
    private DocMediationSchemeDubboService docMediationSchemeDubboService;

    @Resource
    private DocPromiseDubboService docPromiseDubboService;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private DocDossierDubboService docDossierDubboService;

    @Resource
    private RedisService redisService;

    /**
     * The three URL parts below come from configuration and are used only by launchSign and
     * launchSignMicro: qrCodeUrlPrefix sits between the API base URL and the short code, while
     * accessSignUrlPrefix and accessSignUrlSuffix wrap the app name in the long sign URL, ahead of
     * the document id.
     */
    @Value("${peace.qrCodeUrlPrefix}")
    private String qrCodeUrlPrefix;

    @Value("${peace.accessSignUrlPrefix}")
    private String accessSignUrlPrefix;

    @Value("${peace.accessSignUrlSuffix}")
    private String accessSignUrlSuffix;

    /**
     * Here the request id is the mediation room id: it is used to check the caller's mediator role
     * and, on the mediator path, as the room whose parties prefill the result.
     */
    @Override
    public ProtocolBookResponseDTO getProtocolBook(ProtocolBookRequestDTO dto) {
        ProtocolBookResponseDTO result = new ProtocolBookResponseDTO();

        Boolean mediatorFlag = mediationRoomDubboService.checkIsMediator(dto.getId());
        if (mediatorFlag) {
            // A mediator reads only mediation books and undisputed facts here; any other type,
            // including NO_DISSENT_MEDIATION_SCHEME, keeps the new DTO created above and then goes
            // through the prefill check below. A null document type makes the switch throw a
            // NullPointerException.
            switch (dto.getDocumentType()) {
                case MEDIATION_BOOK:
                    result = docMediationBookDubboService.getMediationBookByMediator(dto.getId());
                    break;
                case UNDISPUTED_FACT:
                    result = docUndisputedFactDubboService.getUndisputedFactByMediator(dto.getId());
                    break;
                default:
                    break;
            }
            // No saved document yet: fill in the room's parties instead
            if (result.getProtocolId() == null) {
                getMediationRoomUser(dto.getId(), dto.getDocumentType(), result);
            }
        } else {
            // Parties can also read the no-dissent mediation scheme; any other type returns the
            // new, unfilled DTO, and no prefill from the room happens on this path.
            switch (dto.getDocumentType()) {
                case MEDIATION_BOOK:
                    result = docMediationBookDubboService.getMediationBookByUser(dto.getId());
                    break;
                case UNDISPUTED_FACT:
                    result = docUndisputedFactDubboService.getUndisputedFactByUser(dto.getId());
                    break;
                case NO_DISSENT_MEDIATION_SCHEME:
                    result = docMediationSchemeDubboService.getMediationSchemeByUser(dto.getId());
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Combines the mediator's scheme with a promise draft: the promise is built only when the
     * remote service reports it unsaved and is left null otherwise, so a saved promise is not part
     * of this response.
     */
    @Override
    public MediationSchemeResponseDTO getMediationSchemeByMediator(MediationSchemeRequestDTO dto) {
        MediationSchemeResponseDTO result = new MediationSchemeResponseDTO();
        MediatorMediationSchemeResDTO dubboScheme = docMediationSchemeDubboService.getMediationSchemeByMediator(dto.getId());
        PromiseResponseDTO promise = null;
        // Promise not saved yet: prefill applicant and respondent names from the room
        if (!dubboScheme.getPromiseSaveFlag()) {
            promise = new PromiseResponseDTO();
            ArrayList<MediationRoomUserInfoResDTO> list = mediationRoomDubboService.getMediationRoomUserInfoList(dto.getId());
            promise.setApplicantName(DocumentUtil.getAppNames(list));
            promise.setRespondentName(DocumentUtil.getResNames(list));
        }
        result.setPromise(promise);
        ProtocolBookResponseDTO mediationScheme = new ProtocolBookResponseDTO();
        MediationSchemeResDTO resDTO = dubboScheme.getMediationScheme();
        // A null scheme id means no scheme is saved yet, so only the case number is taken from the
        // remote result and the parties come from the room, with the document type fixed to
        // NO_DISSENT_MEDIATION_SCHEME.
        if (resDTO.getMediationSchemeId() == null) {
            mediationScheme.setCaseNo(resDTO.getCaseNo());
            getMediationRoomUser(dto.getId(), DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME, mediationScheme);
        } else {
            mediationScheme = DocumentConvert.convertMediationSchemeResDTO(resDTO);
        }
        result.setMediationScheme(mediationScheme);
        return result;
    }

    /**
     * Dispatches on document type to the save method of the matching service and returns the id it
     * gives back; a type with no case here returns null without saving anything.
     */
    @Override
    public Long saveProtocolBook(SaveProtocolBookRequestDTO dto) {
        Long protocolBookId = null;
        switch (dto.getDocumentType()) {
            case MEDIATION_BOOK:
                protocolBookId = docMediationBookDubboService.saveMediationBook(dto);
                break;
            case UNDISPUTED_FACT:
                protocolBookId = docUndisputedFactDubboService.saveUndisputedFact(dto);
                break;
            case NO_DISSENT_MEDIATION_SCHEME:
                protocolBookId = docMediationSchemeDubboService.saveMediationScheme(dto);
                break;
            default:
                break;
        }
        return protocolBookId;
    }

    @Override
    public SendProtocolBookResponseDTO sendProtocolBook(SaveProtocolBookRequestDTO dto) {
        SendProtocolBookResponseDTO result = new SendProtocolBookResponseDTO();
        // Saving comes first because the sign link is built from the id the save returns; the link
        // is issued for the user in the current JWT context.
        Long protocolBookId = this.saveProtocolBook(dto);
        result.setProtocolId(protocolBookId);
        String userId = JWTContextUtil.getCurrentUserId();
        String shortUrl = this.launchSign(protocolBookId, userId);
        result.setLaunchSign(shortUrl);
        return result;
    }

    @Override
    public void savePromiseBook(SavePromiseBookRequestDTO dto) {
        // The room's participant list is fetched by the request's mediation room id and handed to
        // the promise service together with the request.
        ArrayList<MediationRoomUserInfoResDTO> list = mediationRoomDubboService.getMediationRoomUserInfoList(dto.getMediationRoomId());
        docPromiseDubboService.savePromiseBook(dto, list);
    }

    @Override
    public MediationPromiseGetResponseDTO viewMediationPromise(ObjectTypeRequestDTO reqDTO) {
        // The remote promise is looked up by id and type, then converted to this layer's response
        // DTO.
        MediationPromiseGetResDTO result = docPromiseDubboService.getMediationPromise(reqDTO.getId(), reqDTO.getType());
        return DocPromiseConvert.getMediationPromiseGetResponseDTO(result);
    }

    /**
     * Builds two URLs for the same document and user: the short URL is apiUrl + qrCodeUrlPrefix +
     * code, where the code is encode(documentId) followed by encode(userId), and the long URL is
     * apiUrl + accessSignUrlPrefix + appName + "/" + accessSignUrlSuffix + documentId + "&userId="
     * + userId. The hash entry is keyed by the code, so a second call for the same document and
     * user overwrites the earlier long URL.
     */
    @Override
    public String launchSign(Long documentId, String currentUserId) {
        String apiUrl = dictionaryService.getDictionaryValue("PEACE_API_URL");
        // currentUserId must be a decimal number string; Long.valueOf throws NumberFormatException
        // otherwise, before anything is written to redis.
        String shortQrCodeUrl = ShortUrlUtils.encode(documentId) + ShortUrlUtils.encode(Long.valueOf(currentUserId));
        String shortUrl = apiUrl + qrCodeUrlPrefix.concat(shortQrCodeUrl);

        String longUrl = apiUrl
                .concat(accessSignUrlPrefix)
                .concat(AppNameContextHolder.getAppName())
                .concat("/")
                .concat(accessSignUrlSuffix)
                .concat(documentId.toString())
                + "&userId=" + currentUserId;
        log.info("launchSign appName is {}", AppNameContextHolder.getAppName());

        // The short code resolves to the long sign URL through redis
        redisService.hSet(PeaceRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);
        return shortUrl;
    }

    /**
     * Fills result with the room id, the document type name and the applicant and respondent lists
     * built from the room's participants. Example: with A (APPLICANT), B (RESPONDENT) and C
     * (APPLICANT_AGENT whose agentParentId equals A's personId), applicantList holds A with C as
     * agent, respondentList holds B, and C itself is in neither list.
     */
    private void getMediationRoomUser(Long mediationRoomId, DocumentTypeEnum documentType, ProtocolBookResponseDTO result) {
        result.setMediationRoomId(mediationRoomId);
        result.setDocumentType(documentType.name());
        ArrayList<MediationRoomUserInfoResDTO> list = mediationRoomDubboService.getMediationRoomUserInfoList(mediationRoomId);
        List<ProtocolPersonResponseDTO> applicantList = Lists.newArrayList();
        List<ProtocolPersonResponseDTO> respondentList = Lists.newArrayList();
        // Agents are separated first so every participant can be matched against them; the match
        // compares the participant's personId with each agent's agentParentId, not its userId.
        List<MediationRoomUserInfoResDTO> agentList = list.stream().filter(s -> MeetingUserTypeEnum.APPLICANT_AGENT.name().equals(s.getMeetingUserType()) || MeetingUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getMeetingUserType())).collect(Collectors.toList());
        for (MediationRoomUserInfoResDTO resDTO : list) {
            ProtocolPersonResponseDTO protocolPerson = new ProtocolPersonResponseDTO();
            protocolPerson.setUserId(resDTO.getUserId());
            protocolPerson.setUserType(resDTO.getUserType());
            protocolPerson.setMeetingUserType(resDTO.getMeetingUserType());
            // Natural persons carry a user name, others a corporation name
            if (UserTypeEnum.NATURAL_PERSON.name().equals(resDTO.getUserType())) {
                protocolPerson.setUserName(resDTO.getUserName());
            } else {
                protocolPerson.setCorporation(resDTO.getUserName());
            }
            protocolPerson.setPhone(resDTO.getMobilePhone());
            protocolPerson.setIdCard(resDTO.getIdCard());
            protocolPerson.setUserOrder(resDTO.getUserOrder());
            // With no agents in the room the lookup is skipped and the agent stays unset;
            // otherwise it is set to the first match or to null.
            if (!CollectionUtils.isEmpty(agentList)) {
                AgentInfoResponseDTO agent = getAgentInfoResponseDTO(resDTO.getPersonId(), agentList);
                protocolPerson.setAgent(agent);
            }

            // Only APPLICANT and RESPONDENT participants are kept; participants of other meeting
            // types are converted and then dropped.
            if (MeetingUserTypeEnum.APPLICANT.name().equals(resDTO.getMeetingUserType())) {
                applicantList.add(protocolPerson);
            }
            if (MeetingUserTypeEnum.RESPONDENT.name().equals(resDTO.getMeetingUserType())) {
                respondentList.add(protocolPerson);
            }
        }
        result.setApplicantList(applicantList);
        result.setRespondentList(respondentList);

    }

    /**
     * Returns the first agent acting for the given person, or null.
     */
    private AgentInfoResponseDTO getAgentInfoResponseDTO(Long personId, List<MediationRoomUserInfoResDTO> agentList) {
        AgentInfoResponseDTO agent = null;
        for (MediationRoomUserInfoResDTO agentRes : agentList) {
            if (personId.equals(agentRes.getAgentParentId())) {
                agent = new AgentInfoResponseDTO();
                agent.setAgentId(agentRes.getUserId());
                agent.setAgentName(agentRes.getUserName());
                agent.setAgentSex(agentRes.getUserSex());
                agent.setAgentPhone(agentRes.getMobilePhone());
                agent.setAgentIdCard(agentRes.getIdCard());
                break;
            }
        }
        return agent;
    }

    /**
     * Works like launchSign, but isResign is appended to the short code as text and to the long
     * URL as an isResign parameter. Example: true makes the code end in "true" and false in
     * "false", so the resign link and the normal link of one document and user occupy separate
     * redis fields. Both also differ from the code launchSign makes, which has no such ending.
     */
    @Override
    public String launchSignMicro(Long documentId, String currentUserId, Boolean isResign) {
        String apiUrl = dictionaryService.getDictionaryValue("PEACE_API_URL");
        String shortQrCodeUrl = ShortUrlUtils.encode(documentId) + ShortUrlUtils.encode(Long.valueOf(currentUserId)) + isResign;
        String shortUrl = apiUrl + qrCodeUrlPrefix.concat(shortQrCodeUrl);

        String longUrl = apiUrl
                .concat(accessSignUrlPrefix)
                .concat(AppNameContextHolder.getAppName())
                .concat("/")
                .concat(accessSignUrlSuffix)
                .concat(documentId.toString()) + "&userId=" + currentUserId + "&isResign=" + isResign;
        log.info("launchSign appName is {}", AppNameContextHolder.getAppName());

        redisService.hSet(PeaceRedisKeyEnums.SHORT_URL, shortQrCodeUrl, longUrl);
        return shortUrl;
    }



    /**
     * Each dossier entry is saved by its own remote call, in list order; if one call throws, the
     * loop stops and the entries after it are not saved.
     */
    @Override
    public void uploadDossier(DossierDeleteRequestDTO dto){
        for(DossierRequestDTO reqDto : dto.getDossierList()){
            docDossierDubboService.saveDossier(reqDto);
        }
    }

    /**
     * Entries with a blank middle category are dropped, and each remaining category becomes one
     * map with "fileName" set to the category and "children" to its entries in ascending docSort
     * order. Example: A (category X, sort 2), B (X, 1) and C (blank) give one map {fileName: X,
     * children: [B, A]}. The groups come from a hash map, so the order of categories in the result
     * is not fixed.
     */
    @Override
    public List<Map<String,Object>> dossierCatalogue(DossierRequestDTO dto) {
        List<DossierAttachment> list = docDossierDubboService.selectDossierCatalogue(dto);
        List<Map<String,Object>> resultList = new ArrayList<>();
        // Group by middle category, each group sorted by docSort
        Map<String,List<DossierAttachment>> map = list.stream().filter(x -> StringUtils.isNotBlank(x.getCategoryMiddle())).collect(Collectors.groupingBy(DossierAttachment::getCategoryMiddle));
        map.forEach((x,y)->{
            List<DossierAttachment> sortList = y.stream().sorted(Comparator.comparing(DossierAttachment::getDocSort)).collect(Collectors.toList());
            Map<String,Object> newMap = new HashMap<>();
            newMap.put("fileName",x);
            newMap.put("children",sortList);
            resultList.add(newMap);
        });
        return resultList;
    }

    @Override
    public void deleteDossier(DossierDeleteRequestDTO dto) {
        docDossierDubboService.deleteDossier(dto);
    }

    @Override
    public void updateDossierSort(DossierDeleteRequestDTO dto) {
        docDossierDubboService.updateDossierSort(dto);
    }

    /**
     * Signature status, electronic document info, confirmation and signature confirmation are
     * handed to the mediation-room service unchanged, and its result is returned as is.
     */
    @Override
    public ArrayList<ElectronicDeliveryGetResponseDTO> signatureStatus(DeliveryRequestDTO dto) {

        return mediationRoomDubboService.signatureStatus(dto);
    }

    @Override
    public ElectronicDeliveryResDTO electronicDocInfo(DeliveryRequestDTO dto) {

        return mediationRoomDubboService.electronicDocInfo(dto);
    }

    @Override
    public ElectronicConfirmResDTO confirmDocInfo(ElectronicDeliveryResDTO dto) {
        return mediationRoomDubboService.confirmDocInfo(dto);
    }

    /**
     * Copies code, level and parent code into the user-service request and wraps each returned
     * area in a response DTO, keeping the order the service returned.
     */
    @Override
    public ArrayList<AreasResponseDTO> searchAreasInfo(AreaRequestDTO areaRequestDTO) {
        UserAreaReqDTO areaReqDTO = new UserAreaReqDTO();
        areaReqDTO.setCode(areaRequestDTO.getCode());
        areaReqDTO.setLevel(areaRequestDTO.getLevel());
        areaReqDTO.setParentCode(areaRequestDTO.getParentCode());
        DubboResult<ArrayList<UserAreasResDTO>> areasResult = userServiceApi.searchAreasInfo(areaReqDTO);
        // An unsuccessful result stops here with ILLEGAL_PARAMETER and the remote message, before
        // the data is read.
        AssertUtils.assertTrue(areasResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, areasResult.getMessage());
        ArrayList<UserAreasResDTO> list = areasResult.getData();
        log.info("UserAreas list.size() is :{}",list.size());
        ArrayList<AreasResponseDTO> result = new ArrayList<>();
        // An empty list yields an empty result rather than null.
        if (list.size() > 0){

            for (UserAreasResDTO areasInfoDTO : list) {

                result.add(new AreasResponseDTO(areasInfoDTO));

            }
        }
        log.info("result list.size() is :{}",result.size());
        return result;
    }

    @Override
    public Map<String,Object> signatureConfirmInfo(ElectronicDeliveryResDTO dto) {
        return mediationRoomDubboService.signatureConfirmInfo(dto);
    }
}
