package com.dravivan.odr.gateway.appeal.service.utils;

import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** What the parties of an appeal must give before saveAppeal / saveAppealPerson store them. */
class AppealUtilTest {

    @Test
    void partiesGiveWhatTheirRoleAndTypeNeed() {
        // a natural-person applicant needs an ID card, the same person as respondent does not
        SaveAppealUserRequestDTO person = party(UserTypeEnum.NATURAL_PERSON, "13800000000", null);
        person.setSex("1");
        assertThatThrownBy(() -> AppealUtil.checkApplicantRequired(list(person)))
                .isInstanceOf(AssertUtils.AssertionException.class).hasMessage("申请人张三信息中身份证为空");
        AppealUtil.checkRespondentRequired(list(person));

        // a juridical person needs its credit code; a landline stands in for a mobile,
        // but a mobile given must be a valid one
        SaveAppealUserRequestDTO company = party(UserTypeEnum.JURIDICAL_PERSON, null, "020-12345678");
        company.setCorporation("李四");
        assertThatThrownBy(() -> AppealUtil.checkApplicantRequired(list(company))).hasMessage("申请人张三信息中信用代码为空");
        company.setCreditCode("91440000000000000X");
        AppealUtil.checkApplicantRequired(list(company));
        company.setPhone("12800000000");
        assertThatThrownBy(() -> AppealUtil.checkApplicantRequired(list(company))).hasMessage("申请人张三信息中手机号格式不正确");
    }

    private static SaveAppealUserRequestDTO party(UserTypeEnum type, String phone, String telephone) {
        SaveAppealUserRequestDTO dto = new SaveAppealUserRequestDTO();
        dto.setUserType(type);
        dto.setUserName("张三");
        dto.setPhone(phone);
        dto.setTelephone(telephone);
        return dto;
    }

    private static List<SaveAppealUserRequestDTO> list(SaveAppealUserRequestDTO dto) {
        return Collections.singletonList(dto);
    }
}
