/*
 * Builds the outgoing filing request from one Suit and its SuitUser list, all inside the
 * constructor. Court code, court name, cause name and claims are copied from the Suit, and the
 * case type is fixed to "1". Each party is converted through SuitMcAfeSqrReqDto(SuitUser) and
 * placed in the plaintiff, defendant or agent list by its SuitUserTypeEnums value. Each agent
 * entry also carries the non-agent users it represents, found by matching its agent parent id.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.mcafe;

import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import org.springframework.util.CollectionUtils;

@Data
public class SuitMcAfeReqDto implements Serializable {

    private static final long serialVersionUID = 4429317812145795108L;
    private String fyid; // 法院ID
    private String fymc; // 法院名称
    private String ajlx; // 案件类型(1民商2行政)
    private String aqsm; // 案情说明
    private String aymc; // 案由名称
    private String flyj; // 法律依据
    private String sqlx; // 申请类型(本人应当编码)
    private SuitMcAfeSqrReqDto sqr; // 申请人
    private List<SuitMcAfeSqrReqDto> yg; // 原告
    private List<SuitMcAfeSqrReqDto> bg; // 被告
    private List<SuitMcAfeSqrReqDto> dlr; // 代理人
    private SuitMcAfeDzszReqDto dzsz; // 电子诉状信息


    public SuitMcAfeReqDto(Suit suit, List<SuitUser> suitUsers) {
        super();
        this.fyid = suit.getCourtCode();
        this.fymc = suit.getCourtName();
        this.ajlx = "1";
        this.aymc = suit.getCauseName();
        // 申请类型: 按申请人对应代理人的代理类型映射, 默认 255
        String sqlxStr = "255";
        // The application type depends only on the first agent whose mobile phone equals the
        // Suit's, and Suit.getMobilePhone() must not be null.
        List<SuitUser> sqrList = suitUsers.stream().filter(suitUser -> suit.getMobilePhone().equals(suitUser.getMobilePhone()) && suitUser.getSuitUserType() == SuitUserTypeEnums.AGENT).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(sqrList)) {
            SuitUser agentUser = sqrList.get(0);
            // Agent types 09_01010-1 to 09_01010-8 map to "1" to "8", while any other type, or no
            // matching agent, leaves "255". The agent type must not be null, since switching on a
            // null String throws.
            switch (agentUser.getAgentType()) {
                case "09_01010-1":
                    sqlxStr = "1";
                    break;
                case "09_01010-2":
                    sqlxStr = "2";
                    break;
                case "09_01010-3":
                    sqlxStr = "3";
                    break;
                case "09_01010-4":
                    sqlxStr = "4";
                    break;
                case "09_01010-5":
                    sqlxStr = "5";
                    break;
                case "09_01010-6":
                    sqlxStr = "6";
                    break;
                case "09_01010-7":
                    sqlxStr = "7";
                    break;
                case "09_01010-8":
                    sqlxStr = "8";
                    break;
                default:
                    sqlxStr = "255";
                    break;
            }
        }
        this.sqlx = sqlxStr;
        // 申请人
        SuitMcAfeSqrReqDto sql = new SuitMcAfeSqrReqDto();
        sql.setLx("1");
        sql.setXm(suit.getUserName());
        sql.setZjlx("1");
        sql.setZjhm(suit.getIdCard());
        this.sqr = sql;
        //原告当事人
        List<SuitMcAfeSqrReqDto> yg = new ArrayList<>();
        //被告当事人
        List<SuitMcAfeSqrReqDto> bg = new ArrayList<>();
        //代理人
        List<SuitMcAfeSqrReqDto> dlr = new ArrayList<>();
        // 处理当事人信息
        for (SuitUser user : suitUsers) {
            // 原告当事人
            if (SuitUserTypeEnums.APPLICANT.name().equals(user.getSuitUserType().name())) {
                // Types are compared by enum name, so each user lands in at most one list, users
                // of other types are skipped, and a null type throws.
                yg.add(new SuitMcAfeSqrReqDto(user));
            }
            // 被告当事人
            if (SuitUserTypeEnums.RESPONDENT.name().equals(user.getSuitUserType().name())) {
                bg.add(new SuitMcAfeSqrReqDto(user));
            }
            // 代理人当事人
            if (SuitUserTypeEnums.AGENT.name().equals(user.getSuitUserType().name())) {
                SuitMcAfeSqrReqDto dlrUser = new SuitMcAfeSqrReqDto(user);
                //获取被代理人
                List<SuitMcAfeSqrReqDto> bdldsr = new ArrayList<>();
                // Principals are the non-agent users whose id equals this agent's parent id. With
                // no match the agent still gets an empty list, never null.
                List<SuitUser> bdldsrUser = suitUsers.stream().filter(suitUser -> suitUser.getSuitUserType() != SuitUserTypeEnums.AGENT && user.getAgentParentUserId().equals(suitUser.getId())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(bdldsrUser)) {
                    bdldsrUser.forEach(u -> bdldsr.add(new SuitMcAfeSqrReqDto(u)));
                }
                dlrUser.setBdldsr(bdldsr);
                dlr.add(dlrUser);
            }
        }
        this.yg = yg;
        this.bg = bg;
        this.dlr = dlr;
        // 电子诉状信息
        SuitMcAfeDzszReqDto dzsz = new SuitMcAfeDzszReqDto();
        // Only the claims are set, so the facts and reasons field and the extension field remain
        // null.
        dzsz.setSsqq(suit.getAppeal());
        this.dzsz = dzsz;
    }
}
