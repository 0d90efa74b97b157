/*
 * Party record from a third-party source, including its agents. convertData builds a
 * SaveCaseUserRequestDTO from the Pary passed as its argument, not from the instance it is called
 * on. It copies name, phone, id card, address, nation and legal representative, then derives user
 * type and case-user type; id, sex and agents are not carried over.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "Pary")
public class Pary implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private Long telephone;

    private String partyType;

    private String status;

    private String sex;

    private String nation;

    private String idcardNo;

    private String address;

    private String legalRepresent;

    private List<Agent> agents;

    /**
     * 转换为案件当事人：DSRDW_001/DSRDW_003 为申请方，其余为被申请方；partyType 按 "1" 自然人、"2" 法人、"3" 非法人组织
     */
    public SaveCaseUserRequestDTO convertData(Pary pary) {
        SaveCaseUserRequestDTO dto = new SaveCaseUserRequestDTO();
        dto.setUserName(pary.getName());
        // Telephone is a Long, so a missing number stays null rather than becoming the text
        // "null"; 12345L becomes "12345".
        dto.setPhone(pary.getTelephone() == null ? null : String.valueOf(pary.getTelephone()));
        dto.setIdCard(pary.getIdcardNo());
        dto.setAddress(pary.getAddress());
        dto.setNation(pary.getNation());
        dto.setCorporation(pary.getLegalRepresent());
        // partyType matching is exact and case-sensitive: null, "1" or any value other than "2" or
        // "3" falls through to natural person.
        dto.setUserType("2".equals(pary.getPartyType()) ? UserTypeEnum.JURIDICAL_PERSON
                : "3".equals(pary.getPartyType()) ? UserTypeEnum.UNINCORPORATED_ORGANIZATION : UserTypeEnum.NATURAL_PERSON);
        // Status is compared ignoring case, so "dsrdw_001" also counts as applicant, while a null
        // or unknown status gives respondent.
        dto.setCaseUserType("DSRDW_001".equalsIgnoreCase(pary.getStatus()) || "DSRDW_003".equalsIgnoreCase(pary.getStatus())
                ? CaseUserTypeEnum.APPLICANT : CaseUserTypeEnum.RESPONDENT);
        return dto;
    }
}
