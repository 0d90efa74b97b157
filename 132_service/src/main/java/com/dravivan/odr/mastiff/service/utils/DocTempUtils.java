/*
 * Builds the variable map used to fill a protocol book document template for a case. getDocData
 * creates a new HashMap and first calls getDocDataPer to add per-party lists and joined applicant
 * and respondent names. It then adds the case number, organization name, today's date, the request
 * content and extend JSON, and the opposite party's name from getClientUserName, which reads the
 * current user id from the JWT context. Nothing is shared between calls.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.enums.UserSexEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 获取模板数据
 */
public class DocTempUtils {

    /**
     * caseResDTO must carry a mediation base record, since its organization name is read without a
     * null check. None of the keys added here collide with those from getDocDataPer, so nothing it
     * wrote is overwritten.
     */
    public static Map<String, Object> getDocData(SaveProtocolBookRequestDTO requestDTO, CaseResDTO caseResDTO) {

        Map<String, Object> data = new HashMap<>();

        // 文书生成用字段
        getDocDataPer(requestDTO, data);

        // 案号
        data.put("caseNo", requestDTO.getCaseNo());
        // 机构名称
        data.put("orgName", caseResDTO.getMediationCaseBaseResDTO().getOrgName());
        // 日期
        data.put("date", DateFormatUtils.format(new Date(), "yyyy-MM-dd"));
        // The same content value is stored under three keys so that templates may refer to it by
        // any of them.
        data.put("quest", Arrays.asList(requestDTO.getContent()));
        data.put("content", Arrays.asList(requestDTO.getContent()));
        data.put("requestContent", Arrays.asList(requestDTO.getContent()));
        // 纠纷事实列表
        data.put("factAndReason", Arrays.asList(requestDTO.getExtendJson()));
        // 无争议事实
        data.put("noDisputeFact", Arrays.asList(requestDTO.getExtendJson()));
        // The result depends on who is logged in, so the same request can name different parties
        // for different users.
        data.put("clientUserName", getClientUserName(requestDTO));

        return data;

    }

    /**
     * Names the opposite party to the current user. If the user is an applicant, the buffer is
     * cleared and respondents' names are used; otherwise applicants' names are used. A null
     * applicant list counts as empty. At least one name must be collected, because an empty buffer
     * makes substring(0, -1) throw.
     */
    private static String getClientUserName(SaveProtocolBookRequestDTO requestDTO) {
        // Long.equals below returns true only for another Long of equal value, so personnel ids
        // must be boxed as Long to match.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        StringBuffer stringBuffer = new StringBuffer();

        if (requestDTO.getApplicantList() != null) {
            for (CaseProtocolPersonnelRequestDTO personnelDTO : requestDTO.getApplicantList()) {
                if (userId.equals(personnelDTO.getUserId())) {
                    // Names gathered before the match are dropped. Example: applicants Li and
                    // Wang, and the current user is Wang; the buffer holds "Li、", is reset when
                    // Wang is reached, and the respondent names are used instead.
                    stringBuffer = new StringBuffer();
                    break;
                }
                stringBuffer.append(personnelDTO.getName()).append("、");
            }
        }

        if (stringBuffer.length() == 0) {
            // Each respondent name is followed by the "、" separator, like the applicant names
            // above.
            for (CaseProtocolPersonnelRequestDTO personnelDTO : requestDTO.getRespondentList()) {
                stringBuffer.append(personnelDTO.getName()).append("、");
            }
        }

        // Drops the trailing separator, so "Li、Wang、" becomes "Li、Wang".
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }

    /**
     * Each party becomes one map of template fields. Applicants go to userListA and respondents to
     * userListB, in list order. Their names are also joined with commas into allApplicant and
     * allRespondent.
     */
    private static void getDocDataPer(SaveProtocolBookRequestDTO requestDTO, Map<String, Object> data) {

        List<Map<String, Object>> userListA = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> userListB = new ArrayList<Map<String, Object>>();

        CaseProtocolPersonnelRequestDTO personnelDTO;
        Map<String, Object> personelMap;
        StringBuilder allApplicant = new StringBuilder();
        StringBuilder allRespondent = new StringBuilder();

        if (requestDTO.getApplicantList() != null) {
            for (int i = 0; i < requestDTO.getApplicantList().size(); i++) {
                personnelDTO = requestDTO.getApplicantList().get(i);
                personelMap = new HashMap<String, Object>();
                personelMap.put("userType", personnelDTO.getUserType());
                personelMap.put("actualName", personnelDTO.getName());
                personelMap.put("address", personnelDTO.getAddress());
                personelMap.put("corporation", personnelDTO.getCorporation());
                personelMap.put("creditCode", personnelDTO.getCreditCode());
                // Only applicant entries get a phone key; respondent entries have none.
                personelMap.put("phone", personnelDTO.getPhone());

                // A blank sex stays null. Otherwise the text must exactly match a UserSexEnum
                // constant name, or valueOf throws IllegalArgumentException. getName supplies the
                // value the template shows.
                personelMap.put("sex", StringUtils.isBlank(personnelDTO.getSex()) ? null : UserSexEnum.valueOf(personnelDTO.getSex()).getName());

                personelMap.put("idCard", personnelDTO.getIdCard());
                personelMap.put("agentName", personnelDTO.getAgentName());
                personelMap.put("agentType", personnelDTO.getAgentType());

                personelMap.put("agentSex", StringUtils.isBlank(personnelDTO.getAgentSex()) ? null : UserSexEnum.valueOf(personnelDTO.getAgentSex()).getName());

                personelMap.put("agentPhone", personnelDTO.getAgentPhone());
                personelMap.put("agentIdCard", personnelDTO.getAgentIdCard());
                // userOrder is the zero-based position in the list, so the first applicant gets 0.
                personelMap.put("userOrder", i);

                userListA.add(personelMap);
                allApplicant.append(personnelDTO.getName()).append(",");
            }
        }

        if (requestDTO.getRespondentList() != null) {
            for (int i = 0; i < requestDTO.getRespondentList().size(); i++) {
                personnelDTO = requestDTO.getRespondentList().get(i);
                personelMap = new HashMap<String, Object>();
                personelMap.put("userType", personnelDTO.getUserType());
                personelMap.put("actualName", personnelDTO.getName());
                personelMap.put("address", personnelDTO.getAddress());
                personelMap.put("corporation", personnelDTO.getCorporation());
                personelMap.put("creditCode", personnelDTO.getCreditCode());
                personelMap.put("sex", StringUtils.isBlank(personnelDTO.getSex()) ? null : UserSexEnum.valueOf(personnelDTO.getSex()).getName());
                personelMap.put("idCard", personnelDTO.getIdCard());
                personelMap.put("agentName", personnelDTO.getAgentName());
                personelMap.put("agentType", personnelDTO.getAgentType());
                personelMap.put("agentSex", StringUtils.isBlank(personnelDTO.getAgentSex()) ? null : UserSexEnum.valueOf(personnelDTO.getAgentSex()).getName());
                personelMap.put("agentPhone", personnelDTO.getAgentPhone());
                personelMap.put("agentIdCard", personnelDTO.getAgentIdCard());
                personelMap.put("userOrder", i);

                userListB.add(personelMap);

                allRespondent.append(personnelDTO.getName()).append(",");
            }
        }

        // Both lists are always stored, even when empty, so templates can iterate them without a
        // presence check.
        data.put("userListA", userListA);

        data.put("userListB", userListB);

        // The key is only added when at least one name was appended, so a null or empty list
        // leaves it absent. The trailing comma is cut, so "Li,Wang," becomes "Li,Wang". The
        // separator here is an ASCII comma, unlike the "、" in getClientUserName.
        if (allApplicant.length() > 0) {
            data.put("allApplicant", allApplicant.substring(0, allApplicant.length() - 1));
        }

        if (allRespondent.length() > 0) {
            data.put("allRespondent", allRespondent.substring(0, allRespondent.length() - 1));
        }

    }

}
