package com.dravivan.odr.peace.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import org.apache.dubbo.common.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.AttachmentApi;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessResponseDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MyBusinessStatisticsRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserPortraitRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MyBusinessStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SevenDaysCreationCaseRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.SevenDaysNumRespDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodayCourtListResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TodoStatisticsResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.TypeInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.UserPortraitCaseResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.UserPortraitInfoResponseDTO;
import com.dravivan.odr.peace.service.ChatService;
import com.dravivan.odr.peace.service.MyBusinessService;
import com.dravivan.odr.peace.service.convert.PersonalConvert;
import com.dravivan.odr.peace.service.util.DateUtil;
import com.dravivan.odr.peace.service.util.TokenGeneratorParse;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.MyBusinessReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MyBusinessStatisticsRespDTO;
import com.dravivan.odr.referee.dto.responsedto.TodatCourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserPortraitCaseResponseDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 我的业务 实现
 */
@Service
public class MyBusinessServiceImpl implements MyBusinessService {

    private static final Logger log = LoggerFactory.getLogger(MyBusinessServiceImpl.class);

    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;

    @Resource
    private MediationRoomApi mediationRoomApi;

    @Resource
    private AttachmentApi attachmentApi;

    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;

    @Resource
    private ChatService chatService;

    @Resource
    private UserServiceApi userServiceApi;
    /**
     * Package-private, unlike the other injected services; only userPortraitInfo uses it, to turn
     * the "Jwttoken" request header into a user id.
     */
    @Resource
    TokenGeneratorParse tokenGeneratorParse;

    // 日期格式：yyyy-MM-dd 00:00:00
    public static final String DATE_FORMAT = "yyyy-MM-dd 00:00:00";

    /**
     * Full timestamp pattern used for window ends and today's start, while DATE_FORMAT fixes the
     * time part to zeros for window starts.
     */
    public static final String DATE_FORMAT_ALL = "yyyy-MM-dd HH:mm:ss";

    @Override
    public PageInfo<MyBusinessResponseDTO> myBusinessTodoList(MyBusinessRequestDTO requestDTO) {
        // The converter builds the remote query from the page request, so page index and size
        // reach the case-room service unchanged.
        MyBusinessReqDTO reqDTO = PersonalConvert.getMyBusinessReqDTO(requestDTO);
        DubboResult<PageInfo<CaseListMicroResponseDTO>> dubboResult = caseRoomMicroApi.myBusinessTodoList(reqDTO);
        PageInfo<CaseListMicroResponseDTO> pageInfoResult = dubboResult.getData();
        // Only the page object is checked; a page with a null or empty list still gives an empty
        // result that keeps the upstream totals.
        AssertUtils.assertNotNull(pageInfoResult, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        List<CaseListMicroResponseDTO> resultList = pageInfoResult.getList();
        List<MyBusinessResponseDTO> myBusinessResponseList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(resultList)) {
            for (CaseListMicroResponseDTO one : resultList) {
                MyBusinessResponseDTO myBusinessResponseDTO = PersonalConvert.getMyBusinessResponseDTO(one);
                // One extra remote call per row, so a page of 10 cases makes 1 list call plus 10
                // participant calls; the participants are attached to the row built just above.
                DubboResult<java.util.ArrayList<MediationRoomUserInfoResDTO>> mediationUserInfoRes = mediationRoomApi.getMediationRoomUserInfoAllList(one.getBizRoomId());
                ArrayList<MediationRoomUserInfoResDTO> mediationUserInfoList = mediationUserInfoRes.getData();
                PersonalConvert.buildParticipants(myBusinessResponseDTO, mediationUserInfoList);
                myBusinessResponseList.add(myBusinessResponseDTO);
            }
        }
        // Totals, page index and page size are copied from the upstream page, so paging stays in
        // step with the case-room service even though the rows are rebuilt.
        return new PageInfo<>(myBusinessResponseList, pageInfoResult.getTotalRows(), pageInfoResult.getPageIndex(), pageInfoResult.getPageSize());
    }

    @Override
    public PageInfo<MyBusinessResponseDTO> myBusinessDoneList(MyBusinessRequestDTO requestDTO) {
        // Same flow as myBusinessTodoList; only the case-room call differs, asking for finished
        // cases instead of pending ones.
        MyBusinessReqDTO reqDTO = PersonalConvert.getMyBusinessReqDTO(requestDTO);
        DubboResult<PageInfo<CaseListMicroResponseDTO>> dubboResult = caseRoomMicroApi.myBusinessDoneList(reqDTO);
        PageInfo<CaseListMicroResponseDTO> pageInfoResult = dubboResult.getData();
        AssertUtils.assertNotNull(pageInfoResult, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        List<CaseListMicroResponseDTO> resultList = pageInfoResult.getList();
        List<MyBusinessResponseDTO> myBusinessResponseList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(resultList)) {
            for (CaseListMicroResponseDTO one : resultList) {
                MyBusinessResponseDTO myBusinessResponseDTO = PersonalConvert.getMyBusinessResponseDTO(one);
                DubboResult<java.util.ArrayList<MediationRoomUserInfoResDTO>> mediationUserInfoRes = mediationRoomApi.getMediationRoomUserInfoAllList(one.getBizRoomId());
                ArrayList<MediationRoomUserInfoResDTO> mediationUserInfoList = mediationUserInfoRes.getData();
                PersonalConvert.buildParticipants(myBusinessResponseDTO, mediationUserInfoList);
                myBusinessResponseList.add(myBusinessResponseDTO);
            }
        }
        return new PageInfo<>(myBusinessResponseList, pageInfoResult.getTotalRows(), pageInfoResult.getPageIndex(), pageInfoResult.getPageSize());
    }

    /**
     * 已办调解数量统计
     */
    @Override
    public MyBusinessStatisticsResponseDTO doneStatistics(MyBusinessStatisticsRequestDTO requestDTO) {
        // The current user id must be a numeric string, because Long.valueOf below throws
        // NumberFormatException on null or on text that is not a number.
        String userId = JWTContextUtil.getCurrentUserId();
        Date now = new Date();
        // The window ends at the end of today in full format and starts `days` back at midnight
        // via DATE_FORMAT, so the request's day count sets the window length.
        String nowTime = DateUtil.getFormatDate(DATE_FORMAT_ALL, DateUtil.getDateEndTime());
        String beforeTime = DateUtil.getMinusDate(DATE_FORMAT, now, requestDTO.getDays());
        MyBusinessReqDTO reqDTO = new MyBusinessReqDTO();
        reqDTO.setUserId(Long.valueOf(userId));
        reqDTO.setStartTime(beforeTime);
        reqDTO.setEndTime(nowTime);
        log.info("打印起始和结束时间.beforeTime:{}||nowTime:{}", beforeTime, nowTime);
        DubboResult<MyBusinessStatisticsRespDTO> dubboResult = dataStatisticsServiceApi.doneStatistics(reqDTO);
        // Only the Dubbo wrapper is checked here; its data goes to the converter as returned.
        AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        MyBusinessStatisticsRespDTO myBusinessStatisticsRespDTO = dubboResult.getData();
        return PersonalConvert.getMyBusinessStatisticsResponseDTO(myBusinessStatisticsRespDTO);
    }

    /**
     * 待处理事项统计
     */
    @Override
    public TodoStatisticsResponseDTO todoStatistics(MyBusinessStatisticsRequestDTO requestDTO) {
        String userId = JWTContextUtil.getCurrentUserId();
        Date now = new Date();
        String endTime = DateUtil.getFormatDate(DATE_FORMAT_ALL, DateUtil.getDateEndTime());
        String beforeTime = DateUtil.getMinusDate(DATE_FORMAT, now, requestDTO.getDays());
        MyBusinessReqDTO reqDTO = new MyBusinessReqDTO();
        reqDTO.setUserId(Long.valueOf(userId));
        reqDTO.setStartTime(beforeTime);
        reqDTO.setEndTime(endTime);
        log.info("打印起始和结束时间.beforeTime:{}||nowTime:{}", beforeTime, endTime);
        DubboResult<MyBusinessStatisticsRespDTO> dubboResult = dataStatisticsServiceApi.todoStatistics(reqDTO);
        AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        MyBusinessStatisticsRespDTO myBusinessStatisticsRespDTO = dubboResult.getData();
        return PersonalConvert.getTodoStatisticsResponseDTO(myBusinessStatisticsRespDTO);
    }

    @Override
    public SevenDaysCreationCaseRespDTO sevenDaysCreationCase() {
        // Fixed seven-day window: unlike the statistics methods, the day count is not taken from a
        // request.
        String userId = JWTContextUtil.getCurrentUserId();
        Date now = new Date();
        String endTime = DateUtil.getFormatDate(DATE_FORMAT_ALL, DateUtil.getDateEndTime());
        //获取当前日期开始7天前的00:00
        String beforeTime = DateUtil.getMinusDate(DATE_FORMAT, now, 7L);
        MyBusinessReqDTO reqDTO = new MyBusinessReqDTO();
        reqDTO.setUserId(Long.valueOf(userId));
        reqDTO.setStartTime(beforeTime);
        reqDTO.setEndTime(endTime);

        log.info("打印起始和结束时间.beforeTime:{}||nowTime:{}", beforeTime, endTime);
        //获取平台内创建
        reqDTO.setType(1);
        // The same request object is reused; type 1 is set before the first call and type 2 before
        // the second, so each call carries its own creation source.
        DubboResult<java.util.ArrayList<CaseListMicroResponseDTO>> platformCreationResult = dataStatisticsServiceApi.getMediationRoomList(reqDTO);
        //获取内网创建
        reqDTO.setType(2);
        DubboResult<java.util.ArrayList<CaseListMicroResponseDTO>> intranetCreationResult = dataStatisticsServiceApi.getMediationRoomList(reqDTO);
        // Both series are laid out on the same seven-day calendar from beforeTime, so the platform
        // and intranet counts line up by index.
        SevenDaysCreationCaseRespDTO respDTO = new SevenDaysCreationCaseRespDTO();
        respDTO.setPlatformCreation(getCalendarCaseData(beforeTime, endTime, platformCreationResult));
        respDTO.setIntranetCreation(getCalendarCaseData(beforeTime, endTime, intranetCreationResult));
        return respDTO;
    }

    /**
     * 根据给的开始日期结束日期 获取相关日历数据
     */
    private List<SevenDaysNumRespDTO> getCalendarCaseData(String startTime, String endTime, DubboResult<java.util.ArrayList<CaseListMicroResponseDTO>> dubboResult) {
        //按日期初始化的数量集合，time:日期，num：数量
        List<SevenDaysNumRespDTO> list = new ArrayList<>();
        // Seeds seven zero-count slots at offsets 0 to 6 days from startTime, so the result always
        // has seven entries even when there are no cases.
        for (long i = 0L; i < 7; ++i) {
            String date = DateUtil.getPlusDateByStr(DATE_FORMAT, startTime, i);
            SevenDaysNumRespDTO data = new SevenDaysNumRespDTO();
            data.setTime(date);
            data.setNum(0);
            list.add(data);
        }
        // A null wrapper or an empty data list returns the seven zero slots as they are.
        log.info("生成的时间日历map：{}", JSONObject.toJSONString(list));
        if (dubboResult == null || CollectionUtils.isEmpty(dubboResult.getData())) {
            return list;
        }
        //轮询集合数据，根据创建时间获取日期，在日历集合中对应日期累加
        java.util.ArrayList<CaseListMicroResponseDTO> caseList = dubboResult.getData();
        for (CaseListMicroResponseDTO one : caseList) {
            // Cases without a creation time are skipped and counted nowhere.
            Date createTime = one.getCreateTime();
            if (null == createTime) {
                continue;
            }
            //date:创建日期  MM月dd日
            String date = DateUtil.getFormatDate("MM月dd日", createTime);
            log.info("createTime：{}||，date：{}", createTime, date);
            Integer caseCount = 0;
            // Linear scan over the seven slots; a match raises that slot's num by one, so three
            // cases on the same day leave that slot at 3.
            for (SevenDaysNumRespDTO sevenDaysNumResp : list) {
                if (date.equals(sevenDaysNumResp.getTime())) {
                    caseCount = sevenDaysNumResp.getNum();
                    sevenDaysNumResp.setNum(++caseCount);
                }
            }

        }
        return list;
    }

    @Override
    public TodayCourtListResDTO todayCourtList() {
        // Today's window runs from the start to the end of the current day, both in full timestamp
        // form.
        String startTime = DateUtil.getFormatDate(DATE_FORMAT_ALL, DateUtil.getDateStartTime());
        String endTime = DateUtil.getFormatDate(DATE_FORMAT_ALL, DateUtil.getDateEndTime());
        String userId = JWTContextUtil.getCurrentUserId();
        MyBusinessReqDTO reqDTO = new MyBusinessReqDTO();
        reqDTO.setUserId(Long.valueOf(userId));
        reqDTO.setStartTime(startTime);
        reqDTO.setEndTime(endTime);
        log.info("打印起始和结束时间.beforeTime:{}||nowTime:{}", startTime, endTime);
        //查询当天开庭列表
        DubboResult<java.util.ArrayList<TodatCourtResDTO>> dubboResult = dataStatisticsServiceApi.todayCourtList(reqDTO);
        // The call must report success; the returned list is then used directly.
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        java.util.ArrayList<TodatCourtResDTO> todayCourtList = dubboResult.getData();
        TodayCourtListResDTO todayCourtListRes = new TodayCourtListResDTO();
        todayCourtListRes.setTodayCourtList(todayCourtList);
        // The total is the size of the returned list, not a separate count from the service.
        todayCourtListRes.setTotal(todayCourtList.size());
        return todayCourtListRes;
    }

    @Override
    public UserPortraitInfoResponseDTO userPortraitInfo(UserPortraitRequestDTO dto, HttpServletRequest request) throws Exception {
        // The user id from the "Jwttoken" header replaces any user id the client put in the
        // request, so every lookup below is for the caller.
        dto.setUserId(tokenGeneratorParse.getUserIdByJWTToken(request.getHeader("Jwttoken")));
        log.info("----------------dto-----------------" + JSON.toJSONString(dto));
        DubboResult<MediationRoomUserInfoResDTO> userDubbo = dataStatisticsServiceApi.userPortraitInfo(dto.getMediationMeetingId(), dto.getUserId());
        log.info("----------------userDubbo-----------------" + JSON.toJSONString(userDubbo));
        // Room-level user info for this meeting and user; its id card, phone and name fill the
        // response at the end.
        AssertUtils.assertTrue(userDubbo.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        MediationRoomUserInfoResDTO mediationRoomUserInfoRes = userDubbo.getData();

        CommonIdReqDTO commonIdReq = new CommonIdReqDTO();
        commonIdReq.setId(dto.getUserId());
        // Basic user data from the user service, read only for the identity-card number used
        // below.
        DubboResult<CommonUserSearchResDTO> userBasicDubbo = userServiceApi.searchCommonUser(commonIdReq);
        AssertUtils.assertTrue(userBasicDubbo.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        CommonUserSearchResDTO commonUserSearchRes = userBasicDubbo.getData();
        UserPortraitInfoResponseDTO userPortraitInfoResponse = new UserPortraitInfoResponseDTO();
        log.info("----------------***-----------------" + String.valueOf(StringUtils.isNotEmpty(commonUserSearchRes.getIdCard()) && !commonUserSearchRes.getIdCard().contains("*")));
        // Birth date, age and sex are derived only from a non-empty card number with no '*' in it,
        // so masked numbers leave those fields unset.
        if (StringUtils.isNotEmpty(commonUserSearchRes.getIdCard()) && !commonUserSearchRes.getIdCard().contains("*")) {
            userPortraitInfoResponse.setBirth(extractYearMonthDayOfIdCard(commonUserSearchRes.getIdCard()));
            userPortraitInfoResponse.setAge(extractAgeOfIdCard(commonUserSearchRes.getIdCard()));
            userPortraitInfoResponse.setSex(getCarInfo(commonUserSearchRes.getIdCard()));
        }

        // Case-type counts use a single page of up to 1000 cases, so cases beyond the first 1000
        // are not counted.
        MyBusinessReqDTO reqDTO = PersonalConvert.getMyBusinessReqUserPortrait(dto);
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(1000);
        DubboResult<PageInfo<UserPortraitCaseResponseDTO>> dubboResult = caseRoomMicroApi.userPortraitCaseList(reqDTO);
        List<TypeInfoResponseDTO> caseTypeNum = PersonalConvert.getTypeInfoResponseDTO(dubboResult.getData());
        userPortraitInfoResponse.setCaseTypeNum(caseTypeNum);

        // Counts the user's attachments of type MEDIATION across all objects; if the call fails,
        // the service's own message goes into the assertion.
        ObjectReqDTO objectReqDTO = new ObjectReqDTO();
        objectReqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
        objectReqDTO.setUserId(dto.getUserId());
        DubboResult<Integer> result = attachmentApi.queryAttachmentNum(objectReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        userPortraitInfoResponse.setDocumentNum(result.getData());

        userPortraitInfoResponse.setIdCard(mediationRoomUserInfoRes.getIdCard());
        userPortraitInfoResponse.setMobilePhone(mediationRoomUserInfoRes.getMobilePhone());
        userPortraitInfoResponse.setUserName(mediationRoomUserInfoRes.getUserName());
        return userPortraitInfoResponse;
    }


    /**
     * 用户画像 案件列表
     *
     * @param dto 请求体
     * @return 案件列表
     */
    @Override
    public PageInfo<UserPortraitCaseResDTO> userPortraitCaseList(MyBusinessRequestDTO dto) {
        // The user id is set separately after conversion, so the request's userId decides whose
        // cases are listed.
        MyBusinessReqDTO reqDTO = PersonalConvert.getMyBusinessReqDTO(dto);
        reqDTO.setUserId(dto.getUserId());
        log.info("请求参数：{},{},{}", reqDTO.toString(), reqDTO.getPageIndex(), reqDTO.getPageSize());
        DubboResult<PageInfo<UserPortraitCaseResponseDTO>> dubboResult = caseRoomMicroApi.userPortraitCaseList(reqDTO);
        PageInfo<UserPortraitCaseResponseDTO> pageInfoResult = dubboResult.getData();
        AssertUtils.assertNotNull(pageInfoResult, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        List<UserPortraitCaseResponseDTO> resultList = pageInfoResult.getList();
        List<UserPortraitCaseResDTO> userPortraitCaseResList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(resultList)) {
            for (UserPortraitCaseResponseDTO one : resultList) {
                UserPortraitCaseResDTO userPortraitCaseRes = new UserPortraitCaseResDTO();
                // Spring's BeanUtils copies properties whose names and types match; the document,
                // judgment and evidence fields are filled one by one below.
                BeanUtils.copyProperties(one, userPortraitCaseRes);
                //查询案件相关文书
                ObjectReqDTO objectReqDTO = new ObjectReqDTO();
                // Mediation documents are looked up by the case's meeting id under object type
                // MEDIATION.
                objectReqDTO.setObjectId(one.getMeetingId());
                objectReqDTO.setObjectType(ObjectTypeEnum.MEDIATION.name());
                DubboResult<ArrayList<DocAttachmentResDTO>> result = attachmentApi.queryAttachmentList(objectReqDTO);
                AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
                ArrayList<DocAttachmentResDTO> responseLstDTO = result.getData();
                userPortraitCaseRes.setDocAttachList(responseLstDTO);
                //查询案件内网文书
                ObjectReqDTO judgmentReqDTO = new ObjectReqDTO();
                // A second lookup under JUDICIAL_DOCUMENT with flag "1" fetches the case's
                // intranet documents for the same meeting id.
                judgmentReqDTO.setObjectId(one.getMeetingId());
                judgmentReqDTO.setFlag("1");
                judgmentReqDTO.setObjectType(ObjectTypeEnum.JUDICIAL_DOCUMENT.name());
                DubboResult<ArrayList<DocAttachmentResDTO>> intranetAttachments = attachmentApi.queryAttachmentList(judgmentReqDTO);
                AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
                log.info("judgmentReqDTO is {}, intranetAttachments is {}", JSONObject.toJSONString(judgmentReqDTO), JSONObject.toJSONString(intranetAttachments));
                ArrayList<DocAttachmentResDTO> data = intranetAttachments.getData();
                // Only entries whose objectType is exactly "JUDICIAL_DOCUMENT" are kept; with no
                // data at all, judgmentDocument is left as the copy set it.
                if (CollectionUtil.isNotEmpty(data) && data.size() > 0) {
                    List<DocAttachmentResDTO> judgmentList = data.stream().filter(docAttachmentResDTO -> ("JUDICIAL_DOCUMENT".equals(docAttachmentResDTO.getObjectType()))).collect(Collectors.toList());
                    userPortraitCaseRes.setJudgmentDocument(judgmentList);
                }
                //分页查询证据信息
                InductionEvidenceRequestDTO evidenceRequest = new InductionEvidenceRequestDTO();
                evidenceRequest.setBizRoomId(one.getMeetingId());
                // roomId may hold several ids separated by commas; only the first is used, so
                // "r1,r2" queries evidence for "r1".
                List<String> roomIds = Arrays.asList(one.getRoomId().split(","));
                evidenceRequest.setRoomId(roomIds.get(0));
                // Evidence is fetched as one page of up to 1000 messages and only its list is
                // kept.
                evidenceRequest.setPageIndex(1);
                evidenceRequest.setPageSize(1000);
                PageInfo<MessageResponseDTO> evidenceDubbo = chatService.inductionEvidence(evidenceRequest);
                userPortraitCaseRes.setEvidenceList(evidenceDubbo.getList());
                userPortraitCaseResList.add(userPortraitCaseRes);
            }
        }
        // As in the business lists, paging metadata comes from the upstream page while the rows
        // are the enriched copies.
        return new PageInfo<>(userPortraitCaseResList, pageInfoResult.getTotalRows(), pageInfoResult.getPageIndex(), pageInfoResult.getPageSize());
    }

    /**
     * 提取身份证中的年月日
     *
     * @return 年月日 拼接
     */
    public static String extractYearMonthDayOfIdCard(String id) {
        String year = null;
        String month = null;
        String day = null;
        // The whole string must be 15 digits, or 17 digits followed by a digit or x/X; anything
        // else gives null.
        if (id.matches("^\\d{15}|\\d{17}[\\dxX]$")) {
            // 15位号码的出生日期为6位(yyMMdd)，补上"19"后与18位号码同位
            id = id.length() == 15 ? id.substring(0, 6) + "19" + id.substring(6) : id;
            // After padding, characters 6 to 13 hold yyyyMMdd, so a 15-digit number with yyMMdd at
            // index 6 gains "19" and yields "19yy-MM-dd".
            year = id.substring(6, 10);
            month = id.substring(10, 12);
            day = id.substring(12, 14);
            return year + "-" + month + "-" + day;
        } else {
            System.out.println("身份证号码不匹配！");
            return null;
        }
    }

    /**
     * Returns the age as text, or a fixed error string when the number is null, empty or not 15 or
     * 18 characters long.
     */
    public static String extractAgeOfIdCard(String sfzjh) {
        //判断是否为空
        if (sfzjh == null || "".equals(sfzjh)) {
            return "身份证件号有误,无法计算年龄";
        }

        //判断身份证位数
        if (sfzjh.length() != 15 && sfzjh.length() != 18) {
            return "身份证件号有误,无法计算年龄";
        }

        //初始化，年月日
        String age = "身份证件号有误,无法计算年龄";
        // Today's year, month (Calendar months start at 0, hence the +1) and day of month are
        // compared with the birth date.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);

        //获得身份证的 年 月 日(15位号码补上"19"后与18位号码同位)
        sfzjh = sfzjh.length() == 15 ? sfzjh.substring(0, 6) + "19" + sfzjh.substring(6) : sfzjh;
        // Integer.valueOf throws NumberFormatException if the birth part holds non-digits; only
        // the length was checked above.
        int year_Bir = Integer.valueOf(sfzjh.substring(6, 10));
        int month_Bir = Integer.valueOf(sfzjh.substring(10, 12));
        int day_Bir = Integer.valueOf(sfzjh.substring(12, 14));

        //如果出生月大于现在的月 或者 月份相等但是出生日大于当前日 -1，否则 不变
        if (month_Bir > month || (month_Bir == month && day_Bir > day)) {
            age = String.valueOf(year - year_Bir - 1);
        } else {
            age = String.valueOf(year - year_Bir);
        }
        return age;
    }

    /**
     * Throws NumberFormatException if the chosen character is not a digit, and
     * StringIndexOutOfBoundsException on numbers shorter than 17 characters other than 15.
     */
    public static String getCarInfo(String cardCode) throws Exception {
        String sex;
        //这里截取了身份证的第17位(15位号码取第15位)，该位可以用于判断性别(奇数为男,偶数为女)
        if (Integer.parseInt(cardCode.length() == 15 ? cardCode.substring(14, 15) : cardCode.substring(16).substring(0, 1)) % 2 == 0) {
            sex = "女";
        } else {
            sex = "男";
        }
        return sex;
    }

    /**
     * 调解聊天室 会议列表
     * dto 请求体
     *
     * @return 会议集合
     */
    @Override
    public ArrayList<CaseListMicroResponseDTO> mediationMeetingList(GetCaseInfoRequestDTO dto) {
        // Passes the case room's meetings through unchanged once the remote call reports success.
        DubboResult<ArrayList<CaseListMicroResponseDTO>> dubboResult = caseRoomMicroApi.getMediationMeetingList(dto.getBizRoomId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        return dubboResult.getData();
    }


}
