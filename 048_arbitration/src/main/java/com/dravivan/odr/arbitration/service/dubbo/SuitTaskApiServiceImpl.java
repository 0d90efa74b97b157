/*
 * Pushes arbitration suits to the Huayu court system in stages through scheduled Dubbo task
 * methods. Each method takes a capped batch of suits at one SuitStatusEnum stage, calls the
 * matching Huayu service, and moves the suit to the next stage. The stages run in order: case info
 * for INIT suits, then parties, agents, delivery addresses and attachments, then submission, then
 * polling Huayu for the court's decision. Batches come from listSuitByStatus. Any exception for a
 * suit is logged and passed to syncFailed, so the rest of the batch still runs.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.SuitTaskApi;
import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.common.utils.IdCardUtil;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;
import com.dravivan.odr.arbitration.dao.mapper.SuitAttachmentMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitUserMapper;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuAgentDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuChildTableDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuMaterialDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuPartyDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetCaseIdRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSaveMaterialRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSubmitCaseRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.CaseDetailResponseDTO;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.EnterprisesNatureEnums;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.producer.DynamicRemindProducer;
import com.dravivan.odr.arbitration.service.mybatis.SuitService;
import com.dravivan.odr.arbitration.service.mybatis.SuitSyncService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuAgentService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuChildTableService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuMaterialService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuPartyService;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.referee.dto.requestdto.PersonRedRemindRequestDTO;
import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 立案实现
 *
 */
@Service
public class SuitTaskApiServiceImpl implements SuitTaskApi {

	private static final Logger log = LoggerFactory.getLogger(SuitTaskApiServiceImpl.class);

    /**
     * 每次从数据库取值，任务处理限制在10个
     */
    private static final int TASK_LIMIT_SIZE = 10;

    /**
     * 任务重试执行时常间隔，单位 minute, 半小时
     */
    private static final int SYNC_RETRY_INTERVAL_MINUTES = 30;

    @Resource
    private HuayuAgentService huayuAgentService;

    @Resource
    private HuayuCaseService huayuCaseService;

    @Resource
    private HuayuPartyService huayuPartyService;

    @Resource
    private HuayuChildTableService huayuChildTableService;
    @Resource
    private HuayuMaterialService huayuMaterialService;
    @Resource
    private SuitMapper suitMapper;
    @Resource
    private DynamicRemindProducer dynamicRemindProducer;
    @Resource
    private SuitUserMapper suitUserMapper;
    @Resource
    private SuitSyncService suitSyncService;
    @Resource
    private SuitAttachmentMapper suitAttachmentMapper;

    @Resource
    private FileStorageApi fileStorageApi;
    @Resource
	private RedisService redisService;
    @Resource
    private SuitService suitService;

    @Override
    public DubboResult updateSuitStatusFromHuayu() {
        //1、查询出所有的提交给华宇的立案状态，
        // 根据立案id调用华宇的查询接口获取立案所处的状态，
        // 如果不等于本地的状态，则将更新立案表里结果为成功或者立案失败；
        // 如果等于原来的状态，则置为同步失败
        List<Suit> suitList = listSuitByStatus(SuitStatusEnum.PROCESSING_SUBMIT);
        // Each suit is polled on its own; a failure for one suit is caught below and does not stop
        // the others.
        for (Suit suit : suitList) {
            try {
                // The remote id stored locally is passed as its string form, and a null detail is
                // turned into an exception so it reaches the catch.
                CaseDetailResponseDTO caseDetail = huayuCaseService.caseDetail(String.valueOf(suit.getThirdSuitId()));
                AssertUtils.assertNotNull(caseDetail,APIResultCodeEnums.UNEXCEPTED,"华宇返回案件详情为空");
                //2.根据提交案件返回状态进行判断
                if (!StringUtils.equals(suit.getThirdSuitStatus(), caseDetail.getCaseStatus())) {
                    //更新案件详情给本地,更新案件结果状态
                    //审判结果描述
                    suit.setThirdAuditResult(caseDetail.getAuditDetail());
                    //审判结果
                    suit.setThirdAuditStatus(caseDetail.getAuditResult());
                    //华宇案件状态
                    suit.setThirdSuitStatus(caseDetail.getCaseStatus());
                    // Remote status "2" keeps the suit in PROCESSING_SUBMIT so it is polled again,
                    // "5" marks it FAILED, and any other value marks it SUCCESS. A null status
                    // throws here and is handled by the catch.
                    switch (caseDetail.getCaseStatus()) {
                        case "2":
                            suit.setSuitStatus(SuitStatusEnum.PROCESSING_SUBMIT);
                            break;
                        case "5":
                            suit.setSuitStatus(SuitStatusEnum.FAILED);
                            break;
                        default:
                            suit.setSuitStatus(SuitStatusEnum.SUCCESS);
                            break;
                    }
					// The success outcome is set on the entity before the selective update, so it
					// is written in the same row update as the new statuses.
					suit.sync(true);
                    // The row count is checked so the red-dot reminder is sent only when a row was
                    // actually updated.
                    int flag = suitMapper.updateByPrimaryKeySelective(suit);
                    if (flag > 0) {
                        // 推送红点提醒
                        dynamicRemindProducer.personRedRemind(new PersonRedRemindRequestDTO(new Date(),suit.getUserId()));
                    }
                } else {
                    log.warn("华宇状态未变更，置为失败");
					// An unchanged remote status is recorded as a failed sync. The suit stays in
					// PROCESSING_SUBMIT.
					syncFailed(suit);
                }
            } catch (Exception e) {
                log.error("{} error ",JavaFileUtil.getMethodName(),e);
				syncFailed(suit);
            }
        }
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult submitCaseForHuayu() {
        // 1.查询出材料已同步、尚未提交给华宇的案件
        // 2.提交华宇成功，则更新为已提交案件

        List<Suit> suitList = listSuitByStatus(SuitStatusEnum.PROCESSING_ATTACHMENT);
        //1.循环获取数据
        for (Suit suit : suitList) {
            try {
                //提交华宇案件
                HuayuSubmitCaseRequestDTO dto = new HuayuSubmitCaseRequestDTO();
                //法院代码
                dto.setFy(suit.getCourtCode());
                //案件id
                dto.setId(suit.getThirdSuitId());
                //案件类型
                dto.setAjlb(suit.getCaseType());
                // A null Boolean here throws on unboxing and ends in the catch. A false result
                // leaves the suit untouched, so a later run retries it.
                Boolean submitResult = huayuCaseService.submitCase(dto, null);
                if (submitResult) {
					// The move is conditional on the suit still being in PROCESSING_ATTACHMENT. A
					// count of 0 means no row moved, and no reminder is sent.
					int flag = suitSyncService.update4Sync(suit.getId(), SuitStatusEnum.PROCESSING_ATTACHMENT, SuitStatusEnum.PROCESSING_SUBMIT);
					// 推送红点提醒
					if (flag > 0) {
						dynamicRemindProducer.personRedRemind(new PersonRedRemindRequestDTO(new Date(),suit.getUserId()));
					}
                }
            } catch (Exception e) {
                log.error("{} error ",JavaFileUtil.getMethodName(),e);
                syncFailed(suit);
            }
        }
        return DubboResultBuilder.success();
    }

    /**
     * 保存当事人
     */
    @Override
    public DubboResult<Boolean> pushPartyInfo() {
		//1.查询出案件基础信息已同步的案件
		List<Suit> suitList = listSuitByStatus(SuitStatusEnum.PROCESSING_CASE);

		for (Suit suit : suitList) {
			try {
				// 查询所有待同步的申请人
				List<SuitUser> parts = Lists.newArrayList();
				// Only applicants still in INIT sync status are selected, so parties already
				// pushed are not sent twice.
				SuitUser record = new SuitUser();
				record.setUserSyncStatus(HuayuSyncStatusEnums.INIT);
				record.setSuitUserType(SuitUserTypeEnums.APPLICANT);
				Long suitId = suit.getId();
				record.setSuitId(suitId);
				List<SuitUser> applicants = suitUserMapper.select(record);
				if (!CollectionUtils.isEmpty(applicants)) {
					parts.addAll(applicants);
				}

				//2.第二步 查询所有待同步的被申请人
				SuitUser respondentRecord = new SuitUser();
				respondentRecord.setUserSyncStatus(HuayuSyncStatusEnums.INIT);
				respondentRecord.setSuitUserType(SuitUserTypeEnums.RESPONDENT);
				respondentRecord.setSuitId(suitId);
				List<SuitUser> respondents = suitUserMapper.select(respondentRecord);
				if (!CollectionUtils.isEmpty(respondents)) {
					parts.addAll(respondents);
				}
				String caseType = suit.getCaseType();
				// The suit moves to PROCESSING_PARTY only when a run finds no pending applicants
				// or respondents. A run that pushes parties leaves the stage change to a later
				// run.
				if(parts.size() == 0) {
					// 需要直接更新到下个状态
					suitSyncService.update4Sync(suitId, SuitStatusEnum.PROCESSING_CASE, SuitStatusEnum.PROCESSING_PARTY);
					continue;
				}
				// If one party fails, the loop stops at that party. Parties already recorded keep
				// their remote ids, and the remaining ones are retried on a later run.
				for (SuitUser suitUser : parts) {
					//3.推送当事人，返回id为空则失败，否则用返回的id更新本地
					HuayuPartyDTO requestDTO =  transferPartyDTO(suit.getThirdSuitId(), suitUser, caseType);
					postHuayuAddParty(requestDTO, suitUser);
				}
			} catch (Exception e) {
				log.error("{} error ",JavaFileUtil.getMethodName(),e);
				syncFailed(suit);
			}
		}
		return DubboResultBuilder.success(true);
    }

	private void postHuayuAddParty(HuayuPartyDTO requestDTO, SuitUser suitUser) {
		// The returned id must have text. A blank id throws before the local row is updated, so
		// the party stays pending.
		String partyId = huayuPartyService.getPartyId(requestDTO);
		AssertUtils.assertHasText(partyId, APIResultCodeEnums.UNEXCEPTED, "同步当事人失败，返回当事人id为空");
		suitSyncService.updateUserSyncStatusAndAddPartyId(suitUser.getId(), partyId);
	}

	private HuayuPartyDTO transferPartyDTO(String thirdSuitId, SuitUser suitUser, String caseType) {
		HuayuPartyDTO dto = new HuayuPartyDTO();
		dto.setCaseid(thirdSuitId);
		dto.setCaseType(caseType);
		// The user type, party role and sex are read without null checks. A missing value throws,
		// and pushPartyInfo marks the suit failed.
		dto.setType(suitUser.getUserType().getCode());
		dto.setStatus(suitUser.getSuitUserType().getCode());
		dto.setName(suitUser.getName());
		// The age is derived only from a non-blank ID card number. Any other certificate type
		// falls back to the fixed value below.
		if (suitUser.getCertificateType() == CertificateTypeEnums.ID_CARD && StringUtils.isNotBlank(suitUser.getCertificateNo())) {
			dto.setAge(IdCardUtil.getAgeByIdCard(suitUser.getCertificateNo()));
		}else{
			// 防止为空导致接口校验不通过
			dto.setAge("1");
		}
		dto.setSex(suitUser.getSex().getCode());
		// The certificate type may be null; it is then sent as null rather than failing.
		dto.setZjlx(null == suitUser.getCertificateType() ? null : suitUser.getCertificateType().getCode());
		dto.setZjhm(suitUser.getCertificateNo());
		// The organisation's legal representative fills both the legal-person field and the
		// main-person field.
		dto.setLegalPerson(suitUser.getOrgLegalRepresentative());
		dto.setPhone(suitUser.getMobilePhone());
		dto.setTelephone(suitUser.getContactPhone());
		dto.setAddress(suitUser.getPermanentAddress());
		dto.setRegNumber(suitUser.getOrgRegisterNo());
		dto.setOrgCode(suitUser.getOrgCode());
		dto.setMainPerson(suitUser.getOrgLegalRepresentative());
		if (StringUtils.isNotBlank(suitUser.getOrgType())) {
			// The stored organisation type must be an exact EnterprisesNatureEnums constant name.
			// An unknown name makes valueOf throw IllegalArgumentException.
			dto.setCompanyType(EnterprisesNatureEnums.valueOf(suitUser.getOrgType()).getCode());
		}
		return dto;
	}

    /**
     * 保存当事人下的代理人
     */
    @Override
    public DubboResult<Boolean> pushAgentInfo() {
		// 1.查询出当事人已同步的案件
		List<Suit> suitList = listSuitByStatus(SuitStatusEnum.PROCESSING_PARTY);

		for (Suit suit : suitList) {
			try {
				// Each returned row already holds the agent fields for Huayu. Its id identifies
				// the local suit-user row that gets the remote id.
				List<HuayuAgentDTO> select = suitUserMapper.selectHuayuAgentDTO(suit.getId());
				long suitId = suit.getId();
				// With no agent rows the suit moves straight to PROCESSING_AGENT. Otherwise it
				// stays at PROCESSING_PARTY after this run.
				if(select.size() == 0) {
					// 需要直接更新到下个状态
					suitSyncService.update4Sync(suitId, SuitStatusEnum.PROCESSING_PARTY, SuitStatusEnum.PROCESSING_AGENT);
					continue;
				}
				for (HuayuAgentDTO bean : select) {
					postHuayuAddAgent(bean);
				}
			} catch (Exception e) {
				log.error("pushAgentInfo failed,suit id:{}", suit.getId(), e);
				syncFailed(suit);
			}
		}
		return DubboResultBuilder.success(true);
    }

    /**
     * 调案件基础信息接口
     */
    @Override
    public DubboResult<Boolean> syncCaseInfo() {
        // 1.查询出初始状态的案件
        List<Suit> list = listSuitByStatus(SuitStatusEnum.INIT);
        for (Suit suit : list) {
            try {
                // The request is built from the whole suit entity.
                HuayuGetCaseIdRequestDTO reqDTO = new HuayuGetCaseIdRequestDTO(suit);
                String caseId = huayuCaseService.getCaseId(reqDTO, null);
				// A blank case id throws here, so syncCaseInfo only receives a non-empty remote id
				// to save.
				AssertUtils.assertHasText(caseId,APIResultCodeEnums.UNEXCEPTED,"同步华宇返回案件id为空");
				suitSyncService.syncCaseInfo(suit.getId(), caseId);
            } catch (Exception e) {
				log.error("sync case info failed,suit id:{}",suit.getId(), e);
				syncFailed(suit);
            }
        }
        return DubboResultBuilder.success(true);
    }

	/**
	 * 按状态查询案件
	 * @param suitStatus
	 * @return
	 */
	private List<Suit> listSuitByStatus(SuitStatusEnum suitStatus) {
    	// Most tasks use the default batch size of 10 suits per run.
    	return listSuitByStatus(suitStatus, TASK_LIMIT_SIZE);
	}

	/**
	 * 按状态查询限定数量案件
	 * @param suitStatus
	 * @param limitSize
	 * @return
	 */
	private List<Suit> listSuitByStatus(SuitStatusEnum suitStatus, int limitSize) {
		// The cutoff is 30 minutes before now; for example, a run at 10:40 passes 10:10. The
		// mapper receives it along with the status and limit.
		Date beforeTime = Java8DateUtils.getDate(LocalDateTime.now().minusMinutes(SYNC_RETRY_INTERVAL_MINUTES));
		return suitMapper.selectBySuitStatusWithSize(suitStatus, null, beforeTime, limitSize);
	}

	@Override
	public DubboResult addDocAddressForHuayu() {
		// 1.查询出代理人已同步的案件，推送送达地址
		List<Suit> suitList = listSuitByStatus(SuitStatusEnum.PROCESSING_AGENT);
		for (Suit suit : suitList) {
			try {
				// Only users whose delivery address is still in INIT state are fetched. Users
				// marked SUCCESS on an earlier, partly failed run are therefore not resent.
				List<SuitUser> suitUserList = suitUserMapper.getWaitDocAddress(suit.getId(), HuayuSyncStatusEnums.INIT.name());
				for (SuitUser suitUser : suitUserList) {
					HuayuChildTableDTO tableDTO = new HuayuChildTableDTO();
					tableDTO.setAddress(suitUser.getDocAddress());
					tableDTO.setPhone(suitUser.getMobilePhone());
					tableDTO.setName(suitUser.getName());
					tableDTO.setFk(suit.getThirdSuitId());
					// Each address is linked to the remote case through the fk field, set from the
					// suit's Huayu case id.
					String thirdDocAddressId = huayuChildTableService.addChildTable("1", tableDTO);
					AssertUtils.assertHasText(thirdDocAddressId, APIResultCodeEnums.UNEXCEPTED, "同步送达地址返回id为空");
					suitUser.setDocAddressSyncStatus(HuayuSyncStatusEnums.SUCCESS);
					suitUser.setThirdDocAddressId(thirdDocAddressId);
					suitUserMapper.updateByPrimaryKeySelective(suitUser);
				}
				// The suit moves on only after every user was marked SUCCESS; a blank id throws first.
				suitMapper.update4Sync(suit.getId(),SuitStatusEnum.PROCESSING_AGENT,SuitStatusEnum.PROCESSING_CHILD_TABLE);
			} catch (Exception e) {
				log.error("{} error ",JavaFileUtil.getMethodName(),e);
				syncFailed(suit);
			}
		}
		return DubboResultBuilder.success();
	}

	/**
	 * 更新状态失败，并持久化到数据库
	 *
	 * @param suit
	 */
	private void syncFailed(Suit suit) {
		// The failed outcome is set on the in-memory suit, and the selective update then writes it
		// together with any other non-null fields.
		suit.sync(false);
		suitMapper.updateByPrimaryKeySelective(suit);
	}

	private void postHuayuAddAgent(HuayuAgentDTO bean) {
		// Agents are recorded through the same update method used for parties, keyed by the agent
		// row's numeric id. A non-numeric id makes Long.valueOf throw.
		String agentIdFromHuayu = huayuAgentService.addAgent(bean);
		AssertUtils.assertHasText(agentIdFromHuayu, APIResultCodeEnums.UNEXCEPTED, "同步代理人失败，返回代理人id为空");
		suitSyncService.updateUserSyncStatusAndAddPartyId(Long.valueOf(bean.getId()), agentIdFromHuayu);
    }

	/**
	 * 定时更新法院信息,案件类型,证件类型,材料分类
	 */
	@Override
	public DubboResult<Boolean> getSuitBaseInfo() {
		log.info("=====>定时更新法院信息,案件类型,证件类型,材料分类 START<=====");
		// The base data comes from SuitService and is written to Redis under the SUITBASEINFO key,
		// overwriting the previous entry on each run.
		SuitBaseInfoResponseDTO suitBaseInfo = suitService.getSuitBaseInfo();
		redisService.set(ArbitrationEnums.SUITBASEINFO,"",suitBaseInfo);
		log.info("=====>定时更新法院信息,案件类型,证件类型,材料分类  END  <=====");
		return DubboResultBuilder.success(true);
	}

	@Override
	public DubboResult<Boolean> syncAttachmentInfo() {
		// 1.查询出一个状态为PROCESSING_CHILD_TABLE的案件
		List<Suit> list = listSuitByStatus(SuitStatusEnum.PROCESSING_CHILD_TABLE, 1);
		Suit suit = CollectionUtils.isEmpty(list) ? null : list.get(0);

		if (suit == null) {
			return DubboResultBuilder.success(true);
		}

		List<SuitAttachment> attachments = suitAttachmentMapper.listBySuitId(suit.getId());

		// Only attachments already SAVED when read are counted. One handled in this pass counts on
		// a later run, e.g. two attachments, one SAVED and one CREATED, end this run at 1 of 2.
		int saved = 0;
		for (SuitAttachment attachment : attachments) {
			try {
				// Each attachment moves forward at most one step per run: INIT has its remote
				// material entry created, and CREATED has its file uploaded and saved.
				switch (attachment.getAttachmentSyncStatus()) {
					case SAVED:
						saved++;
						break;
					case INIT:
						HuayuMaterialDTO req = new HuayuMaterialDTO(suit.getThirdSuitId(), attachment);
						String materialId = huayuMaterialService.getMaterialId(req);
						AssertUtils.assertHasText(materialId,APIResultCodeEnums.UNEXCEPTED,"同步创建案件材料返回id为空");
						suitSyncService.syncCreateAttachmentInfo(attachment.getId(), materialId);
						break;
					case CREATED:
						// 获取文件字节码
						String fileId = attachment.getFileId();
						// The file bytes and stream come from file storage. If the result has no
						// data, the next line throws and the catch handles it.
						DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileId);
						FileInfoResponseDTO data = fileInfo.getData();
						// 调用文件上传接口
						String path = huayuMaterialService.uploadMaterialFile(data.getFileName(), data.getInputStream());
						AssertUtils.assertHasText(path,APIResultCodeEnums.UNEXCEPTED,"同步上传案件材料返回id为空");
						// 保存到华宇
						HuayuSaveMaterialRequestDTO saveDTO = new HuayuSaveMaterialRequestDTO(suit.getThirdSuitId(),
								attachment.getThirdCreateMaterialId(), attachment.getFileName(),
								path, data.getFileByte().length + " Byte");
						String saveMaterialId = huayuMaterialService.saveMaterial(saveDTO);
						AssertUtils.assertHasText(saveMaterialId,APIResultCodeEnums.UNEXCEPTED,"保存案件材料返回id为空");

						suitSyncService.syncSaveAttachmentInfo(attachment.getId(), saveMaterialId);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				log.error("sync attachement info failed,suit id:{}, attachment id:{}",suit.getId(), attachment.getId(), e);
				// The loop goes on to the next attachment after a failure, so syncFailed can run
				// more than once for the same suit in one run.
				syncFailed(suit);
			}
		}

		// 全部同步成功,更改案件状态为同步成功
		if (saved == attachments.size()) {
			log.info("suit id : {} , attachments all sync success, start to change suit status", suit.getId());
			suitSyncService.syncCompleteAttachmentInfo(suit.getId());
		}

		return DubboResultBuilder.success(true);
	}


}
