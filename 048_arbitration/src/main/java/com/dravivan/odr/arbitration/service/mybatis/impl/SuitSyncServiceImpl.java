/*
 * Moves suits, their attachments and their users forward through sync states, one step per method,
 * each in its own Spring transaction. The suit case step and both attachment steps first check
 * that the row exists and holds the expected status. They then pass the mapper both that expected
 * status and the next one. Attachments must go from INIT to CREATED before they can go to SAVED.
 * syncCompleteAttachmentInfo and update4Sync pass their statuses straight to the mapper without
 * reading the row first.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.dao.mapper.SuitAttachmentMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.service.mybatis.SuitSyncService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SuitSyncServiceImpl implements SuitSyncService {

	private static final Logger log = LoggerFactory.getLogger(SuitSyncServiceImpl.class);

	@Resource
	private SuitMapper suitMapper;
	
	@Resource
	private SuitAttachmentMapper suitAttachmentMapper;
	
	@Resource
	private SuitUserMapper suitUserMapper;


	@Override
	@Transactional(rollbackFor = Exception.class)
	public void syncCaseInfo(Long suitId, String caseId) {
		AssertUtils.assertNotNull(suitId, DubboResultCodeEnums.PARAM_ERROR, "{suit.notExists}");
		Suit suit = suitMapper.selectByPrimaryKey(suitId);
		AssertUtils.assertNotNull(suit, DubboResultCodeEnums.PARAM_ERROR, "{suit.notExists}");
		// Only a suit still in INIT may take a case id, so a repeated call for a suit already
		// moved to PROCESSING_CASE fails here.
		AssertUtils.assertTrue(suit.getSuitStatus()==SuitStatusEnum.INIT, DubboResultCodeEnums.PARAM_ERROR, "{suitStatusEnum.incorrect}");
		suitMapper.update4SyncCaseInfo(suitId, caseId, SuitStatusEnum.INIT, SuitStatusEnum.PROCESSING_CASE);
		log.info("suit sync case success suit id : {}, case id :{}", suit.getId(), caseId);
		
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void syncCreateAttachmentInfo(Long attachmentId, String createMaterialId) {
		validateAttachementSyncStatus(attachmentId,HuayuAttachmentSyncStatusEnums.INIT);
		
		suitAttachmentMapper.update4CreateSync(attachmentId, createMaterialId, HuayuAttachmentSyncStatusEnums.INIT, HuayuAttachmentSyncStatusEnums.CREATED);
	}

	/**
	 * Shared guard for both attachment steps. A null id or a missing row reports
	 * suitAttachment.notExists, and any status other than exceptStatus reports
	 * suitAttachmentStatus.incorrect.
	 */
	private void validateAttachementSyncStatus(Long attachmentId,HuayuAttachmentSyncStatusEnums exceptStatus) {
		AssertUtils.assertNotNull(attachmentId, DubboResultCodeEnums.PARAM_ERROR, "{suitAttachment.notExists}");
		SuitAttachment attachment = suitAttachmentMapper.selectByPrimaryKey(attachmentId);
		AssertUtils.assertNotNull(attachment, DubboResultCodeEnums.PARAM_ERROR, "{suitAttachment.notExists}");
		AssertUtils.assertTrue(attachment.getAttachmentSyncStatus()==exceptStatus, DubboResultCodeEnums.PARAM_ERROR, "{suitAttachmentStatus.incorrect}");
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void syncSaveAttachmentInfo(Long attachmentId, String saveMaterialId) {
		// Requires CREATED, so this step only succeeds after syncCreateAttachmentInfo has run for
		// the same attachment.
		validateAttachementSyncStatus(attachmentId,HuayuAttachmentSyncStatusEnums.CREATED);
		
		suitAttachmentMapper.update4SaveSync(attachmentId, saveMaterialId, HuayuAttachmentSyncStatusEnums.CREATED, HuayuAttachmentSyncStatusEnums.SAVED);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void syncCompleteAttachmentInfo(Long suitId) {
		// No existence or status check happens here. The expected PROCESSING_CHILD_TABLE and the
		// target PROCESSING_ATTACHMENT go straight to the mapper.
		suitMapper.update4Sync(suitId, SuitStatusEnum.PROCESSING_CHILD_TABLE, SuitStatusEnum.PROCESSING_ATTACHMENT);
		
	}

	@Override
	@Transactional
	public void updateUserSyncStatusAndAddPartyId(Long id, String partyId) {
		suitUserMapper.updateUserSyncStatusAndAddPartyId(id, partyId,HuayuSyncStatusEnums.SUCCESS);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public int update4Sync(Long id, SuitStatusEnum currentStatus, SuitStatusEnum nextStatus) {
		return suitMapper.update4Sync(id, currentStatus, nextStatus);
	}

}
