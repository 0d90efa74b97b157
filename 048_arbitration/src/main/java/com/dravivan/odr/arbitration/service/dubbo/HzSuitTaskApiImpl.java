/*
 * Moves suits through a staged filing flow with a third-party court system, where each scheduled
 * method handles one stage and hands suits to the next through the status fields it writes. A suit
 * in INIT gets a registration id and moves to PROCESSING_CASE, INIT attachments are fetched from
 * file storage, uploaded and marked SAVED, and the parties of PROCESSING_CASE suits are submitted
 * and marked SUCCESS. PROCESSING_CASE suits with no INIT attachments left are submitted and move
 * to PROCESSING_SUBMIT, which are then polled until their third-party status changes. The suit
 * stages read at most TASK_LIMIT_SIZE suits per run, and items left unchanged are picked up again
 * on a later run.
 */
package com.dravivan.odr.arbitration.service.dubbo;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.arbitration.api.HzSuitTaskApi;
import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.HuayuSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.HzCaseStatusEnums;
import com.dravivan.odr.arbitration.common.utils.FileUtils;
import com.dravivan.odr.arbitration.dao.mapper.SuitAttachmentMapper;
import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.entity.Court;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.domain.third.hz.dto.HzThirdCaseDto;
import com.dravivan.odr.arbitration.dto.UploadInfoDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.arbitration.service.backend.referee.MediationInfoDubboService;
import com.dravivan.odr.arbitration.service.backend.referee.RefereeWriteDubboService;
import com.dravivan.odr.arbitration.service.mybatis.CourtService;
import com.dravivan.odr.arbitration.service.mybatis.SuitAttachmentService;
import com.dravivan.odr.arbitration.service.mybatis.SuitService;
import com.dravivan.odr.arbitration.service.mybatis.SuitUserService;
import com.dravivan.odr.arbitration.service.third.hzgaoyuan.HzSuitService;
import com.dravivan.odr.arbitration.service.third.hzgaoyuan.HzSuitUtil;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateSuitNoRequestDTO;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 诉讼同步高院定时任务dubbo服务实现类
 *
 */
@Service
public class HzSuitTaskApiImpl implements HzSuitTaskApi {

  private static final Logger log = LoggerFactory.getLogger(HzSuitTaskApiImpl.class);

  //每次任务限制大小
  private static final int TASK_LIMIT_SIZE = 10;

  @Resource
  private SuitService<Suit> suitService;

  @Resource
  private HzSuitUtil hzSuitUtil;

  /**
   * Writes every suit status change in this class, through syncUpdateSuit when filing and
   * syncUpdateSuitThird when polling.
   */
  @Resource
  private HzSuitService scavengerSuitService;

  @Resource
  private SuitAttachmentMapper suitAttachmentMapper;

  @Resource
  private SuitAttachmentService<SuitAttachment> suitAttachmentService;

  @Resource
  private FileStorageApi fileStorageApi;

  @Resource
  private SuitUserService<SuitUser> suitUserService;

  @Resource
  private MediationInfoDubboService mediationInfoDubboService;

  @Resource
  private RefereeWriteDubboService refereeWriteDubboService;

  @Resource
  private CourtService courtService;

  /**
   * 获取诉讼唯一id
   *
   */
  @Override
  public DubboResult<Boolean> getSuitProNextVal() {
    log.info("第三方获取申请id开始");

    // At most 10 INIT suits per run, and one registration id is requested per suit.
    List<Suit> suitList = suitService.listSuitByStatus(SuitStatusEnum.INIT, TASK_LIMIT_SIZE);

    for (Suit suit : suitList) {
      try {

        //第三方获取立案申请id
        String id = hzSuitUtil.getRegisterId();

        // A null id leaves the suit in INIT, so the next run requests an id for it again.
        if (Objects.isNull(id)) {
          log.info("第三方获取申请id为空");
          continue;
        }
        //更新第三方ID状态
        scavengerSuitService.syncUpdateSuit(SuitStatusEnum.PROCESSING_CASE, id, suit.getId(), null, null);
      } catch (Exception e) {
        // The catch is inside the loop, so one failing suit does not stop the rest of the batch.
        log.error("诉讼获取立案申请id异常", e);
      }
    }
    // The result is true even when every suit failed, so callers cannot tell from it how many
    // suits advanced.
    return DubboResultBuilder.success(true);
  }

  /**
   * 获取材料信息
   *
   */
  @Override
  public DubboResult<Boolean> suitUpload() {

    log.info("获取材料信息开始");
    // This query passes no TASK_LIMIT_SIZE, so all INIT attachments that it returns are handled in
    // one run.
    List<SuitAttachment> listAtt = suitAttachmentService.querySyncStatus(HuayuAttachmentSyncStatusEnums.INIT.name(), null);

    for (SuitAttachment suitAttachment : listAtt) {
      try {
        //根据fileid查询下载到的文件内容
        String fileId = suitAttachment.getFileId();

        DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileId);

        FileInfoResponseDTO data = fileInfo.getData();
        // If getData() returns null, this line throws a NullPointerException, and the catch below
        // logs it and moves on to the next attachment.
        File file = FileUtils.getFile(data.getFileByte(), suitAttachment.getFileId());

        //获取文件上传过程中的标识
        UploadInfoDTO uploadInfoDT = hzSuitUtil.getUpload(file);

        // Without an alikey the attachment stays INIT, and any INIT attachment makes suitCommit
        // skip its suit.
        if (Objects.isNull(uploadInfoDT) || Objects.isNull(uploadInfoDT.getAlikey())) {
          log.info("第三方文件信息为空");
          continue;
        }
        //更改上传状态
        suitAttachmentService.updateAttacment(suitAttachment.getId(), uploadInfoDT, HuayuAttachmentSyncStatusEnums.SAVED);
      } catch (Exception e) {
        log.error("诉讼上传材料第三方异常", e);
      }
    }
    return DubboResultBuilder.success(true);
  }

  /**
   * 提交当事人信息
   *
   */
  @Override
  public DubboResult<Boolean> suitUserCommit() {

    log.info("查询已经提交过第三方数据");
    // This is the same PROCESSING_CASE selection that suitCommit reads, so both stages can act on
    // a suit in the same run.
    List<Suit> suitList = suitService.listSuitByStatus(SuitStatusEnum.PROCESSING_CASE, TASK_LIMIT_SIZE);

    for (Suit suit : suitList) {
      try {
        List<SuitUser> queryUserList = suitUserService.queryUserList(suit.getId(), null, HuayuSyncStatusEnums.INIT.name());
        // An empty list means this suit has no party still in INIT, so nothing is sent for it.
        if (queryUserList.size() == 0) {
          log.info("查询诉讼用户信息为空");
          continue;
        }
        // The filter drops null users before their ids are taken, so the ids marked SUCCESS match
        // the users that were submitted.
        List<Long> userIds = queryUserList.stream().filter(id -> id != null).map(BaseObject::getId).collect(Collectors.toList());
        Boolean flag = hzSuitUtil.insertLsfwptLasqDsr(suit.getThirdSuitId(), queryUserList);

        // A false result leaves the users in INIT for the next run, and a null Boolean would throw
        // on unboxing and be caught below.
        if (flag) {
          //修改同步状态
          suitUserService.updateListUserSuit(userIds, HuayuSyncStatusEnums.SUCCESS.name());
        }
      } catch (Exception e) {
        log.error("诉讼提交当事人信息异常", e);
      }
    }
    return DubboResultBuilder.success(true);
  }

  /**
   * 诉讼立案提交
   *
   */
  @Override
  public DubboResult<Boolean> suitCommit() {
    try {
      log.info("查询诉讼已经申请第三方id");
      //先查询是否提交过第三方数据
      List<Suit> suitList = suitService.listSuitByStatus(SuitStatusEnum.PROCESSING_CASE, TASK_LIMIT_SIZE);

      for (Suit suit : suitList) {
        SuitUser suitUser = null;

        List<SuitAttachment> attachmentList = suitAttachmentService.querySyncStatus(HuayuAttachmentSyncStatusEnums.SAVED.name(), suit.getId());
        // Despite its name, saveList holds the attachments still in INIT, meaning not yet
        // uploaded.
        List<SuitAttachment> saveList = suitAttachmentService.querySyncStatus(HuayuAttachmentSyncStatusEnums.INIT.name(), suit.getId());

        if (saveList.size() > 0) {
          log.info("材料未上传成功");
          continue;
        }
        //设置法院名称
        Court court = (Court) courtService.getCourt(suit.getCourtCode());
        if (Objects.nonNull(court)) {
          suit.setCourtName(court.getRemark());
        }

        //第三方提交数据
        Boolean flag = hzSuitUtil.insertLsfwptLasq(suit.getThirdSuitId(), suit, attachmentList, suitUser);
        // On false the suit stays PROCESSING_CASE and is submitted again on a later run.
        if (flag) {
          //更改状态
          scavengerSuitService.syncUpdateSuit(SuitStatusEnum.PROCESSING_SUBMIT, suit.getThirdSuitId(), suit.getId(), HzCaseStatusEnums.NEW_CASE_COMMIT.getCode(), HzCaseStatusEnums.NEW_CASE_COMMIT.getName());
        }
      }
    } catch (Exception e) {
      log.error("提交诉讼信息异常<getSuitCommit>", e);
    }
    return DubboResultBuilder.success(true);
  }

  /**
   * 组装数据
   *
   */
  private SuitUser setSuitUser(MediationCasePersonnelDTO dto) {
    SuitUser suitUser = new SuitUser();
    suitUser.setUserType(UserTypeEnums.valueOf(dto.getUserType()));
    suitUser.setCertificateNo(dto.getIdCard());
    return suitUser;
  }

  /**
   * 查询案件提交高院更新状态
   *
   */
  @Override
  public DubboResult<Boolean> suitUpdateStatus() {

    log.info("查询案件提交高院更新状态");
    List<Suit> suitList = suitService.listSuitByStatus(SuitStatusEnum.PROCESSING_SUBMIT, TASK_LIMIT_SIZE);

    // This loop has no try, so an exception from any call here ends the method and leaves the
    // remaining suits for a later run.
    for (Suit suit : suitList) {

      HzThirdCaseDto hzThirdCaseDto = hzSuitUtil.getLsfwptLasqByWslabs(suit);


      if (Objects.isNull(hzThirdCaseDto)) {
        log.info("高院更新状态为空");
        continue;
      }

      // The fetched status must not be null, or this call throws. If the fetched code equals the
      // stored one, nothing is written.
      if (hzThirdCaseDto.getThirdSuitStatus().equals(suit.getThirdSuitStatus())) {
        log.info("高院新增状态不变");
        continue;
      }

      SuitStatusEnum suitStatusEnum = null;
      // Any changed status outside the three codes in checkThirdStatus counts as success.
      boolean flag = checkThirdStatus(hzThirdCaseDto.getThirdSuitStatus());
      if (flag) {
        suitStatusEnum = SuitStatusEnum.FAILED;
      } else {
        suitStatusEnum = SuitStatusEnum.SUCCESS;
      }

      //更改状态
      scavengerSuitService.syncUpdateSuitThird(suit.getId(), hzThirdCaseDto, suitStatusEnum);

      //同步诉讼案号
      UpdateSuitNoRequestDTO dto = new UpdateSuitNoRequestDTO();
      // The suit number is sent to the referee service, keyed by lawCaseId, for both FAILED and
      // SUCCESS outcomes, and the return value of updateSuitNo is not checked.
      dto.setId(suit.getLawCaseId());
      dto.setSuitNo(hzThirdCaseDto.getSuitNo());
      dto.setType(suit.getType().name());
      dto.setUserName(suit.getCreateUser());
      refereeWriteDubboService.updateSuitNo(dto);
    }
    return DubboResultBuilder.success(true);
  }

  /**
   * 判断高院状态是否为失败状态
   *
   */
  public static Boolean checkThirdStatus(String thirdStatus) {
    // equals is called on the constant, so a null status returns false instead of throwing.
    // OFFLINE_CASE, RETURN and RETRACEMENT count as failure codes here; ACCEPTED does not.
    return HzCaseStatusEnums.OFFLINE_CASE.getCode().equals(thirdStatus) ||
      HzCaseStatusEnums.RETURN.getCode().equals(thirdStatus) ||
      HzCaseStatusEnums.RETRACEMENT.getCode().equals(thirdStatus);
  }


}
