/*
 * Builds the data map for a record template from a Document. The document's personnel are fetched
 * by its id and sorted into lists by case-user type. buildMap fills in the plain text fields, each
 * cut out of the document's userInfo or content string between a pair of marker strings by
 * subString2. The line-splitting helpers at the end are independent of that path.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.service.base.DocxGzzcService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.utils.DocUtil;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DocGzzcServiceImpl implements DocxGzzcService {

	private static final Logger log = LoggerFactory.getLogger(DocGzzcServiceImpl.class);

	@Resource
	private DocPersonnelService<DocPersonnel> docPersonnelService;

	@Override
	public Map<String, Object> buildDataMapForAdjustRecordDocx(Document document, String docName) {

		// 各种人员集合
		// DocPersonnel 申请人 被申请人 代理人 调解员 书记员
		List<DocPersonnel> applicantList = Lists.newArrayList();
		List<DocPersonnel> respondentList = Lists.newArrayList();
		List<DocPersonnel> applicantAgentList = Lists.newArrayList();
		List<DocPersonnel> respondentAgentList = Lists.newArrayList();
		List<DocPersonnel> mediatorList = Lists.newArrayList();
		List<DocPersonnel> clerkList = Lists.newArrayList();

		// 所有相关人
		List<DocPersonnel> list = docPersonnelService.getByDocId(document.getId());
		// Each record's sex value is replaced in place with DocUtil.setSexName's result, so the
		// entity objects returned by the service are changed. The six enum names are distinct, so
		// a record lands in at most one list. A record whose caseUserType matches none of them is
		// dropped.
		for (DocPersonnel res : list) {
			res.setSex(DocUtil.setSexName(res.getSex()));
			if (CaseUserTypeEnum.MEDIATOR.name().equals(res.getCaseUserType())) {
				mediatorList.add(res);
			}
			if (CaseUserTypeEnum.CLERK.name().equals(res.getCaseUserType())) {
				clerkList.add(res);
			}
			if (CaseUserTypeEnum.APPLICANT.name().equals(res.getCaseUserType())) {
				applicantList.add(res);
			}
			if (CaseUserTypeEnum.RESPONDENT.name().equals(res.getCaseUserType())) {
				respondentList.add(res);
			}
			if (CaseUserTypeEnum.APPLICANT_AGENT.name().equals(res.getCaseUserType())) {
				applicantAgentList.add(res);
			}
			if (CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(res.getCaseUserType())) {
				respondentAgentList.add(res);
			}
		}

		String extendJson = document.getExtendJson();

		// The parsed JSON is handed to buildMap together with the document; a null or malformed
		// extendJson is handled by fastjson.
		JSONObject jsonObject = JSONObject.parseObject(extendJson);

		Map<String, Object> dataMap = new HashMap<>();
		buildMap(dataMap, jsonObject, document);
		dataMap.put("applicantList", applicantList);
		dataMap.put("respondentList", respondentList);
		// Only the two agent lists pass through DocUtil.distincDocPersonnelLst; the party,
		// mediator and clerk lists go in exactly as filtered.
		dataMap.put("applicantAgentList", DocUtil.distincDocPersonnelLst(applicantAgentList));
		dataMap.put("respondentAgentList", DocUtil.distincDocPersonnelLst(respondentAgentList));
		dataMap.put("mediatorList", mediatorList);
		dataMap.put("clerkList", clerkList);
		log.info("json:{}", JSONObject.toJSONString(dataMap));
		return dataMap;

	}

	/**
	 * Every value here comes from subString2, so userInfo and content must both be non-null and
	 * contain each end marker, or the first cut that misses its end throws.
	 */
	public void buildMap(Map<String, Object> dataMap, JSONObject jsonObject, Document document) {

		log.info("document:{}", document);

		// 以R为开头&为结尾
		String userInfo = subString2(document.getUserInfo(), "$R", "$&");
		// 以&为开头B为结尾
		String shenqr = subString2(document.getUserInfo(), "$&", "$B");
		// 以B为开头Z结尾
		String beisqr = subString2(document.getUserInfo(), "$B", "$Z");
		// 以Z为开头S结尾
		String zcy = subString2(document.getUserInfo(), "$Z", "$S");
		// 以S为开头#结尾
		String sjy = subString2(document.getUserInfo(), "$S", "$#");

		// 以H为开头L结尾
		String ywyys = subString2(document.getUserInfo(), "$H", "$L");

		// 以L为开头M结尾
		String ywyyb = subString2(document.getUserInfo(), "$L", "$M");

		// 以M为开头X结尾
		String tqcls = subString2(document.getUserInfo(), "$M", "$X");

		// 以X为开头C结尾
		String tqclb = subString2(document.getUserInfo(), "$X", "$C");

		// 以C为开头V结尾
		String sqhbs = subString2(document.getUserInfo(), "$C", "$V");

		// 以V为开头N结尾
		String sqhbb = subString2(document.getUserInfo(), "$V", "$N");

		// 以#&为开头&&结尾
		String content = subString2(document.getContent(), "#&", "&&");

		// 以&&为开头Z&结尾
		String contentDb = subString2(document.getContent(), "&&", "Z&");

		// Markers may overlap between fields: "&&" ends questions and starts contentDb, and "Z&"
		// ends contentDb and starts contentAnswer.
		String contentAnswer = subString2(document.getContent(), "Z&", "Y&");

		log.info("userInfo:{}", userInfo + "\nshenqr。。。。" + shenqr + "beisqr。。。。" + beisqr + "zcy。。。。。" + zcy);
		dataMap.put("caseNo", document.getCaseNo());
		dataMap.put("time", subString2(document.getUserInfo(), "$K", "$J"));
		dataMap.put("location", "互联网在线审理");
		// The title is built as shenqr + "起诉" + beisqr, so it depends on both of those segments
		// having been cut correctly.
		dataMap.put("title", shenqr + "起诉" + beisqr);
		dataMap.put("arbitrator", zcy);
		dataMap.put("clerk", sjy);
		dataMap.put("userInfo", userInfo);
		dataMap.put("questions", content);
		dataMap.put("contentDb", contentDb);
		dataMap.put("contentAnswer", contentAnswer);

		dataMap.put("ywyys", ywyys);
		dataMap.put("ywyyb", ywyyb);
		dataMap.put("tqcls", tqcls);
		dataMap.put("tqclb", tqclb);
		dataMap.put("sqhbs", sqhbs);
		dataMap.put("sqhbb", sqhbb);

		log.info(dataMap.toString());
	}

	/**
	 * Skips only one character past the start of strStart, so it strips the whole marker only when
	 * the marker is a single character. The cut runs to the last occurrence of strEnd.
	 */
	public static String subString(String str, String strStart, String strEnd) {

		/* 找出指定的2个字符在该字符串里面的位置 */
		int strStartIndex = str.indexOf(strStart);
		int strEndIndex = str.lastIndexOf(strEnd);
		return str.substring(strStartIndex + 1, strEndIndex);
	}

	/**
	 * Assumes two-character start markers. Worked example: "$Rabc$&" with "$R" and "$&" gives
	 * indexOf 0 + 2 = 2 and lastIndexOf 5, so the result is "abc". A missing start marker gives -1
	 * + 2 = 1. A missing end marker gives -1 and substring throws StringIndexOutOfBoundsException.
	 */
	public static String subString2(String str, String strStart, String strEnd) {

		// 跳过两个字符的开始标记，截取到最后一个结束标记之前
		return str.substring(str.indexOf(strStart) + 2, str.lastIndexOf(strEnd));
	}

	/**
	 * With one argument, isNoneBlank is true only for a non-null, non-whitespace string; otherwise
	 * the list is empty. String.split drops trailing empty strings, so "a\nb\n" yields two
	 * entries.
	 */
	public List<String> buildUserInfoLits(String userInfo) {

		List<String> userInfoLits = Lists.newArrayList();

		if (StringUtils.isNoneBlank(userInfo)) {
			String[] userS = userInfo.split("\n");
			for (String u : userS) {
				userInfoLits.add(u);
			}
		}
		return userInfoLits;

	}

	/**
	 * Returns an empty list when userInfo is blank; otherwise it returns content's lines, with
	 * trailing empty lines dropped by split.
	 */
	public List<String> buildConList(String userInfo, String content) {

		List<String> conList = Lists.newArrayList();

		if (StringUtils.isNoneBlank(userInfo)) {
			String[] con = content.split("\n");
			for (String c : con) {
				conList.add(c);
			}
		}
		return conList;

	}
}
