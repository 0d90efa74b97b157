/*
 * Notifies the parties of a suit by SMS when a meeting is booked, when a judicial confirmation is
 * made and when the suit is rejected. Each public method walks the user list and picks a party
 * template by the user's legal type. It passes that template, with the matching agent template, to
 * applicationSms or meetingSms. Those helpers fill in the template parameters, read the link from
 * the odrUrl dictionary entry, and use the user's role in the suit to choose which template goes
 * out through SmsService. Send results are not checked, so a failed message shows only in
 * SmsService's logs.
 */
package com.dravivan.odr.arbitration.service.backend.sms.impl;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.common.enums.SMSCodeArbitrationEnum;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.backend.sms.SmsService;
import com.dravivan.odr.arbitration.service.backend.sms.SuitUserSmsService;
import com.dravivan.odr.arbitration.service.dictionary.DictionaryDubboService;
import com.dravivan.odr.arbitration.service.mybatis.SuitUserService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SuitUserSmsServiceImpl implements SuitUserSmsService {

    private static final Logger log = LoggerFactory.getLogger(SuitUserSmsServiceImpl.class);

    @Resource
    SmsService smsService;

    @Resource
    DictionaryDubboService dictionaryDubboService;

    @Resource
    private SuitUserService suitUserService;

    @Override
    public void suitOrderMeeting(Suit suit, List<SuitUser> userList, Date orderTime) {

        // Natural persons get the APPLICATION_RE meeting template, and unincorporated
        // organisations or juridical persons get the PERSON one; any other user type is skipped.
        // There is no try/catch here, so an exception from a lookup or a send stops the loop and
        // reaches the caller.
        for (SuitUser suitUser : userList) {

            if (UserTypeEnums.NATURAL_PERSON.equals(suitUser.getUserType())) {
                this.meetingSms(suit, suitUser, SMSCodeArbitrationEnum.SUIT_MEETING_APPLICATION_RE.name(), SMSCodeArbitrationEnum.SUIT_MEETING_AGENT.name(), orderTime);
            } else if (UserTypeEnums.UNINCORPORATED_ORGANIZATION.equals(suitUser.getUserType()) || UserTypeEnums.JURIDICAL_PERSON.equals(suitUser.getUserType())) {
                this.meetingSms(suit, suitUser, SMSCodeArbitrationEnum.SUIT_MEETING_PERSON.name(), SMSCodeArbitrationEnum.SUIT_MEETING_AGENT.name(), orderTime);
            }
        }
    }

    @Override
    public void judicalConfirmationSms(Suit suit, List<SuitUser> userList) {

        // The catch covers the whole loop, so after an exception for one user, the users after it
        // get no message.
        try {

            for (SuitUser suitUser : userList) {

                if (UserTypeEnums.NATURAL_PERSON.equals(suitUser.getUserType())) {
                    this.applicationSms(suit, suitUser, SMSCodeArbitrationEnum.JUDICIAL_COMFIRM_APPLICATION.name(), SMSCodeArbitrationEnum.JUDICIAL_COMFIRM_AGENT.name());
                } else if (UserTypeEnums.UNINCORPORATED_ORGANIZATION.equals(suitUser.getUserType()) || UserTypeEnums.JURIDICAL_PERSON.equals(suitUser.getUserType())) {
                    this.applicationSms(suit, suitUser, SMSCodeArbitrationEnum.JUDICIAL_COMFIRM_PERSON.name(), SMSCodeArbitrationEnum.JUDICIAL_COMFIRM_AGENT.name());
                }
            }
        } catch (Exception e) {
            log.error("确认有效短信异常", e.getMessage());
        }
    }

    @Override
    public void suitRejectSms(Suit suit, List<SuitUser> userList) {

        try {

            for (SuitUser suitUser : userList) {

                if (UserTypeEnums.NATURAL_PERSON.equals(suitUser.getUserType())) {
                    this.applicationSms(suit, suitUser, SMSCodeArbitrationEnum.SUIT_REJECT_APPLICATION.name(), SMSCodeArbitrationEnum.SUIT_REJECT_AGENT.name());
                } else if (UserTypeEnums.UNINCORPORATED_ORGANIZATION.equals(suitUser.getUserType()) || UserTypeEnums.JURIDICAL_PERSON.equals(suitUser.getUserType())) {
                    this.applicationSms(suit, suitUser, SMSCodeArbitrationEnum.SUIT_REJECT_PERSON.name(), SMSCodeArbitrationEnum.SUIT_REJECT_AGENT.name());
                }
            }
        } catch (Exception e) {
            log.error("驳回短信异常", e.getMessage());
        }
    }

    /**
     * Applicants and respondents get the party template with court_name, suit_no and url. An agent
     * with a parent user id gets the agent template, which adds the parent party's name, sent to
     * the agent's own phone. Other roles, and agents without a parent id, get nothing. Both
     * template strings must be SMSCodeArbitrationEnum constant names, since valueOf throws
     * IllegalArgumentException for any other string.
     */
    public void applicationSms(Suit suit, SuitUser suitUser, String aplicationSms, String agent) {

        String[] parameter = {"court_name", "suit_no", "url"};
        String url = dictionaryDubboService.getDictionaryValue("odrUrl");
        String[] parameterMap = {suit.getCauseName(), suit.getSuitNo(), url};

        if (SuitUserTypeEnums.APPLICANT.equals(suitUser.getSuitUserType()) || SuitUserTypeEnums.RESPONDENT.equals(suitUser.getSuitUserType())) {

            smsService.send(parameter, parameterMap, SMSCodeArbitrationEnum.valueOf(aplicationSms), suitUser.getMobilePhone());
        } else if (SuitUserTypeEnums.AGENT.equals(suitUser.getSuitUserType()) && suitUser.getAgentParentUserId() != null) {

            // The parent user is loaded only for agents, so that the message names the party the
            // agent represents.
            SuitUser user = suitUserService.getSuitUser(suitUser.getAgentParentUserId());

            String[] parameterAgent = {"name", "court_name", "suit_no", "url"};

            String[] parameterMapAgent = {user.getName(), suit.getCauseName(), suit.getSuitNo(), url};

            smsService.send(parameterAgent, parameterMapAgent, SMSCodeArbitrationEnum.valueOf(agent), suitUser.getMobilePhone());
        }
    }

    /**
     * Works like applicationSms, but the parameters are suit_no, date and url, with name added
     * first for agents. The order time is formatted once and used by both branches.
     */
    public void meetingSms(Suit suit, SuitUser suitUser, String aplicationSms, String agent, Date orderTime) {

        String date = Java8DateUtils.formatter(orderTime, "yyyy-MM-dd HH:mm:ss");

        String[] parameter = {"suit_no", "date", "url"};
        String url = dictionaryDubboService.getDictionaryValue("odrUrl");
        String[] parameterMap = {suit.getSuitNo(), date, url};

        if (SuitUserTypeEnums.APPLICANT.equals(suitUser.getSuitUserType()) || SuitUserTypeEnums.RESPONDENT.equals(suitUser.getSuitUserType())) {

            smsService.send(parameter, parameterMap, SMSCodeArbitrationEnum.valueOf(aplicationSms), suitUser.getMobilePhone());

        } else if (SuitUserTypeEnums.AGENT.equals(suitUser.getSuitUserType()) && suitUser.getAgentParentUserId() != null) {

            SuitUser user = suitUserService.getSuitUser(suitUser.getAgentParentUserId());

            String[] parameterAgent = {"name", "suit_no", "date", "url"};

            String[] parameterMapAgent = {user.getName(), suit.getSuitNo(), date, url};

            smsService.send(parameterAgent, parameterMapAgent, SMSCodeArbitrationEnum.valueOf(agent), suitUser.getMobilePhone());
        }
    }
}
