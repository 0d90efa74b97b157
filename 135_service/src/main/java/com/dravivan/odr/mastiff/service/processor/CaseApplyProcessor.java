/*
 * Takes a queued request for judicial confirmation of a mediated case and submits it to the court.
 * It loads the case and checks its status, then resolves the mediator's court-side id. It fills a
 * CaseReceiveRequestDTO either from the court's dispatch record (when the case has a cite case id)
 * or from the message plus the organization's court id, and then adds parties and attachments.
 * TopCourtThreadService builds and sends the application, and only a zero result code leads to the
 * suit status, progress and case status updates. Exceptions are logged and swallowed, and process
 * returns null every time.
 */
package com.dravivan.odr.mastiff.service.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.mastiff.common.enums.TopCourtNeedEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.suit.SaveSuitRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.suit.SuitAgentUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.suit.SuitAttachmentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.suit.SuitUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Agent;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReceiveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.Pary;
import com.dravivan.odr.mastiff.service.client.impl.TopCourtThreadService;
import com.dravivan.odr.referee.api.CaseProgressApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.thirdparty.TdhInterfaceDispatchRecordDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class CaseApplyProcessor implements RocketMsgProcessor<String> {
	
	private static final Logger log = LoggerFactory.getLogger(CaseApplyProcessor.class);

	@Resource
	private LawCaseApi lawCaseApi;
	@Resource
	private SuitInfoApi suitInfoApi;
	@Resource
	private CaseProgressApi caseProgressApi;
	@Resource
	private TopCourtThreadService topCourtThreadService;
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	/**
	 * Prefix to which each new attachment's file id is appended to form its download URL.
	 */
	@Value("${mastiff.downLoadUrl}")
	private String downLoadUrl;

	@Override
	public String process(String message) {
		try {
			log.info("**CaseApplyProcessor read message,data info:{}**:{}", message);
			// The message carries the case id, court code, organization id, parties, attachments
			// and applicant; courtCode is a string parsed with Integer.valueOf below, so a
			// non-numeric value raises an exception handled by the catch.
			SaveSuitRequestDTO messageDTO = JSON.parseObject(message, SaveSuitRequestDTO.class);
			
			CaseReceiveRequestDTO caseReceiveRequestDTO = new CaseReceiveRequestDTO();
			Set<Long> lawCaseIds = new HashSet<>();
			lawCaseIds.add(messageDTO.getLawCaseId());
			List<LawCaseResDTO> lawCaseResDTOList = lawCaseApi.listLawCaseByIds(lawCaseIds);
			AssertUtils.assertTrue(!CollectionUtils.isEmpty(lawCaseResDTOList), APIResultCodeEnums.UNEXCEPTED, "找不到对应的案件");
			LawCaseResDTO lawCase = lawCaseResDTOList.get(0);
			// Only the first case returned for the id is used, and it must already be in
			// SUCCESS_JUDICIAL_CONFIRM_APPLY_SUBMIT.
			AssertUtils.assertTrue(CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM_APPLY_SUBMIT.name().equals(lawCase.getLawCaseStatus()), APIResultCodeEnums.UNEXCEPTED, "案件不符合提交情况");
			
			// 数据穿透 获取调解员 ouid
			String ouid = topCourtThreadService.findApprove(messageDTO.getLawCaseId(), new HashMap<>(), Integer.valueOf(messageDTO.getCourtCode()));
			AssertUtils.assertNotNull(ouid, APIResultCodeEnums.UNEXCEPTED, "调解员未认证，申请司法确认停止");
			// The mediator id is set before either branch; courtCaseCopyData leaves mediatorId out
			// of its bean copy, so this value survives the copy.
			caseReceiveRequestDTO.setMediatorId(ouid);
			
			// 引调分流三处操作 不同
			if(lawCase.getCiteCaseId() != null) {
				// 法院引调 直接从流水表里找数据
				courtCaseCopyData(lawCase.getCiteCaseId(),caseReceiveRequestDTO);
				// Set after the copy because copyProperties writes the record's odrLawCaseId, even
				// a null one, over whatever out held.
				caseReceiveRequestDTO.setOdrLawCaseId(messageDTO.getLawCaseId());
			} else {
				// 系统分流 自行查找数据
				DubboResult<OrganizationResDTO> orgResult = organizationServiceApi.getOrganizationDetail(messageDTO.getOrgId());
				// The organization must have a court-side oid; a null data object raises an
				// exception handled by the catch.
				AssertUtils.assertTrue(!StringUtils.isEmpty(orgResult.getData().getOid()), APIResultCodeEnums.UNEXCEPTED, "机构未认证");
				caseReceiveRequestDTO.setOrganizationId(orgResult.getData().getOid());
				systemCaseCopyData(messageDTO,caseReceiveRequestDTO);
			}
			
			// The party list built here replaces any list set by either branch above.
			arrangeParts(messageDTO,caseReceiveRequestDTO);
			// Null when the case has no stored files, and that null is passed on unchanged to
			// createLawConfirmResult.
			List<CaseMaterialResDTO> caseMaterialResDTOS = arrangeAttachment(messageDTO.getAttachments(),messageDTO.getLawCaseId());
			SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// endTime is a string; when empty it becomes the current time in the same pattern, so
			// both times passed on share the yyyy-MM-dd HH:mm:ss format.
			if(StringUtils.isEmpty(lawCase.getEndTime())) {
				lawCase.setEndTime(formatter.format(new Date()));
			}
			
			ApplyForLawConfirmRequestDTO apply = topCourtThreadService.createLawConfirmResult(caseReceiveRequestDTO,caseMaterialResDTOS,formatter.format(lawCase.getCreateTime()),lawCase.getEndTime());
			log.info("申请的转换对象为:{}",JSON.toJSONString(apply));
			int resultCode = topCourtThreadService.simpleLawConfirm(apply);
			// Only a result code of 0 counts as success, and the status, progress and case updates
			// below run only after this check.
			AssertUtils.assertTrue(resultCode == 0, APIResultCodeEnums.UNEXCEPTED, "申请司法确认失败");
			suitInfoApi.updateSuitStatus(messageDTO.getLawCaseId(), SuitStatusEnum.PROCESSING_SUBMIT,
					SuitTypeEnums.JUDICIAL, "提交司法确认");
			// Supplies the applicant's name and id plus the #name# and #courtName# values passed
			// to insertProgressByParam.
			Map<String, String> paramMap = new HashMap<>();
			paramMap.put("userName", messageDTO.getApplyUserName());
			paramMap.put("userId", messageDTO.getApplyUserId());
			paramMap.put("#name#", messageDTO.getApplyUserName());
			paramMap.put("#courtName#", messageDTO.getCourtName());
			//插入进度
			caseProgressApi.insertProgressByParam(CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM_APPLY.name(),messageDTO.getLawCaseId(),paramMap);
			//更新案件状态
			lawCaseApi.updateCaseStatus(messageDTO.getLawCaseId(), CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM_APPLY.name());
		}catch(Exception e) {
	        // No exception reaches the message consumer; the method returns null whether or not
	        // the submission went through.
	        log.error("消费的异常:{}",e);
		}
		return null;
	}
	
	/**
	 * Fills out from the first dispatch record stored for the cite case id, whose paramString
	 * holds a CaseReceiveRequestDTO as JSON. When no record is found, out is left unchanged.
	 */
	private void courtCaseCopyData(String citeCaseId,CaseReceiveRequestDTO out) {
		TdhInterfaceDispatchRecordDTO query = new TdhInterfaceDispatchRecordDTO();
		query.setCiteCaseId(citeCaseId);
		DubboResult<ArrayList<TdhInterfaceDispatchRecordDTO>> result = lawCaseApi.queryRecordByCondition(query);
		if(!CollectionUtils.isEmpty(result.getData())) {
			// 只取第一条引调记录
			TdhInterfaceDispatchRecordDTO item = result.getData().get(0);
			log.info("引调记录里案子的信息为：{}", item.getParamString());
			CaseReceiveRequestDTO sourceData = JSONObject.parseObject(item.getParamString(),CaseReceiveRequestDTO.class);
			// Every matching property except the mediator id is copied, replacing values already set on out.
			BeanUtils.copyProperties(sourceData, out, "mediatorId");
			// Evidence and party lists from the record are emptied; parties are rebuilt by
			// arrangeParts and materials are passed separately.
			out.setEvidences(new ArrayList<>());
			out.setPartys(new ArrayList<>());
		}
	}
	
	/**
	 * Takes the case id, court code, case type name and case number from the message and fixes
	 * type to "1"; courtCode must parse as an Integer.
	 */
	private void systemCaseCopyData(SaveSuitRequestDTO message, CaseReceiveRequestDTO out) {
		out.setOdrLawCaseId(message.getLawCaseId());
		out.setCourtCode(Integer.valueOf(message.getCourtCode()));
		out.setCaseType(message.getCaseTypeName());
		out.setCaseNo(message.getCaseNo());
		out.setType("1");
	}
	
	/**
	 * Applicants are tagged with TYPE1's code and listed first, then respondents are tagged with
	 * TYPE2's; both lists must be non-null.
	 */
	private void arrangeParts(SaveSuitRequestDTO message,CaseReceiveRequestDTO out) {
		out.setPartys(copyAgent(TopCourtNeedEnum.TYPE1.getCode(), message.getApplicants()));
		out.getPartys().addAll(copyAgent(TopCourtNeedEnum.TYPE2.getCode(), message.getRespondents()));
	}
	
	/**
	 * Maps each suit user to a court party whose status is suitStatus. Long.valueOf makes a null
	 * or non-numeric mobile number throw NumberFormatException, and getSex() must be non-null. An
	 * empty list gives an empty result.
	 */
	private ArrayList<Pary> copyAgent(String suitStatus, List<SuitUserRequestDTO> personList) {
		ArrayList<Pary> partys = new ArrayList<>();
		for (SuitUserRequestDTO suitUserA : personList) {
			Pary paryA = new Pary();
			paryA.setId(String.valueOf(suitUserA.getCaseUserId()));
			paryA.setName(suitUserA.getName());
			paryA.setTelephone(Long.valueOf(suitUserA.getMobilePhone()));
			paryA.setPartyType(UserTypeEnums.convertToCourtUserType(suitUserA.getUserType()));
			paryA.setStatus(suitStatus);
			paryA.setSex(suitUserA.getSex().getCode());
			paryA.setNation(suitUserA.getNation());
			// Only natural persons send their certificate number as an ID card number.
			if (UserTypeEnums.NATURAL_PERSON.equals(suitUserA.getUserType())) {
				paryA.setIdcardNo(suitUserA.getCertificateNo());
			}
			paryA.setAddress(suitUserA.getPermanentAddress());
			paryA.setLegalRepresent(suitUserA.getOrgLegalRepresentative());
			// When a party has no agents, its agent list is left unset.
			if (!CollectionUtils.isEmpty(suitUserA.getAgentList())) {
				List<Agent> agents = new ArrayList<>();

				for (SuitAgentUserRequestDTO agentUser : suitUserA.getAgentList()) {
					Agent agent = new Agent();
					agent.setType(agentUser.getUserType());
					// Principal type is copied only for agents of type 2.
					if(agent.getType() == 2) {
				    	agent.setPrincipalType(agentUser.getPrincipalType());
				    	
					}
					// General agents get authority 1; every other agent type, null included, gets
					// 2.
					agent.setAgentAuthority(CaseUserTypeEnum.GENERAL_AGENT.name().equals(agentUser.getAgentType()) ? 1 : 2);
					agent.setName(agentUser.getName());
					agent.setTelephone(agentUser.getMobilePhone());
					// An agent's certificate number is sent only when its card type equals the TDH
					// code of the PRC identity card.
					if (CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode().equals(agentUser.getCardType())) {
						agent.setIdcardNo(agentUser.getCertificateNo());
					}
					agent.setAddress(agentUser.getPermanentAddress());

					agent.setPartyRelation(agentUser.getPartyRelation());

					agents.add(agent);
				}
				paryA.setAgents(agents);
			}
			partys.add(paryA);
		}
		return partys;
	}
	
	/**
	 * Starts from the case's stored file list and appends each message attachment whose fileId is
	 * not already in it. If the stored list is null or empty, null is returned and the message
	 * attachments are not used; with a non-empty stored list, attachments must be non-null.
	 */
	private List<CaseMaterialResDTO> arrangeAttachment(List<SuitAttachmentRequestDTO> attachments,Long lawCaseId){
		List<CaseMaterialResDTO> attachmentList = topCourtThreadService.queryCaseFileList(lawCaseId);
		if(CollectionUtils.isEmpty(attachmentList)) {
			return null;
		} else {
			List<String> fileIds = attachmentList.stream()
				.map(CaseMaterialResDTO::getFileId).collect(Collectors.toList());  
			// New materials get ids counting up from 1000, so three new attachments become 1000,
			// 1001 and 1002; skipped duplicates use no id.
			Long id = 1000L;
			for(SuitAttachmentRequestDTO suitAttachment : attachments) {
				if(!fileIds.contains(suitAttachment.getFileId())) {
					CaseMaterialResDTO itemMaterial = new CaseMaterialResDTO();
					itemMaterial.setId(id++);
					itemMaterial.setFileId(suitAttachment.getFileId());
					itemMaterial.setFileName(suitAttachment.getFileName());
					itemMaterial.setDownloadUrl(downLoadUrl + suitAttachment.getFileId());
					// The sign is chosen by file name: 司法确认 is checked first, so a name containing
					// both phrases is marked as the application book, and an empty name falls to
					// OTHER.
					if(!StringUtils.isEmpty(suitAttachment.getFileName()) && suitAttachment.getFileName().contains("司法确认")) {
						itemMaterial.setSign(DocumentEvidenceTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name());
					} else if(!StringUtils.isEmpty(suitAttachment.getFileName()) && suitAttachment.getFileName().contains("调解协议")){
						itemMaterial.setSign(DocumentEvidenceTypeEnum.MEDIATION_BOOK.name());							
					} else {
						itemMaterial.setSign(DocumentEvidenceTypeEnum.OTHER.name());
					}
					attachmentList.add(itemMaterial);
				}
				
			}

			return attachmentList;
		}
	}
}
