/*
 * Maps case roles and document types to display names based on the application name, which
 * AppNameContextHolder supplies on every call. The series checks test whether the name contains
 * "weitingshen", so each regional app name constant also counts as part of the series, while the
 * appNameEqual methods each match one exact name. Outside the series, callers get the enum's own
 * getName value unchanged.
 */
package com.dravivan.odr.document.common.utils;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;

import java.util.Arrays;
import java.util.List;

public class WeitingshenUtil {

    public static final String WEITINGSHEN_APPNAME = "weitingshen";
    public static final String WEITINGSHEN_APPNAME_HUBEI = "weitingshenhubei";
    public static final String WEITINGSHEN_APPNAME_HAINAN = "weitingshenhainan";
    public static final String WEITINGSHEN_APPNAME_HUBEI_ZZ = "weitingshenhubeizz";
    public static final String WEITINGSHEN_APPNAME_SHAANXI = "weitingshensx";
    public static final String WEITINGSHEN_APPNAME_CHONGQING = "weitingshencq";

    /**
     * weitingshen 系列应用下返回案件用户类型对应的庭审称谓,其他应用返回类型原名称
     *
     * @param caseUserType
     * @param caseType
     * @param isUndertaker
     * @return
     */
    public static String individualizationPersonName(CaseUserTypeEnum caseUserType, String caseType,Integer isUndertaker) {
        // Series membership is a contains test, so for the app "weitingshenhubei" the role titles
        // below apply just as they do for "weitingshen".
        final String weitingshenAppName = WEITINGSHEN_APPNAME;
        String appName = AppNameContextHolder.getAppName();
        if (appName.contains(weitingshenAppName) && CaseUserTypeEnum.MEDIATOR.equals(caseUserType)) {
            // The undertaker code is compared through its string form. Codes 2 to 6 each pick a
            // specific judicial title, while null or any other value, such as 1 or 7, falls
            // through to "法官".
            if(isUndertaker != null && "2".equals(isUndertaker.toString())) {
                return "审判长";
            }else if(isUndertaker != null && "3".equals(isUndertaker.toString())) {
                return "审判员";
            }else if(isUndertaker != null && "4".equals(isUndertaker.toString())) {
                return "陪审员";
            }else if(isUndertaker != null && "5".equals(isUndertaker.toString())) {
                return "书记员";
            }else if(isUndertaker != null && "6".equals(isUndertaker.toString())) {
                return "法官助理";
            }
            return "法官";
        } else if (appName.contains(weitingshenAppName) && CaseUserTypeEnum.RESPONDENT.equals(caseUserType)) {
            // Only an exact, case-sensitive "MSES" case type switches to the 上诉人 style titles.
            // Null or any other value gives the 原告/被告 form.
            if ("MSES".equals(caseType)) {
                return "被上诉人";
            }
            return "被告";
        } else if (appName.contains(weitingshenAppName) && CaseUserTypeEnum.APPLICANT.equals(caseUserType)) {
            if ("MSES".equals(caseType)) {
                return "上诉人";
            }
            return "原告";
        } else if (appName.contains(weitingshenAppName) && CaseUserTypeEnum.RESPONDENT_AGENT.equals(caseUserType)) {
            if ("MSES".equals(caseType)) {
                return "被上诉人代理人";
            }
            return "被告代理人";
        } else if (appName.contains(weitingshenAppName) && CaseUserTypeEnum.APPLICANT_AGENT.equals(caseUserType)) {
            if ("MSES".equals(caseType)) {
                return "上诉人代理人";
            }
            return "原告代理人";
        }
        // Reached for apps outside the series, and for series apps with any other role, so the
        // role's own name is returned untranslated.
        return caseUserType.getName();
    }

    /**
     * weitingshen 系列应用下调解笔录和询问笔录统一显示为"笔录",其他应用返回类型原名称
     *
     * @param documentType
     * @return
     */
    public static String individualizationDocumentTypeName(DocumentTypeEnum documentType) {
        String docTypeName = documentType.getName();
        if (isWeitingshenSeriesAppName()) {
            // The two assignments run in order, and each leaves docTypeName unchanged unless its
            // type matches. Either record type becomes "笔录", and every other type keeps its
            // getName value.
            docTypeName = DocumentTypeEnum.MEDIATION_RECORD.equals(documentType) ? "笔录" : docTypeName;
            docTypeName = DocumentTypeEnum.INQUIRE_RECORD.equals(documentType) ? "笔录" : docTypeName;
        }
        return docTypeName;
    }

    public static Boolean isWeitingshenSeriesAppName() {
        String appName = AppNameContextHolder.getAppName();
        // This is a substring test, unlike the exact-equality checks below.
        return appName.contains(WEITINGSHEN_APPNAME);
    }

    public static Boolean appNameEqualWeitingshen() {
        String appName = AppNameContextHolder.getAppName();
        // Matches the exact name only, so it is false for regional names such as "weitingshencq",
        // even though isWeitingshenSeriesAppName is true there.
        return appName.equals(WEITINGSHEN_APPNAME);
    }

    public static Boolean appNameEqualWeitingshenHuBei() {
    	String appName = AppNameContextHolder.getAppName();
    	return appName.equals(WEITINGSHEN_APPNAME_HUBEI);
    }

    public static Boolean appNameEqualWeitingshenHaiNan() {
        String appName = AppNameContextHolder.getAppName();
        return appName.equals(WEITINGSHEN_APPNAME_HAINAN);
    }
    
    public static Boolean appNameEqualWeitingshenHuBeiZz() {
    	String appName = AppNameContextHolder.getAppName();
    	return appName.equals(WEITINGSHEN_APPNAME_HUBEI_ZZ);
    }
    
    public static Boolean appNameEqualWeitingshenShaanXi() {
    	String appName = AppNameContextHolder.getAppName();
    	return appName.equals(WEITINGSHEN_APPNAME_SHAANXI);
    }
    
    public static Boolean appNameEqualWeitingshenChongQing() {
    	String appName = AppNameContextHolder.getAppName();
    	return appName.equals(WEITINGSHEN_APPNAME_CHONGQING);
    }

    /**
     * 获取调解人名称列表
     * @return List<String>
     */
    public static List<String> getMediatorUserEnumName () {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. A new
        // list is built on each call.
        return Arrays.asList("MEDIATOR", "JUDGE", "ASSISTANT_JUDGE", "CLERK", "JUROR");
    }
}
