/*
 * Checks one imported case row field by field. Per its own doc, ifFieldsValid throws at the first
 * problem, with PARAM_ERROR and a message carrying the Excel row number. The applicant is checked
 * first, then the respondent, then the case's own fields. Both parties follow the same rules: name
 * and sex are required, while phone and ID number are required only for a natural person. Any
 * phone given must match the mobile pattern, and any ID number must contain no Chinese characters.
 * Once any agent field is filled, the agent's type, name, phone, sex and ID number all become
 * required.
 */
package com.dravivan.odr.referee.util;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CaseImportUtil {

    private static final Logger log = LoggerFactory.getLogger(CaseImportUtil.class);

    /**
     * 校验Excel导入的字段是否符合规范，不符合时抛出异常
     *
     * @param excelModel Excel映射实体
     * @param currentRowNum Excel行号
     */
    public static void ifFieldsValid(CaseImportExcelModel excelModel, Integer currentRowNum) throws Exception {
        // The order decides which message the user sees: an applicant error is reported before any
        // respondent or case error.
        CaseImportUtil.validApplicantFields(excelModel, currentRowNum);
        CaseImportUtil.validRespondentFields(excelModel, currentRowNum);
        CaseImportUtil.validCaseBasicFields(excelModel, currentRowNum);
    }

    /**
     * Requires six case fields to be non-blank, checked in this order: dispute type code, appeal,
     * cite case name, cite case type, address and court code.
     */
    private static void validCaseBasicFields(CaseImportExcelModel excelModel, Integer currentRowNum) {
        if (StringUtils.isBlank(excelModel.getDisputeTypeCode())) {
            // assertTrue(false, ...) is an unconditional failure, and the surrounding if supplies
            // the condition.
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，纠纷类型为空！");
        }
        if (StringUtils.isBlank(excelModel.getAppeal())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，我的诉求为空！");
        }
        if (StringUtils.isBlank(excelModel.getCiteCaseName())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，联调编号为空！");
        }
        if (StringUtils.isBlank(excelModel.getCiteCaseType())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，引调类型为空！");
        }
        if (StringUtils.isBlank(excelModel.getAddress())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，纠纷发生地为空！");
        }
        if (StringUtils.isBlank(excelModel.getCourtCode())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，法院代码为空！");
        }
    }

    /**
     * The respondent's name and sex are always required. Phone and ID number are required only for
     * a natural person, but a phone or ID that is present is format-checked whatever the user
     * type.
     */
    private static void validRespondentFields(CaseImportExcelModel excelModel, Integer currentRowNum) {
        if (StringUtils.isBlank(excelModel.getResUserName())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人姓名为空！");
        }
        String resPhone = excelModel.getResPhone();
        // Trimming lets a cell with stray spaces still match the natural-person name. A null type
        // stays null and matches nothing, so no phone or ID is demanded.
        String userType = StringUtils.trim(excelModel.getResUserType());
        if (UserTypeEnum.NATURAL_PERSON.getName().equals(userType)) {
            // Here assertFalse fails when the value is blank, the reverse sense of the
            // assertTrue(false, ...) calls.
            AssertUtils.assertFalse(StringUtils.isBlank(resPhone), DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人手机号码为空！");
            AssertUtils.assertFalse(StringUtils.isBlank(excelModel.getResIdCard()), DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人证件号码为空！");
        }
        if (!StringUtils.isBlank(resPhone)) {
            // An optional +86 or 0086 prefix and any whitespace after it are allowed, then an
            // 11-digit number with a listed prefix. For example, "13812345678" matches through 13,
            // then 8, then eight digits, and "+86 13812345678" also passes, while "12812345678"
            // fails because 12 is not a listed prefix.
            boolean isResPhoneMatch = Pattern.matches("((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))", resPhone);
            AssertUtils.assertTrue(isResPhoneMatch, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人手机号格式错误！");
        }

        if (StringUtils.isBlank(excelModel.getResSex())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人性别为空！");
        }
        // Only a non-blank ID is checked, and only for Chinese characters; digits and letters of
        // any length pass.
        if (!StringUtils.isBlank(excelModel.getResIdCard())) {
            AssertUtils.assertFalse(isContainChinese(excelModel.getResIdCard()), DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人证件号格式不正确！");
        }
        // 代理人
        if (!(StringUtils.isBlank(excelModel.getResAgentType())
                && StringUtils.isBlank(excelModel.getResAgentName())
                && StringUtils.isBlank(excelModel.getResAgentPhone())
                && StringUtils.isBlank(excelModel.getResAgentSex())
                && StringUtils.isBlank(excelModel.getResAgentIdCard())
                && StringUtils.isBlank(excelModel.getResAgentExtraPhone()))) {
            // This branch is reached only when at least one of the six agent fields, the extra
            // phone included, is non-blank. The extra phone itself is never required or
            // format-checked.
            if (StringUtils.isBlank(excelModel.getResAgentType())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人代理人委托类型为空！");
            }
            if (StringUtils.isBlank(excelModel.getResAgentName())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人代理人姓名为空！");
            }
            String resAgentPhone = excelModel.getResAgentPhone();
            if (StringUtils.isBlank(resAgentPhone)) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人代理人手机号码为空！");
            }
            // Unlike the party's own phone, the agent phone is format-checked without first
            // testing whether it is blank, since it is already required above.
            boolean isResAgentPhoneMatch = Pattern.matches("((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))", resAgentPhone);
            if (!isResAgentPhoneMatch) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人代理人手机号格式错误！");
            }
            if (StringUtils.isBlank(excelModel.getResAgentSex())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人代理人性别为空！");
            }
            if (StringUtils.isBlank(excelModel.getResAgentIdCard())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，被申请人代理人证件号码为空！");
            }
        }
    }

    /**
     * The applicant checks follow the respondent rules field for field, with messages naming the
     * applicant instead.
     */
    private static void validApplicantFields(CaseImportExcelModel excelModel, Integer currentRowNum) {
        if (StringUtils.isBlank(excelModel.getAppUserName())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人姓名为空！");
        }
        String userType = StringUtils.trim(excelModel.getAppUserType());
        String appPhone = excelModel.getAppPhone();
        // This logs the whole row model at info level once per row, so log volume grows with the
        // size of the import.
        log.info("userType = [{}], excelModel = [{}]", userType, excelModel);
        if (UserTypeEnum.NATURAL_PERSON.getName().equals(userType)) {
            AssertUtils.assertFalse(StringUtils.isBlank(appPhone), DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人手机号码为空！");
            AssertUtils.assertFalse(StringUtils.isBlank(excelModel.getAppIdCard()), DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人证件号码为空！");
        }

        // A non-natural person may leave the phone blank, but a phone that is given must still
        // match the same mobile pattern.
        if (!StringUtils.isBlank(appPhone)) {
            boolean isAppPhoneMatch = Pattern.matches("((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))", appPhone);
            AssertUtils.assertTrue(isAppPhoneMatch, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人手机号格式错误！");
        }
        if (StringUtils.isBlank(excelModel.getAppSex())) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人性别为空！");
        }
        if (!StringUtils.isBlank(excelModel.getAppIdCard())) {
            AssertUtils.assertFalse(isContainChinese(excelModel.getAppIdCard()), DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人证件号码格式不正确！");
        }
        // 代理人
        if (!(StringUtils.isBlank(excelModel.getAppAgentType())
                && StringUtils.isBlank(excelModel.getAppAgentName())
                && StringUtils.isBlank(excelModel.getAppAgentPhone())
                && StringUtils.isBlank(excelModel.getAppAgentSex())
                && StringUtils.isBlank(excelModel.getAppAgentIdCard())
                && StringUtils.isBlank(excelModel.getAppAgentExtraPhone()))) {
            if (StringUtils.isBlank(excelModel.getAppAgentType())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人代理人委托类型为空！");
            }
            if (StringUtils.isBlank(excelModel.getAppAgentName())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人代理人姓名为空！");
            }
            String appAgentPhone = excelModel.getAppAgentPhone();
            if (StringUtils.isBlank(appAgentPhone)) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人代理人手机号码为空！");
            }
            // Uses the same pattern as the party phones, so an agent number with a +86 or 0086
            // prefix is accepted too.
            boolean isAppAgentPhoneMatch = Pattern.matches("((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))", appAgentPhone);
            if (!isAppAgentPhoneMatch) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人代理人手机号格式错误！");
            }
            if (StringUtils.isBlank(excelModel.getAppAgentSex())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人代理人性别为空！");
            }
            if (StringUtils.isBlank(excelModel.getAppAgentIdCard())) {
                AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "Excel行号:" + currentRowNum + "，申请人代理人证件号码为空！");
            }
        }
    }

    /**
     * 判断字符串是否包含中文
     *
     * @param str 待校验字符串
     * @return 是否包含中文
     * @warn 不能校验是否为中文标点符号
     */
    public static boolean isContainChinese(String str) {
        // Matches one character in the range U+4E00 to U+9FA5, and find succeeds on the first such
        // character anywhere: "A12中" gives true and "A123" gives false. The pattern is compiled on
        // every call, and callers here pass only non-blank values.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

}
