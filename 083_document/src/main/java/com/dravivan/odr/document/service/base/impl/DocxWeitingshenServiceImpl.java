/*
 * Builds the data map that fills a mediation record document template. The personnel saved for the
 * document are loaded by its id, their sex field is rewritten through DocUtil, and each person is
 * sorted into a list by case user type. The document's user info and content text are split into
 * line lists, and time, case number and location are read from its extend JSON. Both public
 * methods return this same map.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.service.base.DocxWeitingshenService;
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
public class DocxWeitingshenServiceImpl implements DocxWeitingshenService{
	
	private static final Logger log = LoggerFactory.getLogger(DocxWeitingshenServiceImpl.class);
	
	/**
	 * Source of the personnel records; only getByDocId is used here.
	 */
	@Resource
	private  DocPersonnelService<DocPersonnel> docPersonnelService ;
	
	@Override
	public Map<String, Object> buildDataMapForAdjustRecordDocx(Document document,String docName) {
		 //尾部签名部份
		List<DocPersonnel> applicantList = Lists.newArrayList();
		List<DocPersonnel> respondentList = Lists.newArrayList();
		List<DocPersonnel> applicantAgentList = Lists.newArrayList(); 
		List<DocPersonnel> respondentAgentList = Lists.newArrayList(); 
		List<DocPersonnel> mediatorList = Lists.newArrayList();
		List<DocPersonnel> judgeList = Lists.newArrayList();
		List<DocPersonnel> jurorList = Lists.newArrayList();
		List<DocPersonnel> witnessList = Lists.newArrayList();
		List<DocPersonnel> thirdList = Lists.newArrayList();
		List<DocPersonnel> assistantJudgeList = Lists.newArrayList();
		List<DocPersonnel> clerkList = Lists.newArrayList();
		List<DocPersonnel> litigantList = Lists.newArrayList();
		// Every person bucketed below comes from this one lookup by document id, so the lists only
		// ever hold people attached to this document.
		List<DocPersonnel> list = docPersonnelService.getByDocId(document.getId());
		for(DocPersonnel res : list) {
			// The entity is changed in place, so callers that keep these objects see the converted
			// sex value rather than the stored one.
			res.setSex(DocUtil.setSexName(res.getSex()));
			// Each check runs on its own rather than as an else-if chain. Because the enum names
			// differ, a record lands in at most one list. A type matching none of these names is
			// left out of the map entirely.
			if(CaseUserTypeEnum.MEDIATOR.name().equals(res.getCaseUserType())) {
				mediatorList.add(res);
			}
			if(CaseUserTypeEnum.APPLICANT.name().equals(res.getCaseUserType())) {
				applicantList.add(res);
			}
			if(CaseUserTypeEnum.RESPONDENT.name().equals(res.getCaseUserType())) {
				respondentList.add(res);
			}
			if(CaseUserTypeEnum.APPLICANT_AGENT.name().equals(res.getCaseUserType())) {
				applicantAgentList.add(res);
			}
			if(CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(res.getCaseUserType())) {
				respondentAgentList.add(res);
			}
			if(CaseUserTypeEnum.JUROR.name().equals(res.getCaseUserType())) {
				jurorList.add(res);
			}
			if(CaseUserTypeEnum.LITIGANT_WITNESS.name().equals(res.getCaseUserType())) {
				witnessList.add(res);
			}
			if(CaseUserTypeEnum.LITIGANT_THIRD.name().equals(res.getCaseUserType())) {
				thirdList.add(res);
			}
			if(CaseUserTypeEnum.JUDGE.name().equals(res.getCaseUserType())) {
				judgeList.add(res);
			}
			if(CaseUserTypeEnum.ASSISTANT_JUDGE.name().equals(res.getCaseUserType())) {
				assistantJudgeList.add(res);
			}
			if(CaseUserTypeEnum.CLERK.name().equals(res.getCaseUserType())) {
				clerkList.add(res);
			}
			if(CaseUserTypeEnum.LITIGANT.name().equals(res.getCaseUserType())) {
				litigantList.add(res);
			}
		}
		// The template gets user info as one entry per line. For example, "Zhang\nLi" becomes
		// ["Zhang", "Li"]. A blank or null value leaves the list empty rather than holding one
		// empty string.
		List<String> userInfoLits = Lists.newArrayList();
		String userInfo = document.getUserInfo();
 		if(StringUtils.isNoneBlank(userInfo)) {
 			String[] userS = userInfo.split("\n");
 			for(String u:userS) {
 				userInfoLits.add(u);
 			}
 		}
 		
 		// Content is split the same way as user info. Java's split drops trailing empty strings,
 		// so a final newline adds no empty line.
 		List<String> conList = Lists.newArrayList();
 		String content = document.getContent();
 		if(StringUtils.isNoneBlank(content)) {
 			String[] con = content.split("\n");
 			for(String c:con) {
 				conList.add(c);
 			}
 		}
 		
 		// Only time, caseNo and location are taken from the extend JSON, and their values go into
 		// the map unconverted.
 		String extendJson = document.getExtendJson();
 		JSONObject jsonObject = JSONObject.parseObject(extendJson);
 		Map<String, Object> dataMap = new HashMap<>();
 		dataMap.put("docName", docName);
 		dataMap.put("time", jsonObject.get("time"));
 		dataMap.put("caseNo", jsonObject.get("caseNo"));
 		dataMap.put("location", jsonObject.get("location"));
 		dataMap.put("caseCause",document.getDisputeType());
 		dataMap.put("orgName", document.getOrgName());
 		dataMap.put("userInfo", userInfoLits);
 		dataMap.put("content", conList);
 		dataMap.put("applicantList", applicantList);
 		dataMap.put("respondentList",  respondentList);
		// Only the two agent lists pass through DocUtil.distincDocPersonnelLst. All other lists
		// are stored exactly as collected.
		dataMap.put("applicantAgentList",DocUtil.distincDocPersonnelLst(applicantAgentList));
		dataMap.put("respondentAgentList", DocUtil.distincDocPersonnelLst(respondentAgentList));
		dataMap.put("mediatorList", mediatorList);
		dataMap.put("judgeList", judgeList);
		dataMap.put("jurorList", jurorList);
		dataMap.put("witnessList", witnessList);
		dataMap.put("thirdList", thirdList);
		dataMap.put("assistantJudgeList", assistantJudgeList);
		dataMap.put("clerkList", clerkList);
		dataMap.put("litigantList", litigantList);
		return dataMap;
	}

	/**
	 * 调解对话模式的笔录与微庭审笔录填同样的数据，只是模板不同
	 */
	@Override
	public Map<String, Object> buildDataMapForTdhyaohaoAdjustRecordDocx(Document document, String docName) {
		// Any change to the map built above also changes this document's data, since nothing here
		// is added or removed.
		return this.buildDataMapForAdjustRecordDocx(document, docName);
	}
}
