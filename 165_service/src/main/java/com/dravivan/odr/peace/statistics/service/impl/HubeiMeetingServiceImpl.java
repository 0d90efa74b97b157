/*
 * Builds a paged list of court hearing sessions from the remote case-room service, adds a staff
 * label for each session from the mediation-room service, and exports that list as an .xls
 * download. meetingList copies the filter, paging and sort fields into the remote request,
 * stretches the end date to the close of that day, then maps each row and rounds its duration to
 * two decimals. The export calls meetingList once with page size 1 to learn the total row count,
 * then again with that count as page size, and turns each row into strings whose columns match the
 * chosen title list. The static helpers turn participant records into "name(role)" labels.
 */
package com.dravivan.odr.peace.statistics.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.MeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MeetingInfoResponseDTO;
import com.dravivan.odr.peace.statistics.common.enums.ColumnEnums;
import com.dravivan.odr.peace.statistics.common.enums.ErrorCode;
import com.dravivan.odr.peace.statistics.service.HubeiMeetingService;
import com.dravivan.odr.peace.statistics.service.util.ExcelExportUtil;
import com.dravivan.odr.referee.api.CaseRoomMicroApi;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.MyBusinessReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseListMicroResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class HubeiMeetingServiceImpl implements HubeiMeetingService {
    private static final Logger log = LoggerFactory.getLogger(HubeiMeetingServiceImpl.class);
    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;
    /**
     * Supplies the paged session rows that meetingList maps.
     */
    @Resource
    private CaseRoomMicroApi caseRoomMicroApi;
    /**
     * Queried once per session row to get the participants shown in the staff column.
     */
    @Resource
    private MediationRoomApi mediationRoomApi;

    /**
     * 开庭实时监控
     */
    @Override
    public PageInfo<MeetingInfoResponseDTO> meetingList(MeetingRequestDTO requestDTO) {

        MyBusinessReqDTO reqDTO = new MyBusinessReqDTO();
        //封装参数
        reqDTO.setOrgId(requestDTO.getOrgId());
        reqDTO.setOrgName(requestDTO.getOrgName());
        reqDTO.setCourtName(requestDTO.getCourtName());
        reqDTO.setCaseStatus(requestDTO.getCaseStatus());
        reqDTO.setPageIndex(requestDTO.getPageIndex());
        reqDTO.setPageSize(requestDTO.getPageSize());
        reqDTO.setSign(requestDTO.getSign());
        reqDTO.setKtOrder(requestDTO.getKtOrder());
        reqDTO.setBtOrder(requestDTO.getBtOrder());
        reqDTO.setDurationOrder(requestDTO.getDurationOrder());
        // The range is copied only when both ends are set; if either is missing, neither bound
        // goes to the remote query.
        if (requestDTO.getStartTime() != null && requestDTO.getEndTime() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Digits and colons are literal in a SimpleDateFormat pattern, so only the date of the
            // end value is kept and 23:59:59 is appended, which includes the whole end day in the
            // range.
            SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
            reqDTO.setStartTime(sdf.format(requestDTO.getStartTime()));
            reqDTO.setEndTime(sdfEnd.format(requestDTO.getEndTime()));
        }
        log.info("开始时间：{}，结束时间：{}", reqDTO.getStartTime(), reqDTO.getEndTime());
        //查询结果
        DubboResult<PageInfo<CaseListMicroResponseDTO>> dubboResult = caseRoomMicroApi.meetingList(reqDTO);
        PageInfo<CaseListMicroResponseDTO> pageInfoResult = dubboResult.getData();
        // A missing page is rejected with ErrorCode.RESULT_EMPTY before its list is read.
        AssertUtils.assertNotNull(pageInfoResult, ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        List<CaseListMicroResponseDTO> resultList = pageInfoResult.getList();
        List<MeetingInfoResponseDTO> myBusinessResponseList = new ArrayList<>();
        // Rounds durations to two decimals through a string, e.g. 1.456 becomes "1.46" and then
        // 1.46, and 0.5 becomes "0.50" and then 0.5.
        DecimalFormat df = new DecimalFormat("#0.00");
        // A null or empty remote list gives an empty result list, but the paging totals are still
        // copied from the remote page below.
        if (!CollectionUtils.isEmpty(resultList)) {
            for (CaseListMicroResponseDTO one : resultList) {
                MeetingInfoResponseDTO myBusinessResponseDTO = new MeetingInfoResponseDTO();
                myBusinessResponseDTO.setBizRoomId(one.getBizRoomId());
                myBusinessResponseDTO.setCauseName(one.getCauseName());
                myBusinessResponseDTO.setEndTime(one.getEndTime());
                myBusinessResponseDTO.setMeetingDuration(Double.valueOf(df.format(one.getMeetingDuration())));
                myBusinessResponseDTO.setName(one.getName());
                myBusinessResponseDTO.setOrgName(one.getOrgName());
                myBusinessResponseDTO.setRoomStatus(one.getMediationStatus());
                myBusinessResponseDTO.setRoomType(one.getMediationMeetingType());
                myBusinessResponseDTO.setStartTime(one.getStartTime());
                myBusinessResponseDTO.setCourtRoomName(one.getCourtRoomName());
                //查询参会人
                DubboResult<ArrayList<MediationRoomUserInfoResDTO>> mediationUserInfoRes = mediationRoomApi.getMediationRoomUserInfoAllList(one.getBizRoomId());
                ArrayList<MediationRoomUserInfoResDTO> mediationUserInfoList = mediationUserInfoRes.getData();
                buildParticipants(myBusinessResponseDTO, mediationUserInfoList);
                myBusinessResponseList.add(myBusinessResponseDTO);
            }
        }
        // Total rows, page index and page size come from the remote page, not from the request.
        return new PageInfo<MeetingInfoResponseDTO>(myBusinessResponseList,
                pageInfoResult.getTotalRows(), pageInfoResult.getPageIndex(), pageInfoResult.getPageSize());
    }

    /**
     * Sets staff to the comma-joined labels of distinct users whose raw type is MEDIATOR,
     * ASSISTANT_JUDGE, CLERK or JUROR; an empty or null list gives "". Example: user 7 MEDIATOR
     * named A, user 9 CLERK named B, then user 7 again gives "A(审判员),B(书记员)".
     */
    public static void buildParticipants(MeetingInfoResponseDTO myBusinessResponseDTO, ArrayList<MediationRoomUserInfoResDTO> mediationUserInfoList) {
        if (CollectionUtils.isEmpty(mediationUserInfoList)) {
            myBusinessResponseDTO.setStaff("");
            return;
        }
        String staff = "";
        String litigant = "";
        Set<Long> userIdSet = new HashSet<>();
        for (MediationRoomUserInfoResDTO member : mediationUserInfoList) {
            // 去重
            if (userIdSet.contains(member.getUserId())) {
                continue;
            }
            userIdSet.add(member.getUserId());
            String type = member.getMeetingUserType();

            JSONObject json = new JSONObject();
            String userName = "";
            String unitName = "";

            // The extra attributes are a JSON object; without them json stays empty, so getType
            // finds no litigation status and the person's own name is used.
            if (StringUtils.isNotBlank(member.getExpandAttribute())) {
                json = JSONObject.parseObject(member.getExpandAttribute());
                unitName = json.getString(ColumnEnums.UNIT_NAME.desc());
            }

            // A unit name, when present, replaces the person's name in the label.
            if (StringUtils.isNotEmpty(unitName)) {
                userName = unitName + "(" + getUserIdentity(getType(type, json)) + ")";
            } else {
                userName = member.getUserName() + "(" + getUserIdentity(getType(type, json)) + ")";
            }

            // Staff membership is decided on the raw type, so getType's relabelling changes only
            // the role text, never which list a member joins.
            if ("MEDIATOR".equals(type)
                    || "ASSISTANT_JUDGE".equals(type)
                    || "CLERK".equals(type)
                    || "JUROR".equals(type)
            ) {
                // The blank check avoids a leading comma on the first entry.
                staff = StringUtils.isBlank(staff) ? userName : staff + "," + userName;
            } else {
                litigant = StringUtils.isBlank(litigant) ? userName : litigant + "," + userName;
            }
        }
        myBusinessResponseDTO.setStaff(staff);
    }

    /**
     * An APPLICANT or RESPONDENT whose attributes hold a non-null ORIGINAL_LITIGATION_STATUS value
     * becomes SECOND_APPLICANT or SECOND_RESPONDENT, so the label reads 上诉人 or 被上诉人; every other
     * type is returned unchanged.
     */
    public static String getType(String type, JSONObject json) {
        if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "APPLICANT".equals(type)) {
            type = "SECOND_APPLICANT";
        }
        if (json.get(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()) != null && "RESPONDENT".equals(type)) {
            type = "SECOND_RESPONDENT";
        }
        return type;
    }

    /**
     * Maps a participant type code to its Chinese role name, and any unknown code gives ""; a null
     * code throws NullPointerException from the string switch.
     */
    public static String getUserIdentity(String value) {
        switch (value) {
            case "CLERK":
                return "书记员";
            case "JUROR":
                return "陪审员";
            case "MEDIATOR":
                return "审判员";
            case "MEDIATOR_HELP_TEMPORARY":
                return "协助法官";
            case "MEDIATOR_HELP":
                return "协助法官";
            case "ASSISTANT_JUDGE":
                return "法官助理";
            case "APPLICANT":
                return "原告";
            case "RESPONDENT":
                return "被告";
            case "LITIGANT_THIRD":
                return "第三人";
            case "APPLICANT_AGENT":
                return "原告代理人";
            case "RESPONDENT_AGENT":
                return "被告代理人";
            case "PETITION_AGENT":
                return "信访代理人";
            case "LITIGANT":
                return "当事人";
            case "LITIGANT_WITNESS":
                return "证人";
            case "SECOND_APPLICANT":
                return "上诉人";
            case "SECOND_RESPONDENT":
                return "被上诉人";
            case "LITIGANT_SURVEYOR":
                return "鉴定人";
            case "LITIGANT_TRANSLATOR":
                return "翻译员";
            case "LITIGANT_THIRD_AGENT":
                return "第三人代理人";
            case "OTHER":
                return "临时入会人员";
            default:
                return "";
        }
    }

    @Override
    public void meetingDataExport(MeetingRequestDTO requestDTO, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Sign "1" selects the court-room layout with an extra leading column and a different file
        // name; courtDataExport tests the same condition, so the row cells line up with the
        // titles.
        if (StringUtils.isNotBlank(requestDTO.getSign()) && "1".equals(requestDTO.getSign())) {
            excelExport("法庭开庭数据", this.courtDataTitle2(), this.courtDataExport(requestDTO), request, response);
        } else {
            excelExport("法院开庭数据", this.courtDataTitle(), this.courtDataExport(requestDTO), request, response);
        }

    }

    /**
     * Eight headings, in the same order courtDataExport adds cells when sign is not "1".
     */
    public List<String> courtDataTitle() {

        List<String> result = new ArrayList<>();
        result.add("法院");
        result.add("案号");
        result.add("开庭状态");
        result.add("案由");
        result.add("审判组织");
        result.add("开庭时间");
        result.add("闭庭时间");
        result.add("开庭时长（小时）");

        return result;
    }

    /**
     * Nine headings: the court room name first, then the same eight as courtDataTitle.
     */
    public List<String> courtDataTitle2() {

        List<String> result = new ArrayList<>();
        result.add("法庭名称");
        result.add("法院");
        result.add("案号");
        result.add("开庭状态");
        result.add("案由");
        result.add("审判组织");
        result.add("开庭时间");
        result.add("闭庭时间");
        result.add("开庭时长（小时）");

        return result;
    }

    public List<Object> courtDataExport(MeetingRequestDTO requestDTO) {

        List<Object> result = new ArrayList<>();
        // This changes the caller's request object; the page size of 1 is only used to read the
        // total row count cheaply.
        requestDTO.setPageIndex(1);
        requestDTO.setPageSize(1);

        PageInfo<MeetingInfoResponseDTO> page = meetingList(requestDTO);
        // Fetches all matching rows as one page sized to the total found by the first call.
        requestDTO.setPageSize(page.getTotalRows());
        PageInfo<MeetingInfoResponseDTO> pageAll = meetingList(requestDTO);

        List<MeetingInfoResponseDTO> list = pageAll.getList();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        for (MeetingInfoResponseDTO meetingInfoRes : list) {
            List<String> data = new ArrayList<>();
            if (StringUtils.isNotBlank(requestDTO.getSign()) && "1".equals(requestDTO.getSign())) {
                data.add(meetingInfoRes.getCourtRoomName());
            }
            data.add(meetingInfoRes.getOrgName());
            data.add(meetingInfoRes.getName());
            // Only these three statuses are named; any other status leaves the status cell empty.
            if ("INIT".equals(meetingInfoRes.getRoomStatus())) {
                data.add("待开庭");
            } else if ("RUNNING".equals(meetingInfoRes.getRoomStatus())) {
                data.add("进行中");
            } else if ("END".equals(meetingInfoRes.getRoomStatus())) {
                data.add("已结束");
            } else {
                data.add("");
            }

            data.add(meetingInfoRes.getCauseName());
            data.add(meetingInfoRes.getStaff());
            // A missing start or end time stays a null cell instead of formatted text.
            data.add(meetingInfoRes.getStartTime() == null ? null : sdf.format(meetingInfoRes.getStartTime()));
            data.add(meetingInfoRes.getEndTime() == null ? null : sdf.format(meetingInfoRes.getEndTime()));
            // Double.toString gives the shortest form, so 1.50 hours appears as "1.5".
            data.add(meetingInfoRes.getMeetingDuration().toString());

            result.add(data);
        }

        return result;
    }

    /**
     * 业务封装导出excel数据
     *
     * @throws Exception 异常
     */
    public void excelExport(String excelName, List<String> titleMap, List<Object> excelContent, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Copies the headings into the array form that ExcelExportUtil takes.
        String[] title = new String[titleMap.size()];
        for (int i = 0; i < titleMap.size(); i++) {
            title[i] = titleMap.get(i).toString();
        }
        HSSFWorkbook wbook = ExcelExportUtil.getHSSFWorkbook(excelName, title, excelContent);
        // The whole workbook is serialised into memory first, so its byte length is known for
        // Content-Length.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            wbook.write(os);
            byte[] bytes = os.toByteArray();
            String fileName = excelName + ".xls";
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            //设置文件头：最后一个参数是设置下载文件名
            response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
            response.addHeader("Content-Length", "" + bytes.length);
            // setHeader replaces the attachment header added above, so only this inline
            // disposition is sent; the name's UTF-8 bytes are re-read as ISO-8859-1 so each byte
            // passes through the header unchanged.
            response.setHeader("Content-Disposition", "inline;filename=" + new String(fileName.getBytes("utf-8"), "iso8859-1"));
            //设置输出
            OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
            toClient.write(bytes);
            toClient.flush();
            toClient.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
