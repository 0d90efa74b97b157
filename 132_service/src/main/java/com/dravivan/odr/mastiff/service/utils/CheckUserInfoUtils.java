/*
 * Validates the party lists of a case request (applicants, respondents and third parties) and a
 * petition agent, tagging each party DTO with its case-user role as it goes. Each list method
 * walks its DTOs in list order and runs a fixed sequence of AssertUtils checks per party. The
 * sequence covers name, phone or landline, certificate and credit-code formats, the fields
 * required by each user type, the address through checkAddress, and then the agent fields.
 * checkCertificate and checkAddress are the shared helpers, while the mobile, ID-card and
 * credit-code patterns are repeated inline in each method.
 */
package com.dravivan.odr.mastiff.service.utils;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds no fields and all its methods are static, so each result depends only on the DTOs passed
 * in, apart from the role each list method writes into them.
 */
public class CheckUserInfoUtils {

    /**
     * Returns true only when all eight address parts (province, city, area and street, each as a
     * code and a name) are non-blank. A single blank part, such as a street name made only of
     * spaces, gives false, and the callers turn that into an empty-address error.
     */
    public static boolean checkAddress(SaveCaseUserRequestDTO req) {
        boolean flag = false;
        if (StringUtils.isNotBlank(req.getProvCode())
                && StringUtils.isNotBlank(req.getCityCode())
                && StringUtils.isNotBlank(req.getAreaCode())
                && StringUtils.isNotBlank(req.getStreetCode())
                && StringUtils.isNotBlank(req.getProvName())
                && StringUtils.isNotBlank(req.getCityName())
                && StringUtils.isNotBlank(req.getAreaName())
                && StringUtils.isNotBlank(req.getStreetName())
                ) {
            flag = true;
        }

        return flag;
    }

    /**
     * Checks every applicant in list order and tags it APPLICANT before any check runs, so the
     * role is set even on an entry that later fails. Applicants face the strictest rules in this
     * class: an address is required for every user type, and a natural person must give both sex
     * and ID number. A null list throws NullPointerException at list.size(), and an empty list
     * passes without work.
     */
    public static void checkApplicantRequired(List<SaveCaseUserRequestDTO> list){
        for (int j=0;j<list.size();j++) {
            SaveCaseUserRequestDTO req = list.get(j);
            // Position is 1-based and used only in the blank-name message, because the name cannot
            // identify the party then; for the third entry the message carries 3.
            int i = j + 1;
            req.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(req.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+i+"名称为空");
            // Either a mobile number or a landline satisfies the contact rule; only the mobile
            // number is format-checked below.
            AssertUtils.assertFalse(StringUtils.isBlank(req.getPhone()) && StringUtils.isBlank(req.getTelephone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中手机号为空");
            if (StringUtils.isNotBlank(req.getPhone())) {
                // Mobile format is exactly 11 digits, a leading 1 then a digit from 3 to 9. A 1,
                // then a 3, then nine more digits passes, while a second digit of 2 or a 10-digit
                // value fails.
                AssertUtils.assertTrue(req.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中手机号格式不正确");
            }
            // The certificate is checked for every natural person and for any other party that
            // filled in a number. checkCertificate switches on the type, so a null certificate
            // type here ends in NullPointerException rather than a validation message.
            if (UserTypeEnum.NATURAL_PERSON == req.getUserType() || StringUtils.isNotBlank(req.getIdCard())){
                AssertUtils.assertTrue(checkCertificate(req.getCertificateType(),req.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中证件格式不正确");
            }
            // A null user type is also not NATURAL_PERSON, so such a party falls under this rule
            // and needs a credit code too.
            if (StringUtils.isBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中信用代码不能为空");
            }
            if (StringUtils.isNotBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                // Accepts three shapes, each matched against the whole string. The first is 18
                // characters where places 1-2 and 9-18 are digits or capitals other than I, O, Z,
                // S and V, and places 3 to 8 are digits. The others are 15 digits or 18 digits. A
                // 17-digit code matches none of them.
                AssertUtils.assertTrue(req.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中信用代码格式不正确");
            }
            // Compares the certificate type with ==, so a null certificate type is allowed here.
            // Sex is compared with the ID number only when both are present. Natural persons get
            // their missing-sex error on the next check.
            if (req.getCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getIdCard()) && req.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(java.util.Objects.toString(req.getSex(), null), req.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+req.getUserName()+"信息中性别与身份证不符");
            }
            if (UserTypeEnum.NATURAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(req.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中性别为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+req.getUserName()+"信息中身份证为空");
            }
            // Juridical persons and unincorporated organizations both need a corporation value;
            // only juridical persons also restate the credit-code requirement here.
            if (UserTypeEnum.JURIDICAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"信息中信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+req.getUserName()+"信息中法定代表人为空");
            }

            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+req.getUserName()+"信息中法定代表人为空");
            }
            // Unlike the respondent and third-party checks, every applicant needs a full address
            // whatever its user type, and this failure carries ErrorCode.UNEXCEPTED instead of
            // ILLEGAL_PARAMETER.
            boolean addressFlag = checkAddress(req);
            AssertUtils.assertTrue(addressFlag, ErrorCode.UNEXCEPTED, "申请人" + req.getUserName() + "信息中常住地址为空");

            // An agent mobile number requires the agent's user type, and this is checked before
            // the agent block opens.
            if (StringUtils.isNotBlank(req.getAgentPhone())) {
                AssertUtils.assertNotNull(req.getAgentUserType(), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人代理人类型为空");
            }
            //代理人信息录入
            if ((req.getAgentUserType() != null && StringUtils.isNotBlank(req.getAgentName())) || StringUtils.isNotBlank(req.getAgentPhone()) || StringUtils.isNotBlank(req.getAgentIdCard()) || StringUtils.isNotBlank(req.getAgentFileId())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人姓名为空");
                // As for the party itself, an agent landline can stand in for the agent mobile.
                AssertUtils.assertFalse(StringUtils.isBlank(req.getAgentPhone()) && StringUtils.isBlank(req.getAgentTelephone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人手机号为空");
                if (StringUtils.isNotBlank(req.getAgentPhone())) {
                    AssertUtils.assertTrue(req.getAgentPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + req.getUserName() + "代理人手机号格式不正确");
                }
                // Unlike the respondent and third-party agents, an applicant's agent must give an
                // ID number, sex and authorization file.
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人证件号码为空");
                // The ID-card pattern is 6 digits, then an optional 18, 19 or 20 century, then a
                // two-digit year, month 01-12, day 01-31, 3 digits and a final digit or X. With
                // the century the number is 18 characters long, and without it 16.
                if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD) {
                    AssertUtils.assertTrue(req.getAgentIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人身份证格式不正确");
                }
                // checkCertificate repeats the ID-card pattern for ID cards and also covers the
                // other certificate types. A null agent certificate type throws
                // NullPointerException from its switch.
                AssertUtils.assertTrue(checkCertificate(req.getAgentCertificateType(),req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人证件格式不正确");
                AssertUtils.assertTrue(req.getAgentSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人性别为空");
                if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD) {
                    // The sex value is passed as its toString text to SexUtils.checkSex together
                    // with the ID number, and the two are compared only for ID cards.
                    AssertUtils.assertTrue(SexUtils.checkSex(java.util.Objects.toString(req.getAgentSex(), null), req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人性别不正确");
                }
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getAgentFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+req.getUserName()+"代理人授权委托书不能为空");
            }
        }
    }

    /**
     * Tests a certificate number against the rule for its type. Both arguments must be non-null,
     * since switching on a null enum throws NullPointerException, and so does calling matches or
     * charAt on a null string.
     */
    public static boolean checkCertificate(CertificatesTypeEnum certificateType , String idCard){
        // Optional + or - sign followed by any number of digits, including none. The sign counts
        // toward the length tests below, so +1234567 passes the 8-character rule.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        switch (certificateType){
            case ID_CARD:
                // For example, 6 digits, then 19, 90, 05, 17, then three digits and an X form an
                // 18-character number that matches. Month 13 or day 32 makes it fail.
                if (idCard.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$")){
                    return true;
                }
                return false;
            case CHINESE_CITIZEN_PASSPOST:
                // A passport needs exactly 9 characters with an uppercase first one. An empty
                // string throws StringIndexOutOfBoundsException at charAt(0) before its length is
                // tested.
                if (Character.isUpperCase(idCard.charAt(0)) && idCard.length()==9){
                    return true;
                }
                return false;
            case TAIWAN_MAINLAND_PASS:
                // Exactly eight characters of the signed-digit pattern, so 12345678 passes and
                // 1234567 fails.
                if (idCard.length()==8 && pattern.matcher(idCard).matches()) {
                    return true;
                }
                return false;
            case RESIDENCE_BOOKLET:
                // Exactly nine characters of the signed-digit pattern, one more than the rule
                // above.
                if (idCard.length() == 9 && pattern.matcher(idCard).matches()) {
                    return true;
                }
               return false;
            default:
                // Any other type only needs a non-blank number, with no format check.
                if (StringUtils.isNoneBlank(idCard)){
                    return true;
                }
                return false;
        }
    }

    /**
     * Checks every respondent in order and tags it RESPONDENT first. The rules are looser than for
     * applicants: the respondent's own certificate format and sex are not checked, a natural
     * person needs only an ID number, and an address is required only for juridical persons and
     * unincorporated organizations. The agent ID and sex checks sit outside the agent block, so
     * they apply whenever those fields are filled.
     */
    public static void checkRespondentRequired(List<SaveCaseUserRequestDTO> list){
        for (int j=0;j<list.size();j++) {

            SaveCaseUserRequestDTO req = list.get(j);
            int i = j + 1;
            req.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(req.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+i+"名称为空");
            AssertUtils.assertFalse(StringUtils.isBlank(req.getPhone()) && StringUtils.isBlank(req.getTelephone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"信息中手机号为空");
            if (StringUtils.isNotBlank(req.getPhone())) {
                AssertUtils.assertTrue(req.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"信息中手机号格式不正确");
            }
            // A blank credit code fails for every non-natural person, including a null user type,
            // with a message that calls it an enterprise code.
            if (StringUtils.isBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"信息中企业代码不能为空");
            }
            if (StringUtils.isNotBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(req.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"信息中信用代码格式不正确");
            }
            // Natural-person respondents must give an ID number, whose format this method does not
            // test.
            if (UserTypeEnum.NATURAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNoneBlank(req.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"报结时被申请人"+req.getUserName()+"信息中身份证号不能为空");
            }
            if (UserTypeEnum.JURIDICAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"信息中统一社会信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+req.getUserName()+"信息中法定代表人为空");
                boolean flag = checkAddress(req);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中常住地址为空");
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+req.getUserName()+"信息中机构代表人为空");
                boolean flag = checkAddress(req);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+req.getUserName()+"信息中常住地址为空");
            }
            // Agent type is required only when an agent mobile number is given.
            if (StringUtils.isNotBlank(req.getAgentPhone())) {
                AssertUtils.assertNotNull(req.getAgentUserType(), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人代理人类型为空");
            }

            //代理人信息录入
            if ((req.getAgentUserType() != null && StringUtils.isNotBlank(req.getAgentName())) || StringUtils.isNotBlank(req.getAgentPhone()) || StringUtils.isNotBlank(req.getAgentIdCard()) || StringUtils.isNotBlank(req.getAgentFileId())) {
                AssertUtils.assertFalse(StringUtils.isBlank(req.getAgentPhone()) && StringUtils.isBlank(req.getAgentTelephone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"代理人手机号为空");
                if (StringUtils.isNotBlank(req.getAgentPhone())) {
                    AssertUtils.assertTrue(req.getAgentPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "代理人手机号格式不正确");
                }
            }
            // The agent ID-card pattern applies whenever an ID-card number is present, whether or
            // not the agent block above started.
            if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getAgentIdCard())) {
                AssertUtils.assertTrue(req.getAgentIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"代理人身份证格式不正确");
            }
            // The agent certificate is tested only when the respondent's own ID number is also
            // filled in, and is skipped when that ID is blank. A null agent certificate type
            // reaching checkCertificate throws NullPointerException.
            if (StringUtils.isNotBlank(req.getAgentIdCard()) && StringUtils.isNotBlank(req.getIdCard())) {
                AssertUtils.assertTrue(checkCertificate(req.getAgentCertificateType(),req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"代理人证件格式不正确");
            }
            // Sex agreement is tested only when an agent sex is given; a missing agent sex is
            // allowed.
            if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getAgentIdCard())&& req.getAgentSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(java.util.Objects.toString(req.getAgentSex(), null), req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+req.getUserName()+"代理人性别不正确");
            }
        }
    }

    /**
     * Applies the same respondent rules as checkRespondentRequired with two differences. An
     * ID-card number must be exactly 18 characters, and a natural person must give a sex instead
     * of an ID number.
     */
    public static void checkRespondentRequiredNew(List<SaveCaseUserRequestDTO> list) {
        for (int j = 0; j < list.size(); j++) {

            SaveCaseUserRequestDTO req = list.get(j);
            int i = j + 1;
            req.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            AssertUtils.assertTrue(StringUtils.isNotBlank(req.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");
            AssertUtils.assertFalse(StringUtils.isBlank(req.getPhone()) && StringUtils.isBlank(req.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(req.getPhone())) {
                AssertUtils.assertTrue(req.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中手机号格式不正确");
            }
            //身份证号
            if (req.getCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getIdCard())) {
                // Only the length is tested here, so any 18-character string passes. This failure
                // uses DubboResultCodeEnums.PARAM_ERROR and puts the number itself into the
                // message.
                AssertUtils.assertTrue(req.getIdCard().length() == 18, DubboResultCodeEnums.PARAM_ERROR, "[" + req.getUserName() + "][" + req.getIdCard() + "]身份证号位数不匹配");
            }
            if (StringUtils.isBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中企业代码不能为空");
            }
            if (StringUtils.isNotBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(req.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中信用代码格式不正确");
            }
            // A natural person needs sex but no ID number here, the reverse of
            // checkRespondentRequired.
            if (UserTypeEnum.NATURAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(req.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中性别为空");
            }
            if (UserTypeEnum.JURIDICAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中统一社会信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中法定代表人为空");
                boolean flag = checkAddress(req);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中常住地址为空");
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中机构代表人为空");
                boolean flag = checkAddress(req);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "信息中常住地址为空");
            }
            if (StringUtils.isNotBlank(req.getAgentPhone())) {
                AssertUtils.assertNotNull(req.getAgentUserType(), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人代理人类型为空");
            }

            //代理人信息录入
            if ((req.getAgentUserType() != null && StringUtils.isNotBlank(req.getAgentName())) || StringUtils.isNotBlank(req.getAgentPhone()) || StringUtils.isNotBlank(req.getAgentIdCard()) || StringUtils.isNotBlank(req.getAgentFileId())) {
                AssertUtils.assertFalse(StringUtils.isBlank(req.getAgentPhone()) && StringUtils.isBlank(req.getAgentTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "代理人手机号为空");
                if (StringUtils.isNotBlank(req.getAgentPhone())) {
                    AssertUtils.assertTrue(req.getAgentPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "代理人手机号格式不正确");
                }
            }
            if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getAgentIdCard())) {
                AssertUtils.assertTrue(req.getAgentIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "代理人身份证格式不正确");
            }
            // The agent certificate is tested only when the respondent's own ID number is
            // non-blank as well.
            if (StringUtils.isNotBlank(req.getAgentIdCard()) && StringUtils.isNotBlank(req.getIdCard())) {
                AssertUtils.assertTrue(checkCertificate(req.getAgentCertificateType(), req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "代理人证件格式不正确");
            }
            if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getAgentIdCard()) && req.getAgentSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(java.util.Objects.toString(req.getAgentSex(), null), req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + req.getUserName() + "代理人性别不正确");
            }
        }
    }

    /**
     * @Description :校验信访代理人信息
     *
     * @param appList
     * @param resList
     */
    public static void checkPetitionAgentInfo(PetitionAgentRequestDTO req, List<SaveCaseUserRequestDTO> appList, List<SaveCaseUserRequestDTO> resList){
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getUserName()),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人姓名不能为空");
        AssertUtils.assertTrue(req.getSex() != null,APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人性别不能为空");
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getPhone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人联系电话不能为空");
        // The petition agent must give a mobile in the 11-digit format, with no landline
        // alternative, unlike the party checks.
        AssertUtils.assertTrue(req.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getIdCard()),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人身份证号不能为空");
        // The number is always treated as an ID card, with no certificate type consulted, and must
        // fit the 16- or 18-character ID-card pattern.
        AssertUtils.assertTrue(req.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人身份证号格式不正确");
        AssertUtils.assertTrue(StringUtils.isNotBlank(req.getProxyFileId()),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人授权委托书不能为空");
        for (SaveCaseUserRequestDTO appReq : appList){
            //判断申请人电话是否与信访代理人电话重复
            AssertUtils.assertFalse(req.getPhone().equals(appReq.getPhone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人与申请人" + appReq.getUserName() + "重复");
            //判断申请人的代理人电话是否与信访代理人电话重复
            AssertUtils.assertFalse(StringUtils.isNotBlank(appReq.getAgentPhone()) && req.getPhone().equals(appReq.getAgentPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + appReq.getUserName() + "的代理人重复");
        }

        // Respondents get the same two comparisons as applicants, with messages naming the
        // respondent side.
        for (SaveCaseUserRequestDTO resReq : resList){
            //判断被申请人电话是否与信访代理人电话重复
            AssertUtils.assertFalse(req.getPhone().equals(resReq.getPhone()),APIResultCodeEnums.ILLEGAL_PARAMETER,"信访代理人与被申请人" + resReq.getUserName() + "重复");
            //判断被申请人的代理人电话是否与信访代理人电话重复
            AssertUtils.assertFalse(StringUtils.isNotBlank(resReq.getAgentPhone()) && req.getPhone().equals(resReq.getAgentPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + resReq.getUserName() + "的代理人重复");
        }
    }

    /**
     * Checks the optional third parties and returns at once when CollectionUtils.isEmpty holds for
     * the list. The rules follow checkRespondentRequired, with additions: the own ID-card format
     * and certificate are checked when an ID number is given, and sex is matched against an ID
     * card. Sex is also required for natural persons, who need no ID number.
     */
    public static void checkThirdRequired(List<SaveCaseUserRequestDTO> list){

        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO req = list.get(j);
            int i = j + 1;
            req.setCaseUserType(CaseUserTypeEnum.THIRD);
            AssertUtils.assertTrue(StringUtils.isNotBlank(req.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + i + "名称为空");
            AssertUtils.assertFalse(StringUtils.isBlank(req.getPhone()) && StringUtils.isBlank(req.getTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中手机号为空");
            if (StringUtils.isNotBlank(req.getPhone())) {
                AssertUtils.assertTrue(req.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中手机号格式不正确");
            }
            // The inline ID-card pattern runs first, so an invalid ID card is reported as a bad
            // ID-card format before the general certificate message below.
            if (req.getCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getIdCard())) {
                AssertUtils.assertTrue(req.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中身份证格式不正确");
            }
            // checkCertificate runs for any non-blank ID number, so a third party with an ID
            // number must also carry a certificate type, or the switch throws
            // NullPointerException.
            if(StringUtils.isNotBlank(req.getIdCard())){
                AssertUtils.assertTrue(checkCertificate(req.getCertificateType(),req.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"第三人" + req.getUserName() + "信息中证件格式不正确");
            }
            if (StringUtils.isBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中信用代码不能为空");
            }
            if (StringUtils.isNotBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(req.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中信用代码格式不正确");
            }
            // Sex and ID card are compared only when both are present; a natural person must still
            // give a sex on the next check.
            if (req.getCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getIdCard()) && req.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(java.util.Objects.toString(req.getSex(), null), req.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中信息中性别与身份证不符");
            }
            if (UserTypeEnum.NATURAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(req.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中性别为空");
            }

            if (StringUtils.isBlank(req.getCreditCode()) && UserTypeEnum.UNINCORPORATED_ORGANIZATION == req.getUserType()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中企业代码不能为空");
            }
            // Only juridical persons and unincorporated organizations need an address;
            // natural-person third parties do not.
            if (UserTypeEnum.JURIDICAL_PERSON.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中统一社会信用代码为空");
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中法定代表人为空");
                boolean flag = checkAddress(req);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中常住地址为空");
            }
            if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(req.getUserType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中机构代表人为空");
                boolean flag = checkAddress(req);
                AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中常住地址为空");
            }
            // Agent type is required only when an agent mobile number is given, as for the other
            // parties.
            if (StringUtils.isNotBlank(req.getAgentPhone())) {
                AssertUtils.assertNotNull(req.getAgentUserType(), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人代理人类型为空");
            }
            //代理人信息录入
            if ((req.getAgentUserType() != null && StringUtils.isNotBlank(req.getAgentName())) || StringUtils.isNotBlank(req.getAgentPhone()) || StringUtils.isNotBlank(req.getAgentIdCard()) || StringUtils.isNotBlank(req.getAgentFileId())) {
                AssertUtils.assertFalse(StringUtils.isBlank(req.getAgentPhone()) && StringUtils.isBlank(req.getAgentTelephone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "代理人手机号为空");
                if (StringUtils.isNotBlank(req.getAgentPhone())) {
                    AssertUtils.assertTrue(req.getAgentPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "代理人手机号格式不正确");
                }
            }

            // The agent ID-card pattern applies whenever an ID-card number is present, outside the
            // agent block.
            if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getAgentIdCard())) {
                AssertUtils.assertTrue(req.getAgentIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "代理人身份证格式不正确");
            }
            // As for respondents, the agent certificate is tested only when the third party's own
            // ID number is filled in.
            if (StringUtils.isNotBlank(req.getAgentIdCard()) && StringUtils.isNotBlank(req.getIdCard())) {
                AssertUtils.assertTrue(checkCertificate(req.getAgentCertificateType(), req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "代理人证件格式不正确");
            }
            if (req.getAgentCertificateType() == CertificatesTypeEnum.ID_CARD && StringUtils.isNotBlank(req.getAgentIdCard()) && req.getAgentSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(java.util.Objects.toString(req.getAgentSex(), null), req.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "代理人性别不正确");
            }
        }
    }

    /**
     * Runs a lighter third-party check. It tags each entry THIRD and enforces only the credit-code
     * rules for non-natural persons, leaving name, phone, certificate, address and agent fields
     * untested. It returns at once when CollectionUtils.isEmpty holds for the list.
     */
    public static void checkThirdRequiredNew(List<SaveCaseUserRequestDTO> list){

        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int j = 0; j < list.size(); j++) {
            SaveCaseUserRequestDTO req = list.get(j);
            req.setCaseUserType(CaseUserTypeEnum.THIRD);
            if (StringUtils.isBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中企业代码不能为空");
            }
            if (StringUtils.isNotBlank(req.getCreditCode()) && UserTypeEnum.NATURAL_PERSON != req.getUserType()) {
                // Same three accepted shapes as the other methods: the 18-character mixed form, 15
                // digits, or 18 digits.
                AssertUtils.assertTrue(req.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})|(^\\d{18})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + req.getUserName() + "信息中信用代码格式不正确");
            }
        }
    }
}
