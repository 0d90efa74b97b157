/*
 * Records that a party to a document chose to sign offline, and lets a party reopen that choice.
 * offlineDocument loads the active document and the caller's personnel rows, splits them into own
 * rows and agent rows, and loads the principals those agents act for. It moves each group's open
 * confirm record to an offline status through updateConfirmStatus, which first filters repeats
 * with removeDubObj. It then picks one acting person, writes the document-level status and hands a
 * summary to processClerkBizInfo, which publishes it through the clerk producer. signAgainDocument
 * sets the caller's confirm record to SIGN_AGAIN, which is the only non-blank value
 * updateConfirmStatus here will overwrite.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.OfflineApi;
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
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.apache.dubbo.common.utils.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Service
public class OfflineApiServiceImpl implements OfflineApi {
	
	private static final Logger log = LoggerFactory.getLogger(OfflineApiServiceImpl.class);
	
	@Resource
	private DocumentService<Document> documentService;
	
	@Resource
	private DocPersonnelService<DocPersonnel> docPersonnelService;
	
	@Resource
	private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmService;
	
	/**
	 * Receives the summary built by processClerkBizInfo; it is the only outbound publish in this
	 * class.
	 */
	@Resource
	private ClerkBizInfoProducer clerkBizInfoProducerImpl;
	
	@Override
	@Transactional
	public DubboResult offlineDocument(@RequestParam(name="docId") Long docId,
			@RequestBody UserInfoReqDTO user) {
		// 线下签署
		log.info("RefuseApiServiceImpl.refuseDocument @docId {}, @userInfo {}", docId, user);
		Document doc = documentService.selectActiveDocument(docId);
		List<DocPersonnel> proList = docPersonnelService.getByDocIdAndUserId(docId, user.getUserId());
		AssertUtils.assertFalse(CollectionUtils.isEmpty(proList), DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");
		List<DocPersonnel> perUser = Lists.newArrayList();		// 本人
		List<DocPersonnel> perAgent = Lists.newArrayList(); 	// 律师
		List<DocPersonnel> perClient = Lists.newArrayList(); 	// 律师的委托人
		List<Long> perClientIds = Lists.newArrayList();			// 律师委托人的ID
		// A row with agentParentId above zero is the caller acting as agent for that parent row;
		// null, zero or a negative value means the caller acts for themselves. Example: rows
		// {agentParentId=null} and {agentParentId=40} give one own row, one agent row and
		// principal id 40.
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
			// Loads the principals' own rows so their confirm records get the agent status too,
			// even though the caller is not those users.
			List<DocPersonnel> clientInfos = docPersonnelService.getByIds(perClientIds);
			perClient.addAll(clientInfos);
		}
		log.info("RefuseApiServiceImpl.refuseDocument @perUser {}, @perAgent {}, @perClient {}", perUser, perAgent, perClient);
		List<DocWholeConfirm> allConfirmLst = Lists.newArrayList();
		// 更新用户确认发送状态
		List<DocWholeConfirm> userConfirmLst = updateConfirmStatus(doc, perUser, DocSignStatusEnum.SIGN_OFFLINE);
		// 更新用户(律师)确认发送状态
		List<DocWholeConfirm> agentConfirmLst = updateConfirmStatus(doc, perAgent, DocSignStatusEnum.SIGN_OFFLINE_AGENT);
		// 更新律师委托人确认发送状态
		List<DocWholeConfirm> clientConfirmLst = updateConfirmStatus(doc, perClient, DocSignStatusEnum.SIGN_OFFLINE_AGENT);
		// In the check below, a document that is not a record-clerk type must have had at least
		// one principal record changed whenever none of the caller's own records changed; changes
		// to agent rows alone do not satisfy it.
		log.info("RefuseApiServiceImpl.refuseDocument @userFlag {}, @agentFlag {}, @clientFlag {}", userConfirmLst, agentConfirmLst, clientConfirmLst);
		// 笔录书记类型，用户不存在也可以继续确认
		if (!DocumentTypeEnum.isRecordClerk(doc.getDocType()) && CollectionUtils.isEmpty(userConfirmLst)) {
			// 应该是存在委托人，否则接口参数错误，或文书已经被更新确认
			AssertUtils.assertTrue(!CollectionUtils.isEmpty(clientConfirmLst), DubboResultCodeEnums.PARAM_ERROR, 
					"文书的用户确认状态已设置");
		}
		// 取最近优先级，本人>律师>委托人
		DocPersonnel opPer = null;
		// Assigned in reverse priority so later lines win: with principal and own lists both
		// non-empty, opPer ends as perUser.get(0). The person taken is the first entry of its
		// group, not necessarily the one whose record changed.
		opPer = CollectionUtils.isEmpty(clientConfirmLst) ? opPer : perClient.get(0);
		opPer = CollectionUtils.isEmpty(agentConfirmLst) ? opPer : perAgent.get(0);
		opPer = CollectionUtils.isEmpty(userConfirmLst) ? opPer : perUser.get(0);
		// Reached with null only when no group changed anything, which for record-clerk documents
		// is the first place the call stops. The document then gets SIGN_OFFLINE only if neither
		// agent nor principal records changed; any change on the agent side gives
		// SIGN_OFFLINE_AGENT.
		AssertUtils.assertTrue(opPer != null, DubboResultCodeEnums.PARAM_ERROR, "文书的用户确认状态已设置");
		// 保存文书的用户确认发送状态
		Boolean effect = documentService.updateConfirm(doc, opPer, 
				CollectionUtils.isEmpty(agentConfirmLst) && CollectionUtils.isEmpty(clientConfirmLst) ? 
				DocSignStatusEnum.SIGN_OFFLINE : DocSignStatusEnum.SIGN_OFFLINE_AGENT);
		AssertUtils.assertTrue(effect, DubboResultCodeEnums.INTERNAL_ERROR, "更新文书发送状态失败");
		
		// 记录所有确认记录
		allConfirmLst.addAll(userConfirmLst);
		allConfirmLst.addAll(agentConfirmLst);
		allConfirmLst.addAll(clientConfirmLst);
		// 获取文书原始确认状态
		String docOriginConfirm = doc.getConfirm();
		// Runs after every status write, so the published summary lists exactly the records
		// changed in this call.
		processClerkBizInfo(doc, docOriginConfirm, opPer, allConfirmLst);
		return DubboResultBuilder.success();
	}

	/**
	 * Returns only the records it changed; a null or empty list of people gives an empty list,
	 * which offlineDocument reads as "nothing changed for this group". Each record is found by
	 * user, document id, object id and object type, and is overwritten only when its confirm is
	 * blank or SIGN_AGAIN, so a record already set to another value stays as it is.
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
			// 已经设置过确认意向的，不再变更，仅再次编辑的才能变更
			if (lwc != null && (StringUtils.isBlank(lwc.getConfirm()) || "SIGN_AGAIN".equals(lwc.getConfirm()))) {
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
		// The comparator returns 0 only for two rows with the same userId and caseUserType equal
		// ignoring case; the TreeSet leaves out a row when it meets such a match while placing it.
		// Every other pair compares as 1, and the result follows the set's order rather than the
		// input order.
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
		// Comma-joins the confirmUserId of each changed record in own, agent, principal order,
		// e.g. records for users 12, 15 and 31 give "12,15,31".
		String confirmIds = allConfirmLst.stream()
				.map(DocWholeConfirm::getConfirmUserId)
				.map(String::valueOf).collect(Collectors.joining(","));
		// Covers every personnel row of the document, not only the rows touched in this call.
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
		// The message status is SIGN_OFFLINE in every case, including calls that wrote
		// SIGN_OFFLINE_AGENT to the document.
		clerkBizInfoMqDTO.setDocSignStatus(DocSignStatusEnum.SIGN_OFFLINE.name());
		clerkBizInfoMqDTO.setClerkBizInfos(Lists.newArrayList(clerkBizInfo));
		// 发送MQ消息
		clerkBizInfoProducerImpl.processClerkBizInfo(clerkBizInfoMqDTO);
	}

	@Override
	public DubboResult signAgainDocument(
			@Valid @NotNull(message="文书ID参数为空") Long docId,
			@Valid @NotNull(message="用户ID参数为空") Long userId, String userName) {
		Document doc = documentService.selectActiveDocument(docId);
		List<DocPersonnel> proList = docPersonnelService.getByDocIdAndUserId(docId, userId);
		AssertUtils.assertFalse(CollectionUtils.isEmpty(proList), DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");
		Long objectId = doc.getObjectId();
		ObjectTypeEnum objectType = ObjectTypeEnum.valueOf(doc.getObjectType());
		DocWholeConfirm lwc = docWholeConfirmService.getConfirmUser(userId, docId, objectId, objectType);
		if (lwc != null) {
			DocPersonnel personnel = new DocPersonnel();
			personnel.setUserName(userName);
			Boolean effect = docWholeConfirmService.updateConfirm(lwc, personnel, DocSignStatusEnum.SIGN_AGAIN);
			AssertUtils.assertTrue(effect, DubboResultCodeEnums.INTERNAL_ERROR, "更新文书发送状态失败");
		}
		return DubboResultBuilder.success();
	}
	
}
