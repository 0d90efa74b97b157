/*
 * Serves the arbitration suit API over Dubbo. It pages and counts suit records through the mappers
 * and maps them to list DTOs carrying party names and a three-step progress bar, and it updates
 * suit dates and statuses for all suits under a law case id. For judicial confirmation it merges
 * the suit's own active parties into the person list fetched from the referee service and builds a
 * ruling view from them. It then fills a docx template from that view, uploads the file to file
 * storage and records it as a suit attachment. PageHelper.startPage binds to the next mapper query
 * on the thread, so each paged method calls it directly before its query. Several lookups share
 * listByLawCaseId, which lists suits by law case id with the newest first.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.FileInfoRequestDTO;
import com.dravivan.basic.storage.api.dto.response.SaveFileResponseDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.dao.mapper.CourtMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitAttachmentMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.dto.FileObjectDTO;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.dto.SimpleSuitInfo;
import com.dravivan.odr.arbitration.dto.SuitQueryDTO;
import com.dravivan.odr.arbitration.dto.requestdto.JudicialSuitBookReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.ModifyCaseSuitTimeReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.JudicialConfirmationSuitResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitBookCaseResponseDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.arbitration.enums.QuerySuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.mybatis.SuitService;
import com.dravivan.odr.arbitration.service.util.DocumentFileMaker;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ResourceUtils;
import org.springframework.util.StringUtils;

import tk.mybatis.mapper.entity.Example;

@Service
public class SuitInfoApiServiceImpl implements SuitInfoApi {

    private static final Logger log = LoggerFactory.getLogger(SuitInfoApiServiceImpl.class);

    @Resource
    private SuitService<Suit> suitService;

    @Resource
    private SuitUserMapper suitUserMapper;

    @Resource
    private SuitMapper suitMapper;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private CourtMapper courtMapper;

    /**
     * Configured location of the template output directory; getPath resolves it through
     * ResourceUtils and replaces its last ten characters with today's date directory.
     */
    @Value("${document.tempDoc}")
    private String tempDoc;

    @Resource
    private SuitAttachmentMapper suitAttachmentMapper;

    /**
     * Remote storage used by saveFile; the file id it returns is what the attachment row stores.
     */
    @Resource
    FileStorageApi fileStorageApi;

    /**
     * Pages suits through one of three mapper queries: a judge role (matched by the role type's
     * enum name) wins, then the judicial type, otherwise the general list. Each row is then mapped
     * by toSuitListResDTO, which runs two more name queries per suit.
     */
    @Override
    public DubboResult<PageInfo<SuitListResDTO>> listSuit(SuitListReqDTO reqDTO) {
        List<SuitListResDTO> resDTOList = Lists.newArrayList();
        List<Suit> suitList = Lists.newArrayList();
        // startPage applies only to the next mapper query, so no other query may run between here
        // and the branch below; the list that comes back is a page that also carries the total
        // count.
        PageHelper.startPage(reqDTO.getPageIndex(), reqDTO.getPageSize());
        //仲裁员查询
        if (Objects.nonNull(reqDTO.getRoleType()) && RoleTypeEnum.JUDGE.name().equals(reqDTO.getRoleType())) {
            suitList = suitMapper.listSuitJudge(reqDTO);
        } else if (SuitTypeEnums.JUDICIAL.equals(reqDTO.getType())) {
            suitList = suitMapper.listSuitJudicial(reqDTO);
        } else {
            suitList = suitMapper.listSuits(reqDTO);
        }
        // Wrapping the paged list reads its total: with 25 matching suits and page size 10, the
        // total is 25 while the list holds at most 10 rows.
        com.github.pagehelper.PageInfo pageInfo = new com.github.pagehelper.PageInfo(suitList);
        List<Suit> list = pageInfo.getList();
        for (Suit suit : list) {
            resDTOList.add(toSuitListResDTO(suit));
        }
        // The total is cast to int and combined with the request's own page index and size to
        // build the framework page type.
        PageInfo<SuitListResDTO> result = new PageInfo<>(resDTOList, (int) pageInfo.getTotal(), reqDTO.getPageIndex(), reqDTO.getPageSize());
        return DubboResultBuilder.success(result);
    }

    /**
     * 如果suit_id关联的id是主案件，则替换为子案件id
     *
     * @param suitList
     */
    private void setSuitId(List<Suit> suitList) {
        if (!CollectionUtils.isEmpty(suitList)) {
            for (Suit suit : suitList) {
                SuitUser suitUser = suitUserMapper.selectByPrimaryKey(suit.getId());
                if (suitUser != null) {
                    suit.setId(suitUser.getSuitId());
                }
            }
        }
    }

    /**
     * 状态转换 目前：待确认，成功，失败
     *
     * @param suitStatusEnum
     * @return
     */
    private List<String> changeSuitStatus(QuerySuitStatusEnum suitStatusEnum) {
        if (Objects.isNull(suitStatusEnum)) {
            return null;
        }
        List<String> status = null;
        if (QuerySuitStatusEnum.SUCCESS.equals(suitStatusEnum) || QuerySuitStatusEnum.FAILED.equals(suitStatusEnum)) {
            status = Arrays.asList(suitStatusEnum.name());
        } else if (QuerySuitStatusEnum.WAIT_CONFIRM.equals(suitStatusEnum)) {
            status = getProcessingStatus();
        }
        return status;
    }

    /**
     * 待确认（系统中待确认才是处理中的状态）
     *
     * @return
     */
    private List<String> getProcessingStatus() {
        return Arrays.stream(SuitStatusEnum.values()).filter(s -> !s.equals(SuitStatusEnum.SUCCESS) && !s.equals(SuitStatusEnum.FAILED))
                .map(s -> s.name()).collect(Collectors.toList());
    }

    /**
     * 用于首页显示用户已经立案的案件数
     *
     * @param userId 用户id
     * @param type   案件类型
     * @return
     */
    @Override
    public DubboResult countUserSuit(String userId, SuitTypeEnums type) {
        // userId must be non-null, otherwise a PARAM_ERROR is raised; a null type is not rejected
        // and takes the else branch.
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "{common.parameterIsNull}");
        int count = 0;
        if (SuitTypeEnums.JUDICIAL.equals(type)) {
            //司法确认
            count = suitMapper.countSuitJudicial(userId, type);
        } else {
            // Non-judicial counts use a probe entity with user id and type set and let the generic
            // selectCount count matching rows; judicial counts go through a dedicated mapper query
            // instead.
            Suit suit = new Suit();
            suit.setUserId(userId);
            suit.setType(type);
            count = suitService.selectCount(suit);
        }
        return DubboResultBuilder.success(count);
    }

    /**
     * 转换成SuitListResDTO
     *
     * @param entity
     * @return
     */
    private SuitListResDTO toSuitListResDTO(Suit entity) {
        // Copies the suit's columns one to one, then adds applicant and respondent names through
        // two queries keyed by the suit id, so a page of 10 suits costs 20 extra queries.
        SuitListResDTO resDTO = new SuitListResDTO();
        Long suitId = entity.getId();
        resDTO.setId(suitId);
        resDTO.setCaseNo(entity.getCaseNo());
        resDTO.setAppeal(entity.getAppeal());
        resDTO.setCauseName(entity.getCauseName());
        resDTO.setCourtName(entity.getCourtName());
        resDTO.setCreateTime(entity.getCreateTime());
        resDTO.setThirdSuitId(entity.getThirdSuitId());
        resDTO.setSuitNo(entity.getSuitNo());
        resDTO.setDisputeType(entity.getDisputeType());
        resDTO.setApplicants(suitUserMapper.selectUserName(suitId, SuitUserTypeEnums.APPLICANT));
        resDTO.setRespondents(suitUserMapper.selectUserName(suitId, SuitUserTypeEnums.RESPONDENT));
        // The status must be non-null here because getProgressList calls equals on it.
        resDTO.setProgressList(getProgressList(entity.getSuitStatus()));
        resDTO.setThirdAuditResult(entity.getThirdAuditResult());
        resDTO.setLawCaseId(entity.getLawCaseId());
        resDTO.setSuitStatus(entity.getSuitStatus());
        return resDTO;
    }

    /**
     * 根据状态获取立案进度
     *
     * @param suitStatusEnum
     * @return
     */
    private List<ProgressDTO> getProgressList(SuitStatusEnum suitStatusEnum) {
        // Builds three steps (submitted, processing, final), and in every branch exactly one of
        // them is flagged true as the current step.
        List<ProgressDTO> progressList = Lists.newArrayList();
        // INIT gets this branch only when the app name held by AppNameContextHolder equals
        // HUAIANODR ignoring case; in any other app an INIT suit falls through to the last branch.
        if (suitStatusEnum.equals(SuitStatusEnum.INIT) && AppNameEnums.HUAIANODR.name().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(), "提交案例", true));
            progressList.add(new ProgressDTO("PROCESSING", "受理中", false));
            progressList.add(new ProgressDTO(SuitStatusEnum.FAILED.name(), "提交成功", false));
        } else if (suitStatusEnum.equals(SuitStatusEnum.FAILED)) {
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(), "提交案例", false));
            progressList.add(new ProgressDTO("PROCESSING", "受理中", false));
            progressList.add(new ProgressDTO(SuitStatusEnum.FAILED.name(), "提交失败", true));
        } else if (suitStatusEnum.equals(SuitStatusEnum.SUCCESS)) {
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(), "提交案例", false));
            progressList.add(new ProgressDTO("PROCESSING", "受理中", false));
            progressList.add(new ProgressDTO(SuitStatusEnum.SUCCESS.name(), "提交成功", true));
        } else {
            //待确认
            progressList.add(new ProgressDTO(SuitStatusEnum.INIT.name(), "提交案例", false));
            // Any status not matched above, including INIT outside that app, marks the middle
            // processing step as current, with SUCCESS shown as the final step.
            progressList.add(new ProgressDTO("PROCESSING", "受理中", true));
            progressList.add(new ProgressDTO(SuitStatusEnum.SUCCESS.name(), "提交成功", false));
        }
        return progressList;
    }

    /**
     * 首页统计
     *
     * @return
     */
    @Override
    public DubboResult<ArrayList<StatisticsResDTO>> statisticsCase() {
        // Runs two count queries, each using a Suit built from a single type as the probe; the
        // list always holds judicial first, then suit.
        ArrayList<StatisticsResDTO> list = Lists.newArrayList();
        //司法确认数
        int judicialCount = suitMapper.selectCount(new Suit(SuitTypeEnums.JUDICIAL));
        list.add(new StatisticsResDTO("司法确认案件", judicialCount));
        //诉讼数
        int suitCount = suitMapper.selectCount(new Suit(SuitTypeEnums.SUIT));
        list.add(new StatisticsResDTO("诉讼案件", suitCount));
        return DubboResultBuilder.success(list);

    }

    /**
     * Writes the suit number for the given suit id through a dedicated mapper update, stamped with
     * the current time.
     */
    @Override
    public DubboResult updateConfirmationNum(SuitListResDTO suitListRes) {

        Suit suit = new Suit();
        suit.setId(suitListRes.getId());
        suit.setSuitNo(suitListRes.getSuitNo());
        suit.setUpdateUser(suitListRes.getCauseName());
        suit.setUpdateTime(new Date());
        suitMapper.updateConfirmationNum(suit);

        return DubboResultBuilder.success();
    }

    /**
     * 处理人员数据
     *
     * @param userNameStr
     * @param caseUserType
     * @param caseProtocolPersonnelRes
     * @param userName
     * @param applicantList
     * @param respondentList
     * @param suitBookCaseResponse
     * @param judicialConfirmationSuitRes
     */
    private void handleData(StringBuilder userNameStr, String caseUserType,
                            CaseProtocolPersonnelResDTO caseProtocolPersonnelRes,
                            String userName,
                            List<SuitBookCaseResponseDTO> applicantList,
                            List<SuitBookCaseResponseDTO> respondentList,
                            SuitBookCaseResponseDTO suitBookCaseResponse,
                            JudicialConfirmationSuitResDTO judicialConfirmationSuitRes) {

        // Applicants and respondents each get a fresh DTO filled by setPersonData, and their
        // non-empty names are appended with a trailing comma to the shared builder, so the builder
        // lists names in input order. Type matching ignores case against the enum names.
        if (!StringUtils.isEmpty(caseUserType)
                && caseUserType.equalsIgnoreCase(CaseUserTypeEnum.APPLICANT.toString())) {
            suitBookCaseResponse = new SuitBookCaseResponseDTO();
            setPersonData(caseProtocolPersonnelRes, suitBookCaseResponse);
            applicantList.add(suitBookCaseResponse);
            if (!StringUtils.isEmpty(userName)) {
                userNameStr.append(userName + ",");
            }

        } else if (!StringUtils.isEmpty(caseUserType)
                && caseUserType.equalsIgnoreCase(CaseUserTypeEnum.RESPONDENT.toString())) {
            suitBookCaseResponse = new SuitBookCaseResponseDTO();
            setPersonData(caseProtocolPersonnelRes, suitBookCaseResponse);
            respondentList.add(suitBookCaseResponse);
            if (!StringUtils.isEmpty(userName)) {
                userNameStr.append(userName + ",");
            }

        } else if (!StringUtils.isEmpty(caseUserType)
                && caseUserType.equalsIgnoreCase(CaseUserTypeEnum.MEDIATOR.toString())) {
            judicialConfirmationSuitRes.setJudgementor(caseProtocolPersonnelRes.getUserName());
        }
    }

    /**
     * Builds the judicial confirmation ruling view for a suit id. It reads the suit, fetches the
     * law case's personnel remotely, overrides their details with the suit's active parties
     * matched by phone, and then sorts them into applicants, respondents and the mediator.
     */
    @Override
    public DubboResult<JudicialConfirmationSuitResDTO> viewSuitBook(Long caseId) {
        JudicialConfirmationSuitResDTO judicialConfirmationSuitRes = new JudicialConfirmationSuitResDTO();
        List<SuitBookCaseResponseDTO> applicantList = null;
        List<SuitBookCaseResponseDTO> respondentList = null;
        // The suit must exist, since its law case id is read at once and keys the remote person
        // list.
        Suit suit = suitMapper.selectByPrimaryKey(caseId);
        Long lawCaseId = suit.getLawCaseId();
        judicialConfirmationSuitRes.setLawCaseId(lawCaseId);
        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> dubboResult = lawCasePersonnelApi.getPersonList(lawCaseId);
        // Only suit users of this suit whose status equals the USED code take part in the override
        // below.
        Example example = new Example(SuitUser.class, false);
        example.createCriteria()
                .andEqualTo("suitId", caseId)
                .andEqualTo("status", StatusEnum.USED.getCode());
        List<SuitUser> suitUsers = suitUserMapper.selectByExample(example);
        // The court name comes from the first row of the whole court table, not from the suit
        // itself.
        List<Court> list = courtMapper.selectAll();
        if (!CollectionUtils.isEmpty(list)) {
            if (list.get(0) != null) {
                judicialConfirmationSuitRes.setCourtName(list.get(0).getCourtName());
            }
        }
        // 覆盖案件中的用户信息
        ArrayList<CaseProtocolPersonnelResDTO> dtos = dubboResult.getData();
        // Each non-mediator person is compared with the suit users by mobile phone, and the first
        // match overwrites type, name, address, sex, id number and phone. The remote list is only
        // walked when suit users exist, so without them the remote data is used as is.
        if (!CollectionUtils.isEmpty(suitUsers)) {
            for (CaseProtocolPersonnelResDTO caseProtocolPersonnelRes : dtos) {
                String caseUserType = caseProtocolPersonnelRes.getCaseUserType();
                if (CaseUserTypeEnum.MEDIATOR.toString().equalsIgnoreCase(caseUserType)) {
                    continue;
                }
                for (SuitUser suitUser : suitUsers) {
                    // Each non-mediator person's phone must be non-null, because equals is called
                    // on it.
                    String phone = caseProtocolPersonnelRes.getPhone();
                    if (phone.equals(suitUser.getMobilePhone())) {
                        // The suit user's type replaces the remote case user type, so handleData
                        // classifies the person by the suit's view of their role.
                        caseProtocolPersonnelRes.setCaseUserType(suitUser.getSuitUserType().toString());
                        caseProtocolPersonnelRes.setUserName(suitUser.getName());
                        caseProtocolPersonnelRes.setAddress(suitUser.getPermanentAddress());
                        caseProtocolPersonnelRes.setSex(suitUser.getSex().toString());
                        caseProtocolPersonnelRes.setIdCard(suitUser.getCertificateNo());
                        caseProtocolPersonnelRes.setPhone(suitUser.getMobilePhone());
                        break;
                    }
                }
            }
        }
        StringBuilder userNameStr = new StringBuilder();
        // With an empty person list only the law case id and court name are set; case id, dates,
        // party lists and names stay unset.
        if (!CollectionUtils.isEmpty(dtos)) {
            applicantList = Lists.newArrayList();
            respondentList = Lists.newArrayList();
            for (CaseProtocolPersonnelResDTO caseProtocolPersonnelRes : dtos) {
                String caseUserType = caseProtocolPersonnelRes.getCaseUserType();
                SuitBookCaseResponseDTO suitBookCaseResponse = null;
                String userName = caseProtocolPersonnelRes.getUserName();
                handleData(userNameStr, caseUserType, caseProtocolPersonnelRes, userName, applicantList, respondentList, suitBookCaseResponse, judicialConfirmationSuitRes);

            }
            judicialConfirmationSuitRes.setCaseId(caseId);
            // 处理姓名信息里面多了的逗号
            String userNameString = userNameStr.toString();
            if (!StringUtils.isEmpty(userNameString)) {
                // Drops the single trailing comma: "A,B," becomes "A,B".
                userNameString = userNameString.substring(0, userNameString.length() - 1);
            }

            judicialConfirmationSuitRes.setApplicantList(applicantList);
            judicialConfirmationSuitRes.setRespondentList(respondentList);
            // Dates render as year, month and day with Chinese unit characters; the suit's create
            // time must be non-null for the format call below.
            SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy年MM月dd日");
            String currentTime = dataFormat.format(new Date());
            judicialConfirmationSuitRes.setCreateTime(dataFormat.format(suit.getCreateTime()));// 申请时间
            judicialConfirmationSuitRes.setCurrentTime(currentTime); //当前时间
            // handleStr turns null or empty values into empty text, so these fields never carry
            // null into the document.
            judicialConfirmationSuitRes.setJudicialConfirmationNum(handleStr(suit.getSuitNo())); //司法确认编号
            judicialConfirmationSuitRes.setDisputeContent(handleStr(suit.getAppeal()));// 争议内容
            handleUserNameStr(userNameString, judicialConfirmationSuitRes);
            judicialConfirmationSuitRes.setCaseNo(handleStr(suit.getCaseNo()));
        }
        return DubboResultBuilder.success(judicialConfirmationSuitRes);
    }

    /**
     * Reads the suit by its primary key and returns only its law case id; a missing suit yields an
     * empty DTO rather than null data.
     */
    @Override
    public DubboResult<SuitListResDTO> findById(Long lawCaseId) {
        Suit suit = suitMapper.selectByPrimaryKey(lawCaseId);
        SuitListResDTO suitListRes = new SuitListResDTO();
        if (suit != null) {
            suitListRes.setLawCaseId(suit.getLawCaseId());
        }
        return DubboResultBuilder.success(suitListRes);
    }

    /**
     * 处理申请人，被申请人姓名
     *
     * @param userNameString
     */
    private void handleUserNameStr(String userNameString, JudicialConfirmationSuitResDTO judicialConfirmationSuitRes) {
        // Guarantees a non-null joined name string, storing empty text when no names were
        // collected.
        if (!StringUtils.isEmpty(userNameString)) {
            judicialConfirmationSuitRes.setUserNameStr(userNameString);
        } else {
            judicialConfirmationSuitRes.setUserNameStr("");
        }
    }

    /**
     * Renders the ruling document for the case. Status 0 picks the valid-confirmation template and
     * file name, and status 1 picks the rejection template and file name.
     */
    @Override
    public DubboResult<JudicialConfirmationSuitResDTO> saveConfirmationBook(JudicialSuitBookReqDTO judicialBookReq) {
        //申请成功保存确认书类型为司法确认确认有效，申请失败保存确认书类型为司法确认驳回申请
        int status = judicialBookReq.getStatus();
        Long caseId = judicialBookReq.getCaseId();
        Map<String, Object> dataMap = new HashMap<>();
        // Reuses viewSuitBook so the document carries the same merged parties, numbers and dates
        // as the on-screen view.
        DubboResult<JudicialConfirmationSuitResDTO> dubboResult = viewSuitBook(caseId);
        JudicialConfirmationSuitResDTO dto = dubboResult.getData();
        // These keys form the data map handed to DocumentFileMaker along with the template name;
        // if the view data were null the map would stay empty.
        if (dto != null) {
            dataMap.put("applicantList", dto.getApplicantList());
            dataMap.put("respondentList", dto.getRespondentList());
            dataMap.put("suitNo", dto.getJudicialConfirmationNum());
            dataMap.put("createTime", dto.getCreateTime());
            dataMap.put("userNameStr", dto.getUserNameStr());
            dataMap.put("currentTime", dto.getCurrentTime());
            dataMap.put("courtName", dto.getCourtName());
            dataMap.put("content", dto.getDisputeContent());
        }
        String fileName = "";
        String tempFileName = "";
        // Any status other than 0 or 1 leaves both names empty and still reaches saveDocumentFile.
        if (Integer.valueOf(0).equals(status)) {
            fileName = "裁定书(确认有效).docx";
            tempFileName = "tpl_judicial_confirmation_book";
        } else if (Integer.valueOf(1).equals(status)) {
            fileName = "裁定书(驳回申请).docx";
            tempFileName = "tpl_judicial_confirmation_callback";
        }
        this.saveDocumentFile(judicialBookReq, fileName, tempFileName, dataMap);
        // Returns the view DTO, not the stored file details.
        return DubboResultBuilder.success(dto);
    }

    /**
     * 保存文书
     *
     * @param judicialBookReq
     * @param fileName
     * @param tempFileName
     * @param dataMap
     * @return
     */
    private FileObjectDTO saveDocumentFile(JudicialSuitBookReqDTO judicialBookReq, String fileName,
                                           String tempFileName, Map<String, Object> dataMap) {
        // The output path comes from getPath with the case id, so generating twice for one case on
        // the same day targets the same file.
        Long caseId = judicialBookReq.getCaseId();
        // Only a true result from makeDocumentFile leads to the upload and the attachment insert;
        // false skips both.
        boolean toDocxFlag = DocumentFileMaker.makeDocumentFile(dataMap, tempFileName, getPath("docxPath", caseId));
        FileObjectDTO fileObj = new FileObjectDTO();
        if (toDocxFlag) {
            // The path is computed again for reading, and it equals the written path as long as
            // the date does not change between the two calls.
            String filePath = getPath("docxPath", caseId);
            FileObjectDTO fileObject = this.saveFile(fileName, filePath);
            //生成判定书，保存到案例附件
            SuitAttachment attachment = new SuitAttachment();
            attachment.setStatus("0");
            attachment.setCreateTime(new Date());
            attachment.setCreateUser(judicialBookReq.getUserName());
            attachment.setUpdateTime(new Date());
            attachment.setMaterialTypeCode("JUDICIAL_AWARD");
            attachment.setMaterialTypeName("裁定书");
            attachment.setFileName(fileObject.getFileName());
            attachment.setAttachmentSyncStatus(HuayuAttachmentSyncStatusEnums.INIT);
            attachment.setFileId(fileObject.getFileId());
            attachment.setSuitId(caseId);
            suitAttachmentMapper.insert(attachment);
        }
        return fileObj;
    }

    /**
     * Reads the whole file into memory, uploads it and returns its file id, name and bytes. A read
     * failure is logged and rethrown as an INTERNAL_ERROR business exception, and the storage
     * result's data must carry the file id.
     */
    public FileObjectDTO saveFile(String fileName, String filePath) {
        Path path = Paths.get(filePath);
        FileInfoRequestDTO fileReqDTO = null;
        byte[] fileByte = null;
        try {
            fileByte = Files.readAllBytes(path);
            fileReqDTO = new FileInfoRequestDTO(fileName, fileByte);
        } catch (IOException e) {
            log.error("fileName {} add filePath {} save error {}", fileName, filePath, e);
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, "文书转换BYTE失败");
        }
        //存储文件
        DubboResult<SaveFileResponseDTO> saveFileRes = fileStorageApi.save(fileReqDTO);
        //获取存储文件id
        SaveFileResponseDTO resDTO = saveFileRes.getData();
        String fileId = resDTO.getFileId();
        //文件信息
        return new FileObjectDTO(fileId, fileName, fileByte);
    }

    private void setPersonData(CaseProtocolPersonnelResDTO caseProtocolPersonnelRes,
                               SuitBookCaseResponseDTO suitBookCaseResponse) {
        // Every field is normalised so empty values become empty text; sex is turned into its
        // display name, and the id field falls back to the credit code.
        suitBookCaseResponse.setAddress(handleStr(caseProtocolPersonnelRes.getAddress())); // 地址
        suitBookCaseResponse.setSex(resolutionSex(caseProtocolPersonnelRes.getSex())); // 性别
        suitBookCaseResponse.setIdCard(handlerIdCard(caseProtocolPersonnelRes));  // 身份证
        suitBookCaseResponse.setUserName(handleStr(caseProtocolPersonnelRes.getUserName())); // 姓名
        suitBookCaseResponse.setPhone(handleStr(caseProtocolPersonnelRes.getPhone())); // 手机号
    }

    /**
     * 解析人员数据是否有null串
     *
     * @return
     */
    private String handleStr(String target) {
        if (StringUtils.isEmpty(target)) {
            target = "";
        }
        return target;
    }

    /**
     * 解析人员性别 FEMALE genderStr = "女"; MALE genderStr = "男";
     *
     * @param target
     * @return
     */
    private String resolutionSex(String target) {
        // For example "male" in any letter case becomes MALE's display name, an unknown value such
        // as "X" is returned unchanged, and null becomes empty text.
        String source = this.handleStr(target);
        if (UserSexEnum.MALE.toString().equalsIgnoreCase(source)) {
            source = UserSexEnum.MALE.getName();
        } else if (UserSexEnum.FEMALE.toString().equalsIgnoreCase(source)) {
            source = UserSexEnum.FEMALE.getName();
        }
        return source;
    }

    /**
     * 唯一获取身份证的方式
     * 个人：有身份证，无信用代码 企业：有信用代码，无身份证
     *
     * @param caseProtocolPersonnelRes
     * @return
     */
    private String handlerIdCard(CaseProtocolPersonnelResDTO caseProtocolPersonnelRes) {
        // A non-empty personal id wins; otherwise the credit code is used, itself normalised to
        // empty text when absent.
        String source = "";
        if (StringUtils.isEmpty(caseProtocolPersonnelRes.getIdCard())) {
            // 信用代码
            source = handleStr(caseProtocolPersonnelRes.getCreditCode());
        } else {
            source = caseProtocolPersonnelRes.getIdCard();
        }
        return source;
    }

    /**
     * 根据类型和id唯一生成文件路径
     *
     * @param key
     * @param id
     * @return
     */
    private String getPath(String key, Long id) {
        // Builds both a docx path and a temp docx path under today's directory, but returns only
        // the one named by the key.
        ImmutableMap map = null;
        try {
            // ResourceUtils resolves classpath or file locations to a File; the configured
            // location is expected to end in a ten-character date directory name.
            String tempDocStr = ResourceUtils.getFile(tempDoc).getAbsolutePath();
            // 去掉末尾 10 位的日期目录，换成当天日期
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Example: for "/tmp/docs/" followed by ten more characters, this keeps "/tmp/docs/",
            // then adds a separator and today's yyyy-MM-dd; with id 42 the docx path ends in
            // "42.docx".
            int length = tempDocStr.length() - 10;
            String newTempStr = tempDocStr.substring(0, length) + File.separator + dateFormat.format(new Date());
            map = new ImmutableMap.Builder()
                    .put(
                            "docxPath",
                            newTempStr + File.separator + id + ".docx"
                    )
                    .put(
                            "tempDocxPath",
                            newTempStr + File.separator + id + "_temp.DOCX"
                    )
                    .build();
        } catch (FileNotFoundException e) {
            log.error(String.format("找不到文件或目录, key=%s, id=%s", key, id));
        }
        return (String) map.get(key);
    }

    /**
     * For each request, every suit under that law case id has its create time shifted by
     * intervalDays days. Suits without a create time are skipped, and a negative day count moves
     * the time earlier.
     */
    @Override
    public DubboResult modifyCaseSuitTime(ArrayList<ModifyCaseSuitTimeReqDTO> reqDTOList) {
        // 每个案件的诉讼起诉时间顺延intervalDays天
        for (ModifyCaseSuitTimeReqDTO reqDTO : reqDTOList) {
            for (Suit suit : listByLawCaseId(reqDTO.getCaseId(), null)) {
                if (suit.getCreateTime() == null) {
                    continue;
                }
                Suit record = new Suit();
                record.setId(suit.getId());
                // The 24L forces long arithmetic: 3 days gives 3 × 24 × 60 × 60 × 1000 = 259200000
                // ms, and with int arithmetic a large day count would overflow.
                record.setCreateTime(new Date(suit.getCreateTime().getTime() + reqDTO.getIntervalDays() * 24L * 60 * 60 * 1000));
                record.setUpdateTime(new Date());
                // The selective update writes only the non-null fields of the record, so just
                // create time and update time change.
                suitMapper.updateByPrimaryKeySelective(record);
            }
        }
        return DubboResultBuilder.success();
    }

    /**
     * Maps the apply type to a suit type and delegates; an unmapped apply type becomes null and
     * goes down the non-judicial counting path.
     */
    @Override
    public DubboResult countUserSuit(String userId, ApplyTypeEnum applyTypeEnum) {
        return countUserSuit(userId, toSuitType(applyTypeEnum));
    }

    /**
     * Counts the user's suits of the mapped type, narrowed to the given statuses only when the
     * list is non-empty; a null or empty list counts every status.
     */
    @Override
    public DubboResult countUserSuitByStatus(String userId, ApplyTypeEnum applyTypeEnum, List<String> statusList) {
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "{common.parameterIsNull}");
        Example example = new Example(Suit.class);
        Example.Criteria criteria = example.createCriteria().andEqualTo("userId", userId)
                .andEqualTo("type", toSuitType(applyTypeEnum));
        if (!CollectionUtils.isEmpty(statusList)) {
            criteria.andIn("suitStatus", statusList);
        }
        return DubboResultBuilder.success(suitMapper.selectCountByExample(example));
    }

    /**
     * 申请类型对应的诉讼类型
     */
    private SuitTypeEnums toSuitType(ApplyTypeEnum applyTypeEnum) {
        // Three apply types map to judicial, mediation and filing; any other value, or null,
        // returns null.
        if (ApplyTypeEnum.JUDICIAL_CONFIRM_APPLY.equals(applyTypeEnum)) {
            return SuitTypeEnums.JUDICIAL;
        } else if (ApplyTypeEnum.MEDIATE_APPLY.equals(applyTypeEnum)) {
            return SuitTypeEnums.MEDIATION;
        } else if (ApplyTypeEnum.MEDIATE_FAIL.equals(applyTypeEnum)) {
            return SuitTypeEnums.FILING;
        }
        return null;
    }

    /**
     * Sets status, remark and update time on every suit of the given type under the law case id,
     * using one update per suit; a null type updates all suits under it.
     */
    @Override
    public DubboResult updateSuitStatus(Long suitId, SuitStatusEnum statusEnum, SuitTypeEnums suitTypeEnum, String paramContent) {
        // suitId为调解案件id，更新该案件下此类型的诉讼状态
        for (Suit suit : listByLawCaseId(suitId, suitTypeEnum)) {
            Suit record = new Suit();
            record.setId(suit.getId());
            record.setSuitStatus(statusEnum);
            record.setRemark(paramContent);
            record.setUpdateTime(new Date());
            suitMapper.updateByPrimaryKeySelective(record);
        }
        return DubboResultBuilder.success();
    }

    /**
     * Takes court and user name from the newest suit, because listByLawCaseId sorts by create time
     * descending; when there are no suits the result is a success with null data.
     */
    @Override
    public DubboResult<SuitDTO> getSuitDTOByCaseId(Long lawCaseId, SuitTypeEnums suitTypeEnum) {
        List<Suit> suits = listByLawCaseId(lawCaseId, suitTypeEnum);
        if (CollectionUtils.isEmpty(suits)) {
            return DubboResultBuilder.success(null);
        }
        SuitDTO suitDTO = new SuitDTO();
        suitDTO.setCourtName(suits.get(0).getCourtName());
        suitDTO.setUserName(suits.get(0).getUserName());
        return DubboResultBuilder.success(suitDTO);
    }

    @Override
    public DubboResult<PageInfo<SimpleSuitInfo>> queryLawCaseIdByCondition(Long platformUserId, SuitQueryDTO suitQueryDTO) {
        Example example = new Example(Suit.class);
        example.orderBy("createTime").desc();
        // Suit's userId property is a String, as countUserSuit sets it, so the numeric platform
        // user id is converted first.
        Example.Criteria criteria = example.createCriteria().andEqualTo("userId", String.valueOf(platformUserId));
        if (StringUtils.hasText(suitQueryDTO.getSuitType())) {
            // valueOf throws IllegalArgumentException for a type name that is not a SuitTypeEnums
            // constant.
            criteria.andEqualTo("type", SuitTypeEnums.valueOf(suitQueryDTO.getSuitType()));
        }
        if (StringUtils.hasText(suitQueryDTO.getQueryStatus())) {
            criteria.andEqualTo("suitStatus", suitQueryDTO.getQueryStatus());
        }
        if (suitQueryDTO.getSuitId() != null) {
            criteria.andEqualTo("id", suitQueryDTO.getSuitId());
        }
        if (StringUtils.hasText(suitQueryDTO.getKeyword())) {
            // The keyword is wrapped as %keyword% and ORed across case number, cause name and
            // court name; example.and joins that group to the first criteria, giving user AND
            // filters AND (caseNo OR causeName OR courtName LIKE).
            String like = "%" + suitQueryDTO.getKeyword() + "%";
            Example.Criteria keyword = example.createCriteria().orLike("caseNo", like).orLike("causeName", like)
                    .orLike("courtName", like);
            example.and(keyword);
        }
        // startPage sits directly before selectByExample so the paging applies to that query and
        // not to any earlier one.
        PageHelper.startPage(suitQueryDTO.getPageIndex(), suitQueryDTO.getPageSize());
        com.github.pagehelper.PageInfo<Suit> pageInfo = new com.github.pagehelper.PageInfo<>(suitMapper.selectByExample(example));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<SimpleSuitInfo> list = new ArrayList<>();
        for (Suit suit : pageInfo.getList()) {
            SimpleSuitInfo info = new SimpleSuitInfo();
            info.setLawCaseId(suit.getLawCaseId());
            // A null create time leaves the apply date null instead of failing the format call.
            info.setApplyDate(suit.getCreateTime() == null ? null : dateFormat.format(suit.getCreateTime()));
            info.setCourtName(suit.getCourtName());
            list.add(info);
        }
        return DubboResultBuilder.success(new PageInfo<>(list, (int) pageInfo.getTotal(), suitQueryDTO.getPageIndex(), suitQueryDTO.getPageSize()));
    }

    /**
     * Same newest-suit lookup across all types, but it returns a bare null rather than a wrapped
     * result when no suit exists.
     */
    @Override
    public SuitResDTO getSuitByCaseId(Long caseId) {
        List<Suit> suits = listByLawCaseId(caseId, null);
        if (CollectionUtils.isEmpty(suits)) {
            return null;
        }
        SuitResDTO resDTO = new SuitResDTO();
        resDTO.setCourtName(suits.get(0).getCourtName());
        resDTO.setCaseTypeName(suits.get(0).getCaseTypeName());
        resDTO.setCauseName(suits.get(0).getCauseName());
        return resDTO;
    }

    /**
     * valueOf throws for a null or unknown type name.
     */
    @Override
    public Integer getTotalCaseByType(String type) {
        return suitMapper.selectCount(new Suit(SuitTypeEnums.valueOf(type)));
    }

    /**
     * 调解案件下的诉讼，按创建时间倒序；suitTypeEnum为空时不限类型
     */
    private List<Suit> listByLawCaseId(Long lawCaseId, SuitTypeEnums suitTypeEnum) {
        // Shared by modifyCaseSuitTime, updateSuitStatus, getSuitDTOByCaseId and getSuitByCaseId;
        // the descending order is what makes get(0) the newest suit for the latter two.
        Example example = new Example(Suit.class);
        example.orderBy("createTime").desc();
        Example.Criteria criteria = example.createCriteria().andEqualTo("lawCaseId", lawCaseId);
        if (suitTypeEnum != null) {
            criteria.andEqualTo("type", suitTypeEnum);
        }
        return suitMapper.selectByExample(example);
    }
}
