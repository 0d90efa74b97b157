/*
 * Records that a party refused delivery of a document. refuseDocument loads the active document
 * and the caller's personnel rows, splits them into own rows and agent rows, and loads the
 * principals the agents act for. It moves each group's blank confirm record to a refusal status
 * through updateConfirmStatus, which first filters repeats with removeDubObj. It then chooses one
 * acting person, writes the document-level status and passes a summary to processClerkBizInfo,
 * which publishes it through the clerk producer. A record whose confirm already holds any value,
 * SIGN_AGAIN included, is never changed here.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.RefuseApi;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.ClerkBizInfoDTO;
import com.dravivan.odr.document.dto.ClerkBizInfoMqDTO;
import com.dravivan.odr.document.dto.ClerkPersonnel;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.service.producer.ClerkBizInfoProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.dubbo.common.utils.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class RefuseApiServiceImpl implements RefuseApi {
	
	private static final Logger log = LoggerFactory.getLogger(RefuseApiServiceImpl.class);
	
	@Resource
	private DocumentService<Document> documentService;
	
	@Resource
	private DocPersonnelService<DocPersonnel> docPersonnelService;
	
	@Resource
	private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmService;
	
	/**
	 * Receives the summary built by processClerkBizInfo at the end of each successful refusal.
	 */
	@Resource
	private ClerkBizInfoProducer clerkBizInfoProducerImpl;
	
	@Override
	@Transactional
	public DubboResult refuseDocument(@RequestParam(name = "docId") Long docId,
			@RequestBody UserInfoReqDTO user) {
		// 拒绝送达
		log.info("RefuseApiServiceImpl.refuseDocument @docId {}, @userInfo {}", docId, user);
		Document doc = documentService.selectActiveDocument(docId);
		List<DocPersonnel> proList = docPersonnelService.getByDocIdAndUserId(docId, user.getUserId());
		AssertUtils.assertFalse(CollectionUtils.isEmpty(proList), DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");
		List<DocPersonnel> perUser = Lists.newArrayList();		// 本人
		List<DocPersonnel> perAgent = Lists.newArrayList(); 	// 律师
		List<DocPersonnel> perClient = Lists.newArrayList(); 	// 律师的委托人
		List<Long> perClientIds = Lists.newArrayList();			// 律师委托人的ID
		// agentParentId above zero marks the caller acting as agent and names the principal's row;
		// null or a value of zero or less marks an own row. Example: rows {agentParentId=null} and
		// {agentParentId=7} give one own row, one agent row and principal id 7.
		for (DocPersonnel personnel : proList) {
			if (null != personnel.getAgentParentId() && personnel.getAgentParentId() > 0) {
				// 律师身份
				perAgent.add(personnel);
				perClientIds.add(personnel.getAgentParentId());
				continue;
			}
			perUser.add(personnel);
		}
		// 组装律师职业的委托人信息
		if (!CollectionUtils.isEmpty(perClientIds)) {
			// The principals' rows are loaded so their blank confirm records are refused with
			// SIGN_NO_AGENT as well.
			List<DocPersonnel> clientInfos = docPersonnelService.getByIds(perClientIds);
			perClient.addAll(clientInfos);
		}
		log.info("RefuseApiServiceImpl.refuseDocument @perUser {}, @perAgent {}, @perClient {}", perUser, perAgent, perClient);
		List<DocWholeConfirm> allConfirmLst = Lists.newArrayList();
		// 更新用户确认发送状态
		List<DocWholeConfirm> userConfirmLst = updateConfirmStatus(doc, perUser, DocSignStatusEnum.SIGN_NO);
		// 更新用户(律师)确认发送状态
		List<DocWholeConfirm> agentConfirmLst = updateConfirmStatus(doc, perAgent, DocSignStatusEnum.SIGN_NO_AGENT);
		// 更新律师委托人确认发送状态
		List<DocWholeConfirm> clientConfirmLst = updateConfirmStatus(doc, perClient, DocSignStatusEnum.SIGN_NO_AGENT);
		// In the check below, outside record-clerk documents, if none of the caller's own records
		// changed, at least one principal record must have changed; agent-only changes fail it.
		log.info("RefuseApiServiceImpl.refuseDocument @userFlag {}, @agentFlag {}, @clientFlag {}", userConfirmLst, agentConfirmLst, clientConfirmLst);
		// 笔录书记类型，用户不存在也可以继续确认
		if (!DocumentTypeEnum.isRecordClerk(doc.getDocType()) && CollectionUtils.isEmpty(userConfirmLst)) {
			// 应该是存在委托人，否则接口参数错误，或文书已经被更新确认
			AssertUtils.assertTrue(!CollectionUtils.isEmpty(clientConfirmLst), DubboResultCodeEnums.PARAM_ERROR, 
					"文书的用户确认状态已设置");
		}
		// 取最近优先级，本人>律师>委托人
		DocPersonnel opPer = null;
		// Later lines override earlier ones, giving own > agent > principal: if only the agent and
		// principal lists changed, opPer is perAgent.get(0).
		opPer = CollectionUtils.isEmpty(clientConfirmLst) ? opPer : perClient.get(0);
		opPer = CollectionUtils.isEmpty(agentConfirmLst) ? opPer : perAgent.get(0);
		opPer = CollectionUtils.isEmpty(userConfirmLst) ? opPer : perUser.get(0);
		// opPer is null only when no group changed a record. The document then gets SIGN_NO when
		// neither agent nor principal records changed, otherwise SIGN_NO_AGENT.
		AssertUtils.assertTrue(opPer != null, DubboResultCodeEnums.PARAM_ERROR, "文书的用户确认状态已设置");
		// 保存文书的用户确认发送状态
		Boolean effect = documentService.updateConfirm(doc, opPer, 
				CollectionUtils.isEmpty(agentConfirmLst) && CollectionUtils.isEmpty(clientConfirmLst) ? 
				DocSignStatusEnum.SIGN_NO : DocSignStatusEnum.SIGN_NO_AGENT);
		AssertUtils.assertTrue(effect, DubboResultCodeEnums.INTERNAL_ERROR, "更新文书发送状态失败");
		
		// 记录所有确认记录
		allConfirmLst.addAll(userConfirmLst);
		allConfirmLst.addAll(agentConfirmLst);
		allConfirmLst.addAll(clientConfirmLst);
		// 获取文书原始确认状态
		String docOriginConfirm = doc.getConfirm();
		processClerkBizInfo(doc, docOriginConfirm, opPer, allConfirmLst);
		return DubboResultBuilder.success();
	}
	
	/**
	 * Returns the records it refused; a null or empty people list returns an empty list. A record
	 * is changed only when its confirm is blank, so a second refusal, or one after any earlier
	 * choice, leaves it untouched and adds nothing.
	 */
	private List<DocWholeConfirm> updateConfirmStatus(Document doc, List<DocPersonnel> docPerList,
			DocSignStatusEnum docConfirmStatus) {
		List<DocWholeConfirm> lwcs = Lists.newArrayList();
		if (CollectionUtils.isEmpty(docPerList)) {
			return lwcs;
		}
		Long docId = doc.getId();
		Long objectId = doc.getObjectId();
		ObjectTypeEnum objectType = ObjectTypeEnum.valueOf(doc.getObjectType());
		// 去重重复的信息
		docPerList = removeDubObj(docPerList);
		for (DocPersonnel personnel : docPerList) {
			DocWholeConfirm lwc = docWholeConfirmService.getConfirmUser(personnel.getUserId(), docId, objectId, objectType);
			// 已经设置过确认意向的，不再变更
			if (lwc != null && StringUtils.isBlank(lwc.getConfirm())) {
				Boolean effect = docWholeConfirmService.updateConfirm(lwc, personnel, docConfirmStatus);
				AssertUtils.assertTrue(effect, DubboResultCodeEnums.INTERNAL_ERROR, "更新文书发送状态失败");
				lwcs.add(lwc);
			}
		}
		return lwcs;
	}
	
	/**
	 * 去除重复的实例
	 * @param docPerList
	 * @return
	 */
	private List<DocPersonnel> removeDubObj(List<DocPersonnel> docPerList) {
		// Only rows with equal userId and caseUserType equal ignoring case compare as 0, so the
		// TreeSet leaves one of them out when it meets the match; all other pairs compare as 1 and
		// are kept.
		Set<DocPersonnel> userSet = new TreeSet<>((o1, o2) -> {
			// 同一用户同一角色视为重复
			if (o1.getUserId().compareTo(o2.getUserId()) == 0) {
				return o1.getCaseUserType().equalsIgnoreCase(o2.getCaseUserType()) ? 0 : 1;
			}
			return 1;
		});
		userSet.addAll(docPerList);
		return new ArrayList<DocPersonnel>(userSet);
	}
	
	/**
	 * 处理文书书记信息
	 * @param doc
	 * @param opPer
	 * @param allConfirmLst
	 */
	private void processClerkBizInfo(Document doc, String docOriginConfirm,
			DocPersonnel opPer, List<DocWholeConfirm> allConfirmLst) {
		// confirmIds joins the confirmUserId of the refused records with commas, e.g. "3,9" for
		// two records.
		String confirmIds = allConfirmLst.stream()
				.map(DocWholeConfirm::getConfirmUserId)
				.map(String::valueOf).collect(Collectors.joining(","));
		// Sends every personnel row of the document, including rows this call did not change.
		List<DocPersonnel> docPersonnelLst = docPersonnelService.getByDocId(doc.getId());
		List<ClerkPersonnel> clerkPersonnelLst = docPersonnelLst.stream().map(DocPersonnel::convertClerkPersonnel).collect(Collectors.toList());
		ClerkBizInfoDTO clerkBizInfo = new ClerkBizInfoDTO();
		clerkBizInfo.setBizId(doc.getObjectId());
		clerkBizInfo.setMeetId(doc.getMeetingId());
		clerkBizInfo.setDocId(doc.getId());
		clerkBizInfo.setDocType(doc.getDocType());
		clerkBizInfo.setDocName(doc.getDocName());
		clerkBizInfo.setUserId(opPer.getUserId());
		clerkBizInfo.setUserName(opPer.getUserName());
		clerkBizInfo.setUserType(opPer.getUserType());
		clerkBizInfo.setConfirmIds(confirmIds);
		clerkBizInfo.setClerkPersonnel(clerkPersonnelLst);
		clerkBizInfo.setDocOriginConfirm(docOriginConfirm);
		
		ClerkBizInfoMqDTO clerkBizInfoMqDTO = new ClerkBizInfoMqDTO();
		clerkBizInfoMqDTO.setCreateTime(new Date());
		// The message always carries SIGN_NO, even when the document was written with
		// SIGN_NO_AGENT.
		clerkBizInfoMqDTO.setDocSignStatus(DocSignStatusEnum.SIGN_NO.name());
		clerkBizInfoMqDTO.setClerkBizInfos(Lists.newArrayList(clerkBizInfo));
		// 发送MQ消息
		clerkBizInfoProducerImpl.processClerkBizInfo(clerkBizInfoMqDTO);
	}
	
}
