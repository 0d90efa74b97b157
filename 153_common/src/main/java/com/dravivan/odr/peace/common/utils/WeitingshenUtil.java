/*
 * Turns case roles and document types into court-style labels when the app name from
 * AppNameContextHolder belongs to the weitingshen family, and falls back to each enum's own name
 * otherwise. Family membership is a substring test, while the regional checks need an exact match.
 * Each method reads the app name again, so results follow the context at call time.
 */
package com.dravivan.odr.peace.common.utils;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import java.util.HashSet;
import java.util.Set;

/**
 * @desc weitingshen 系列应用的名称个性化工具
 */
public class WeitingshenUtil {

	/**
	 * Base name for the family test: any app name containing it counts, including every regional
	 * name below.
	 */
	public static final String WEITINGSHEN_APPNAME = "weitingshen";
	
	public static final String WEITINGSHEN_APPNAME_HUBEI = "weitingshenhubei";
	
	public static final String WEITINGSHEN_APPNAME_SHAANXI = "weitingshensx";
	
	public static final String WEITINGSHEN_APPNAME_YANCHENG = "weitingshenyc";

	public static final String WEITINGSHEN_APPNAME_HAINAN = "weitingshenhainan";

	public static final String WEITINGSHEN_APPNAME_HUBEIZZ = "weitingshenhubeizz";
	
	//当事人无手机号时使用的虚拟手机号
	public static final String ABSENT_LITIGAT_PHONE_NO = "1111";
	
	/**
	 * For family apps, mediator, respondent, applicant and both agent roles get court labels. Any
	 * other role, or any app outside the family, gets caseUserType.getName().
	 */
	public static String individualizationPersonName(CaseUserTypeEnum caseUserType) {
		String appName = AppNameContextHolder.getAppName();
		if(appName.contains(WEITINGSHEN_APPNAME) && CaseUserTypeEnum.MEDIATOR.equals(caseUserType)) {
			return "法官";
		}
		if(appName.contains(WEITINGSHEN_APPNAME) && CaseUserTypeEnum.RESPONDENT.equals(caseUserType)) {
			return "被告";
		}
		if(appName.contains(WEITINGSHEN_APPNAME) && CaseUserTypeEnum.APPLICANT.equals(caseUserType)) {
			return "原告";
		}
		if(appName.contains(WEITINGSHEN_APPNAME) && CaseUserTypeEnum.RESPONDENT_AGENT.equals(caseUserType)) {
			return "被告代理人";
		}
		if(appName.contains(WEITINGSHEN_APPNAME) && CaseUserTypeEnum.APPLICANT_AGENT.equals(caseUserType)) {
			return "原告代理人";
		}
		return caseUserType.getName();
	}
	
	/**
	 * Starts from the enum's name and overrides it only inside the family. Each ternary keeps the
	 * earlier value unless its own type matches, so both record types end up as the same label.
	 */
	public static String individualizationDocumentTypeName(DocumentTypeEnum documentType) {
		String docTypeName = documentType.getName();
		
		if(isWeitingshenSeriesAppName()) {
			docTypeName = DocumentTypeEnum.MEDIATION_RECORD.equals(documentType)? "笔录": docTypeName;
			docTypeName = DocumentTypeEnum.INQUIRE_RECORD.equals(documentType)? "笔录": docTypeName;
		}
		
		return docTypeName;
		
	}
	
	
	/**
	 * Substring match, so "weitingshensx" returns true.
	 */
	public static Boolean isWeitingshenSeriesAppName() {
		String appName = AppNameContextHolder.getAppName();
		return appName.contains(WEITINGSHEN_APPNAME);
	}
	
	/**
	 * Exact match: "weitingshenhubeizz" contains this name but is not equal to it, so it returns
	 * false here and only the HuBeiZz check accepts it.
	 */
	public static Boolean appNameEqualWeitingshenHuBei() {
		String appName = AppNameContextHolder.getAppName();
		return appName.equals(WEITINGSHEN_APPNAME_HUBEI);
	}
	
	public static Boolean appNameEqualWeitingshenShaanXi() {
		String appName = AppNameContextHolder.getAppName();
		return appName.equals(WEITINGSHEN_APPNAME_SHAANXI);
	}
	
	public static Boolean appNameEqualWeitingshenYanCheng() {
		String appName = AppNameContextHolder.getAppName();
		return appName.equals(WEITINGSHEN_APPNAME_YANCHENG);
	}
	
	public static Boolean appNameEqualWeitingshenHaiNan() {
		String appName = AppNameContextHolder.getAppName();
		return appName.equals(WEITINGSHEN_APPNAME_HAINAN);
	}
	
	public static Boolean appNameEqualWeitingshenHuBeiZz() {
		String appName = AppNameContextHolder.getAppName();
		return appName.equals(WEITINGSHEN_APPNAME_HUBEIZZ);
	}
	
	/**
	 * Builds a new set on every call, so a caller that changes it affects no other caller. It
	 * holds the six litigant-side meeting roles.
	 */
	public static Set<MeetingUserTypeEnum> getLitigatSet(){
		Set<MeetingUserTypeEnum> set = new HashSet<>();
		set.add(MeetingUserTypeEnum.APPLICANT); 
		set.add(MeetingUserTypeEnum.LITIGANT);
		set.add(MeetingUserTypeEnum.RESPONDENT);
		set.add(MeetingUserTypeEnum.LITIGANT_THIRD); 
		set.add(MeetingUserTypeEnum.LITIGANT_SURVEYOR); 
		set.add(MeetingUserTypeEnum.LITIGANT_TRANSLATOR);
		return set;
	}
	
}
