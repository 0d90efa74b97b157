/*
 * Carries a case appointment request (case, court, requesting department and person, visit time,
 * purpose and participants) and turns it into a visitor-system message object through the static
 * convert method. That method copies the visit time, case user and purpose, maps each
 * participant's id, card, phone and name, and schedules the message for one hour before the visit.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgResDTO;
import com.dravivan.odr.referee.dto.responsedto.VisitorSystemMsgUserResDTO;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class AddVisitSystemUserReqDTO implements Serializable {
    private static final long serialVersionUID = -4105322022268245396L;
    /**
     * 案号
     */
    private String ah;

    /**
     * 案号代码
     */
    private String ahdm;

    /**
     * 案件用户id
     */
    private String caseUserId;

    /**
     * 参会用户集合
     */
    List<VisitSystemUserReqDTO> list;

    /**
     * 申请预约部门编码
     */
    private String visitBmbm;

    /**
     * 申请预约部门名称
     */
    private String visitBmmc;

    /**
     * 申请预约人id
     */
    private Long visitUserId;

    /**
     * 申请预约人姓名
     */
    private String visitUserName;

    /**
     * 申请预约日期
     */
    private String visitTime;

    /**
     * 参会人用途
     */
    private String userVisitingBusiness;

    /**
     * 案由
     */
    private String ay;

    /**
     * 案由代码
     */
    private String aydm;

    /**
     * 法院名称
     */
    private String fymc;

    /**
     * 法院代码
     */
    private String fydm;

    /**
     * 立案日期
     */
    private String larq;

    /**
     * The participant list must be non-null because the loop walks it directly; an empty list
     * gives an empty message list.
     */
    public static VisitorSystemMsgResDTO convert(AddVisitSystemUserReqDTO dto){
        VisitorSystemMsgResDTO msgResDTO = new VisitorSystemMsgResDTO();
        msgResDTO.setVisitTime(dto.getVisitTime());
        msgResDTO.setCaseUserId(dto.getCaseUserId());
        msgResDTO.setUserVisitingBusiness(dto.getUserVisitingBusiness());
        List<VisitSystemUserReqDTO> list = dto.getList();
        List<VisitorSystemMsgUserResDTO> msgList = new ArrayList<>();
        for (VisitSystemUserReqDTO visitSystemUserReqDTO : list) {
            VisitorSystemMsgUserResDTO msgUserReqDTO = new VisitorSystemMsgUserResDTO();
            msgUserReqDTO.setUserId(visitSystemUserReqDTO.getUserId());
            msgUserReqDTO.setUserCard(visitSystemUserReqDTO.getUserCard());
            msgUserReqDTO.setUserMobilePhone(visitSystemUserReqDTO.getUserMobilePhone());
            msgUserReqDTO.setUserName(visitSystemUserReqDTO.getUserName());
            msgList.add(msgUserReqDTO);
        }
        msgResDTO.setList(msgList);
        // A blank visit time skips the scheduling, so sendMsgTime stays unset.
        if (StringUtils.isNotBlank(dto.getVisitTime())){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Parsing at UTC+8 and converting back at the same offset keeps the clock time
            // unchanged whatever the JVM default zone is.
            sdf.setTimeZone(TimeZone.getTimeZone(ZoneOffset.of("+8")));
            try {
                // 获取的预约时间
                Date date = sdf.parse(dto.getVisitTime());
                LocalDateTime localDateTime = date.toInstant()
                        .atOffset(ZoneOffset.of("+8")).toLocalDateTime();
                // The message goes out one hour early: 09:30 becomes 08:30, and 00:30 rolls back
                // to 23:30 of the previous day.
                LocalDateTime sendMsgTime = localDateTime.minusHours(1);
                String format = sendMsgTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                msgResDTO.setSendMsgTime(format);
            } catch (Exception e) {
                // A visit time that does not match the pattern is only printed; the message object
                // is still returned without a send time.
                System.out.println("申请预约日期格式转换失败{}"+e);
            }
        }
        return msgResDTO;
    }
}
