/*
 * Manages confirmation records (DocWholeConfirm rows) that tie users to documents, and decides
 * whether a user may sign a given document. judgeSignaturePermission is the main path. It loads
 * the user's own rows through the mapper and, through getClientConfirmByAgentAndSignStatus and
 * getClientIds, the rows of clients the user represents as a privileged agent. It then checks
 * either the user's own status (checkPerConfirm) or the clients' pending status
 * (checkPerCofirmAgent), and finally requires the document to have been sent. The remaining
 * methods are probe-entity queries, a confirm update, and thin mapper delegations.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.base.BaseServiceImpl;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.weekend.Fn;
import tk.mybatis.mapper.weekend.WeekendSqls;

@Service
public class DocWholeConfirmServiceImpl extends BaseServiceImpl<DocWholeConfirm>
		implements DocWholeConfirmService<DocWholeConfirm> {

	private static final Logger log = LoggerFactory.getLogger(DocWholeConfirmServiceImpl.class);

	@Resource
	private DocWholeConfirmMapper docWholeConfirmMapper;

	/**
	 * Resolves agent personnel rows to their clients, and supplies the agent's display name when a
	 * signature is made on a client's behalf.
	 */
	@Resource
	private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

	/**
	 * Builds on getConfirmUser, so a missing row fails there with SOURCE_NOT_FOUND; a row whose
	 * confirm field is already non-blank fails here with INTERNAL_ERROR, so only still-pending
	 * rows are returned.
	 */
	@Override
	public DocWholeConfirm getNeedConfirmUser(Long userId, Long docId, Long objectId, ObjectTypeEnum objectType) {
		DocWholeConfirm result = this.getConfirmUser(userId, docId, objectId, objectType);
		String userConfirmStatus = result.getConfirm();
		AssertUtils.assertTrue(StringUtils.isBlank(userConfirmStatus), DubboResultCodeEnums.INTERNAL_ERROR, "文书的用户确认状态已设置");

		return result;
	}

	/**
	 * Non-null fields of the probe entity become equality conditions for selectOne; leaving docId
	 * null matches the user's row on the object regardless of document. objectType must be
	 * non-null because its name() is taken.
	 */
	@Override
	public DocWholeConfirm getConfirmUser(Long userId, Long docId, Long objectId, ObjectTypeEnum objectType) {
		DocWholeConfirm entity = new DocWholeConfirm();
		if (Objects.nonNull(docId)) {
			entity.setDocId(docId);
		}
		entity.setObjectId(objectId);
		entity.setObjectType(objectType.name());
		entity.setConfirmUserId(userId);
		entity.setStatus(DocumentConst.INT_ZERO);

		DocWholeConfirm result = docWholeConfirmMapper.selectOne(entity);

		AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");

		return result;
	}

	/**
	 * Stamps the updater name, the confirm enum name and the current time onto the given entity
	 * before saving it; returns true when at least one row was affected.
	 */
	@Override
	public Boolean updateConfirm(DocWholeConfirm entity, DocPersonnel user, DocSignStatusEnum confirm) {

		entity.setUpdateUser(user.getUserName());
		entity.setConfirm(confirm.name());
		entity.setConfirmTime(new Date());
		int result = this.updateSelective(entity);

		return result > 0;
	}

	/**
	 * A userId that is null or 0 and a blank user type or sign status add no filter, while docId,
	 * bizId and bizType are always set on the probe.
	 */
	@Override
	public List<DocWholeConfirm> getConfirmInfoList(Long userId, Long bizId, String bizType, Long docId,
			String confirmUserType, String signStatus) {
		DocWholeConfirm entity = new DocWholeConfirm();
		entity.setDocId(docId);
		entity.setObjectId(bizId);
		entity.setObjectType(bizType);
		if (!ObjectUtils.isEmpty(userId) && (userId != 0)) {
			entity.setConfirmUserId(userId);
		}
		if (StringUtils.isNotBlank(confirmUserType)) {
			entity.setConfirmUserType(confirmUserType);
		}
		if (StringUtils.isNotBlank(signStatus)) {
			entity.setConfirm(signStatus);
		}
		entity.setStatus(StatusEnum.USED.getCode());
		return docWholeConfirmMapper.select(entity);
	}

	/**
	 * Returns the confirmation rows of the clients represented by agentId, or an empty list when
	 * getClientIds finds none. isSignStatusNull is unboxed, so it must not be null.
	 */
	@Override
	public List<DocWholeConfirm> getClientConfirmByAgentAndSignStatus(Long bizId, String bizType, Long docId,
			String docType, Long agentId, String agentType, String signStatus, Boolean isSignStatusNull) {
		List<DocWholeConfirm> resRecordLst = Lists.newArrayList();

		// Dissent records and commitment books are matched across the whole business object, so
		// docId is cleared for both the client lookup and the confirmation query.
		boolean isClerk = DocumentTypeEnum.DISSENT_RECORD.name().equals(docType)
				|| DocumentTypeEnum.COMMITMENT_BOOK.name().equals(docType);
		if (isClerk)
			docId = null;
		List<Long> userIds = getClientIds(bizId, docId, docType, agentId, agentType);
		if (!CollectionUtils.isEmpty(userIds)) {
			if (isSignStatusNull) { // 无确认结果时
				resRecordLst = docWholeConfirmMapper.getClerkConfirmByUserIdsAndSignStatus(bizId, docId, docType,
						userIds, signStatus);
			} else { // 有确认结果信息时
				resRecordLst = docWholeConfirmMapper.getClerkConfirmByUserIds(bizId, bizType, docId, docType, userIds,
						signStatus);
			}
		}
		log.info("[DocWholeConfirmServiceImpl.getClientConfirmByAgentAndSignStatus] @resRecordLst {}", resRecordLst);
		return resRecordLst;
	}

	/**
	 * Returns either the user's own stored row or, when acting for clients, a new PRIVILEGE_AGENT
	 * entity that is not persisted. For example, a user with no own rows who is agent for clients
	 * A (confirmed) and B (blank) passes through checkPerCofirmAgent, and the document must then
	 * be SEND_YES unless it is a private clerk record.
	 */
	@Override
	public DocWholeConfirm judgeSignaturePermission(Long userId, Document lawDocument) {

		Long bizId = lawDocument.getObjectId();
		String bizType = lawDocument.getObjectType();
		Long docId = lawDocument.getId();
		String docType = lawDocument.getDocType();
		String sendStatus = lawDocument.getSendStatus();
		String agentType = CaseUserTypeEnum.PRIVILEGE_AGENT.name();

		DocWholeConfirm docWholeConfirm = new DocWholeConfirm(userId, bizId, bizType, docId, null);
		List<DocWholeConfirm> perConfirmLst = docWholeConfirmMapper.select(docWholeConfirm);
		List<DocWholeConfirm> clientConfirmLst = this.getClientConfirmByAgentAndSignStatus(bizId, bizType, docId,
				docType, userId, agentType, null, false);
		log.info("[DocWholeConfirmServiceImpl.JudgeSignaturePermission] @perConfirmLst {} @clientConfirmLst {}",
				perConfirmLst, clientConfirmLst);

		// Rejects the user outright when they are neither a listed confirmer nor an agent of one.
		AssertUtils.assertFalse(
				CollectionUtils.isEmpty(perConfirmLst) && CollectionUtils.isEmpty(clientConfirmLst),
				DubboResultCodeEnums.PARAM_ERROR, "文书对于当前用户，不允许签名");

		DocWholeConfirm userConfirm;
		// Record-clerk types ignore agent relations; an empty own list is rejected inside
		// checkPerConfirm even if clients exist.
		if (DocumentTypeEnum.isRecordClerk(docType)) {
			userConfirm = checkPerConfirm(docType, perConfirmLst);
		} else {
			if (CollectionUtils.isEmpty(perConfirmLst) && !CollectionUtils.isEmpty(clientConfirmLst)) {
				// 仅作为代理人：按委托人的确认情况校验
				userConfirm = checkPerCofirmAgent(userId, docId, docType, clientConfirmLst);
			} else if (!CollectionUtils.isEmpty(perConfirmLst) && CollectionUtils.isEmpty(clientConfirmLst)) {
				// 处理正常签名的场景
				userConfirm = checkPerConfirm(docType, perConfirmLst);
			} else {
				// 既是签名人又是代理人：按本人确认状态决定校验方式
				userConfirm = perConfirmLst.get(0);
				// Someone who is both a confirmer and an agent is checked through their clients
				// when their own row is marked as agent-signed, and through their own row
				// otherwise.
				if (DocSignStatusEnum.isAgentSign(userConfirm.getConfirm())) {
					userConfirm = checkPerCofirmAgent(userId, docId, docType, clientConfirmLst);
				} else {
					userConfirm = checkPerConfirm(docType, perConfirmLst);
				}
			}
		}

		// 非调解员且非私有笔录时，文书需处于已发送状态
		if (!CaseUserTypeEnum.MEDIATOR.name().equals(userConfirm.getConfirmUserType())
				&& !DocumentTypeEnum.isPrivateClerk(docType)) {
			// The synthetic agent entity never has MEDIATOR as its type, so signing as an agent
			// always needs the sent status unless the document is a private clerk record.
			AssertUtils.assertTrue(DocSendStatusEnum.SEND_YES.name().equals(sendStatus),
					DubboResultCodeEnums.PARAM_ERROR, "文书状态为未发送，不允许签名");
		}

		return userConfirm;
	}

	/**
	 * Only the first row is examined. Each of the four completed statuses is rejected with its own
	 * message. Outside the Weitingshen app series, any other non-blank status is also rejected;
	 * inside it, such statuses pass. documentType must be a valid DocumentTypeEnum name, or
	 * valueOf throws.
	 */
	private DocWholeConfirm checkPerConfirm(String documentType, List<DocWholeConfirm> perConfirmLst) {
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(perConfirmLst), DubboResultCodeEnums.PARAM_ERROR,
				"文书对于当前用户，不允许签名");

		String documentName = WeitingshenUtil
				.individualizationDocumentTypeName(DocumentTypeEnum.valueOf(documentType));
		String agentConfirmStr = "您的代理人已同意并确认";
		// Commitment books and dissent records use a "sent by your agent" wording instead of
		// "agreed and confirmed".
		if (DocumentTypeEnum.COMMITMENT_BOOK.name().equals(documentType)
				|| DocumentTypeEnum.DISSENT_RECORD.name().equals(documentType)) {
			agentConfirmStr = "您的代理人已发送";
		}
		DocWholeConfirm userConfirm = perConfirmLst.get(0);
		String confirmStatus = userConfirm.getConfirm();
		AssertUtils.assertFalse(DocSignStatusEnum.SIGN_YES_AGENT.name().equals(confirmStatus),
				DubboResultCodeEnums.PARAM_ERROR, agentConfirmStr + documentName);
		AssertUtils.assertFalse(DocSignStatusEnum.SIGN_NO_AGENT.name().equals(confirmStatus),
				DubboResultCodeEnums.PARAM_ERROR, "您的代理人已拒绝" + documentName);
		AssertUtils.assertFalse(DocSignStatusEnum.SIGN_YES.name().equals(confirmStatus),
				DubboResultCodeEnums.PARAM_ERROR, "您已同意并确认" + documentName);
		AssertUtils.assertFalse(DocSignStatusEnum.SIGN_NO.name().equals(confirmStatus),
				DubboResultCodeEnums.PARAM_ERROR, "您已拒绝" + documentName);
		if (!WeitingshenUtil.isWeitingshenSeriesAppName()) {
			AssertUtils.assertTrue(StringUtils.isBlank(confirmStatus), DubboResultCodeEnums.PARAM_ERROR,
					"文书对于当前用户，不允许签名");
		}

		return userConfirm;
	}

	/**
	 * Passes as long as at least one client row still has a blank confirm; the returned entity
	 * carries only the user id, the PRIVILEGE_AGENT type and a name, which is empty when no
	 * personnel row matches.
	 */
	private DocWholeConfirm checkPerCofirmAgent(Long userId, Long docId, String documentType,
			List<DocWholeConfirm> confirmLst) {
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(confirmLst), DubboResultCodeEnums.PARAM_ERROR,
				"文书对于当前用户，不允许签名");

		String documentName = DocumentTypeEnum.valueOf(documentType).getName();
		String agentConfirmStr = "您的委托人已处理";
		if (DocumentTypeEnum.COMMITMENT_BOOK.name().equals(documentType)
				|| DocumentTypeEnum.DISSENT_RECORD.name().equals(documentType)) {
			agentConfirmStr = "您的委托人已发送";
		}
		List<DocWholeConfirm> confirmLstNew = confirmLst.stream().filter(user -> StringUtils.isBlank(user.getConfirm()))
				.collect(Collectors.toList());
		AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmLstNew), DubboResultCodeEnums.PARAM_ERROR,
				agentConfirmStr + documentName);

		List<DocPersonnel> agentInfos = docPersonnelServiceImpl.getByDocIdAndUserInfo(docId, userId,
				CaseUserTypeEnum.PRIVILEGE_AGENT.name());
		DocWholeConfirm userConfirm = new DocWholeConfirm();
		userConfirm.setConfirmUserId(userId);
		userConfirm.setConfirmUserType(CaseUserTypeEnum.PRIVILEGE_AGENT.name());
		userConfirm.setConfirmUserName(CollectionUtils.isEmpty(agentInfos) ? "" : agentInfos.get(0).getUserName());
		return userConfirm;
	}

	/**
	 * Never returns null: a null or empty mapper result becomes a fresh empty list.
	 */
	@Override
	public ArrayList<SignatureConfirmInfoResDTO> signatureConfirmInfo(SignatureConfirmInfoReqDTO dto) {
		ArrayList<SignatureConfirmInfoResDTO> list = docWholeConfirmMapper.signatureConfirmInfo(dto);
		return CollectionUtils.isEmpty(list) ? Lists.newArrayList() : list;
	}

	/**
	 * Filters on the USED status and the document id, ordered by ascending id so that rows come
	 * back in insertion order of their keys.
	 */
	@Override
	public List<DocWholeConfirm> getByDocId(Long docId) {

		List<DocWholeConfirm> result = this
				.selectByExample(new Example.Builder(DocWholeConfirm.class, false)
						.where(WeekendSqls
								.<DocWholeConfirm>custom().andEqualTo(BaseObject::getStatus, StatusEnum.USED.getCode())
								.andEqualTo(DocWholeConfirm::getDocId, docId))
						.orderByAsc("id").build());

		AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");

		return result;
	}

	/**
	 * Passes the caller's probe entity straight to select, so its non-null fields decide the
	 * filter.
	 */
	@Override
	public List<DocWholeConfirm> getMediationClerkConfirm(DocWholeConfirm lawWholeConfirm) {
		return docWholeConfirmMapper.select(lawWholeConfirm);
	}

	/**
	 * Requires a positive bizId and a non-blank docType. It finds the agent's personnel rows and
	 * keeps those with a docId and a positive agentParentId; those parent ids are personnel row
	 * ids, resolved via getByIds to the clients' user ids. Returns null rather than an empty list
	 * when nothing is found.
	 */
	private List<Long> getClientIds(Long bizId, Long docId, String docType, Long agentId, String agentType) {
		List<Long> userIds = null;
		AssertUtils.assertTrue(null != bizId && bizId > 0, DubboResultCodeEnums.PARAM_ERROR, "业务主体ID参数为空");
		AssertUtils.assertTrue(StringUtils.isNoneBlank(docType), DubboResultCodeEnums.PARAM_ERROR, "文书类型空");

		List<DocPersonnel> agentInfos = docPersonnelServiceImpl.getByDocIdAndUserInfo(bizId, docId, docType, agentId,
				null, agentType);
		log.info("[DocWholeConfirmServiceImpl.getClientIds] @agentInfos {}", agentInfos);
		if (!CollectionUtils.isEmpty(agentInfos)) {
			agentInfos = agentInfos.stream()
					.filter(o -> null != o.getDocId() && null != o.getAgentParentId() && o.getAgentParentId() > 0)
					.collect(Collectors.toList());
		}
		if (!CollectionUtils.isEmpty(agentInfos)) {
			List<Long> ids = agentInfos.stream().map(DocPersonnel::getAgentParentId).collect(Collectors.toList());
			List<DocPersonnel> clientInfos = docPersonnelServiceImpl.getByIds(ids);
			if (!CollectionUtils.isEmpty(clientInfos)) {
				userIds = clientInfos.stream().map(DocPersonnel::getUserId).collect(Collectors.toList());
			}
		}
		log.info("[DocWholeConfirmServiceImpl.getClientIds] @userIds {}", userIds);
		return userIds;
	}

	@Override
	public ArrayList<DocWholeConfirmResDTO> queryBilu(Long meetId, Long userId, Long docId) {
		return docWholeConfirmMapper.queryBilu(meetId, userId, docId);
	}

	/**
	 * Unlike the entity overload, this sets no updater or time and writes whatever the DTO already
	 * holds.
	 */
	@Override
	public void updateConfirm(DocWholeConfirmResDTO ss) {
		docWholeConfirmMapper.updateConfirm(ss);
	}

	@Override
	public DocWholeConfirmResDTO queryR(DocWholeConfirmResDTO ss) {
		return docWholeConfirmMapper.queryR(ss);
	}

	/**
	 * Delegates directly to the mapper; any shaping of the result happens in its query.
	 */
	@Override
	public DocWholeConfirmResDTO queryState(Long docId) {
		return docWholeConfirmMapper.queryState(docId);
	}
}
