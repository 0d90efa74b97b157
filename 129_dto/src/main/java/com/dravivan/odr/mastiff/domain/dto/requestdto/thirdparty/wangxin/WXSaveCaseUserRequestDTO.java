package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * A party of a case filed through the WeChat entry; copied by property name into
 * SaveCaseUserRequestDTO, its agents into SaveCaseAgentRequestDTO.
 */
@Data
@ApiModel(description = "WXSaveCaseUserRequestDTO")
public class WXSaveCaseUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private UserTypeEnum userType;

    private CaseUserTypeEnum caseUserType;

    private String userName;

    private UserSexEnum sex;

    private String cardType;

    private String idCard;

    private String phone;

    private String address;

    private String creditCode;

    private String corporation;

    private List<WXSaveCaseAgentRequestDTO> agentList;
}
