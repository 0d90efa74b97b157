/*
 * Reads and updates case attachment records and pushes a newly added attachment to the Huayu
 * material service. Adding a file runs in two phases. First the bytes go to file storage, the
 * attachment row is inserted, a remote material is created and its id is recorded; any exception
 * here propagates and rolls back the transaction. Then the stored file is fetched, uploaded and
 * saved as material, and its save id is recorded. An exception in this second phase is only logged
 * and marks the suit as not synced, so the attachment row stays committed.
 */
package com.dravivan.odr.arbitration.service.mybatis.impl;

import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.common.enums.HuayuAttachmentSyncStatusEnums;
import com.dravivan.odr.arbitration.common.enums.StatusEnum;
import com.dravivan.odr.arbitration.dao.mapper.SuitAttachmentMapper;
import com.dravivan.odr.arbitration.dao.mapper.SuitMapper;
import com.dravivan.odr.arbitration.domain.dto.requestdto.ExpandSuitFileRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.responsedto.SuitAttachmentSimpleResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitAttachment;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuMaterialDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSaveMaterialRequestDTO;
import com.dravivan.odr.arbitration.dto.UploadInfoDTO;
import com.dravivan.odr.arbitration.service.backend.storage.FileStorageDubboService;
import com.dravivan.odr.arbitration.service.base.BaseServiceImpl;
import com.dravivan.odr.arbitration.service.mybatis.SuitAttachmentService;
import com.dravivan.odr.arbitration.service.mybatis.SuitSyncService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuMaterialService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SuitAttachmentServiceImpl extends BaseServiceImpl<SuitAttachment>
        implements SuitAttachmentService<SuitAttachment> {

    private static final Logger log = LoggerFactory.getLogger(SuitAttachmentServiceImpl.class);

    @Resource
    private SuitAttachmentMapper suitAttachmentMapper;
    @Resource
    private SuitMapper suitMapper;
    @Resource
    private FileStorageDubboService fileStorageDubboService;
    @Resource
    private HuayuMaterialService huayuMaterialService;
    @Resource
    private SuitSyncService suitSyncService;

    @Override
    public ArrayList<SuitAttachmentSimpleResponseDTO> selectSimple(Long suitId) {
        return this.suitAttachmentMapper.selectSimple(suitId);
    }

    @Override
    public SuitAttachment selectNormal(Long id) {
        SuitAttachment suitAttachment = new SuitAttachment();
        // The probe carries both the id and the USED status, so a row with that id but another
        // status counts as missing, and the assert throws SOURCE_NOT_FOUND.
        suitAttachment.setId(id);
        suitAttachment.setStatus(StatusEnum.USED.getCode());

        SuitAttachment record = super.selectOne(suitAttachment);
        AssertUtils.assertNotNull(record, DubboResultCodeEnums.SOURCE_NOT_FOUND, "{common.resultIsNull}");
        return record;
    }

    @Override
    public int suitAttzhhmentSave(SuitAttachment suitAttachment) {
        // Selective insert writes only the fields set on the entity and returns the mapper's
        // affected-row count.
        return suitAttachmentMapper.insertSelective(suitAttachment);
    }

    @Override
    public List<SuitAttachment> querySyncStatus(String attachmentSyncStatus, Long suitId) {
        return this.suitAttachmentMapper.querySyncStatus(attachmentSyncStatus, suitId);
    }

    @Override
    public Boolean updateAttacment(Long id, UploadInfoDTO uploadInfoDTO,
            HuayuAttachmentSyncStatusEnums attachmentSynsStatus) {
        SuitAttachment suitAttachment = this.suitAttachmentMapper.selectByPrimaryKey(id);
        AssertUtils.assertNotNull(suitAttachment, DubboResultCodeEnums.SOURCE_NOT_FOUND, "{common.resultIsNull}");
        // Upload info is stored in existing columns as they stand: the OSS url goes into remark,
        // the relative path into the create-material id and the alikey into the save-material id.
        suitAttachment.setRemark(uploadInfoDTO.getOssUrl());
        suitAttachment.setThirdCreateMaterialId(uploadInfoDTO.getRelativePath());
        suitAttachment.setThirdSaveMaterialId(uploadInfoDTO.getAlikey());
        suitAttachment.setAttachmentSyncStatus(attachmentSynsStatus);
        // The selective update changes only non-null fields. The method returns true whenever it
        // gets this far; a missing row throws instead of returning false.
        this.suitAttachmentMapper.updateByPrimaryKeySelective(suitAttachment);
        return true;
    }

    @Override
    @Transactional
    public void addExpandSuitFile(ExpandSuitFileRequestDTO expandSuitFileRequestDTO) {
        Suit suit = this.suitMapper.selectByPrimaryKey(expandSuitFileRequestDTO.getSuitId());
        AssertUtils.assertNotNull(suit, DubboResultCodeEnums.SOURCE_NOT_FOUND, "{common.resultIsNull}");
        //先调用fileDubbo上传文件；
        MultipartFile file = expandSuitFileRequestDTO.getFile();
        String fileId = null;
        try {
            // getBytes reads the whole upload into memory. An IOException is rethrown as an
            // internal-error business exception carrying the stack trace, which aborts the method
            // before any row is written.
            fileId = this.fileStorageDubboService.save(file.getOriginalFilename(), file.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, ExceptionUtils.getStackTrace(e));
        }

        SuitAttachment suitAttachment = new SuitAttachment(expandSuitFileRequestDTO, fileId);
        suitAttachment.setCreateUser(JWTContextUtil.getCurrentUserName());
        suitAttachment.setUpdateUser(JWTContextUtil.getCurrentUserName());

        // The later sync calls are keyed on suitAttachment.getId(), so they rely on this insert
        // having filled that id in.
        suitAttachmentMapper.insertSelective(suitAttachment);

        //创建华宇材料
        HuayuMaterialDTO huayuMaterialDTO = new HuayuMaterialDTO(suit.getThirdSuitId(), suitAttachment);
        //华宇创建材料api
        String createMaterialId = huayuMaterialService.getMaterialId(huayuMaterialDTO);

        // This check sits outside the try block, so a blank material id propagates and rolls back
        // the inserted attachment row.
        AssertUtils.assertHasText(createMaterialId, APIResultCodeEnums.UNEXCEPTED, "同步创建案件材料返回id为空");
        this.suitSyncService.syncCreateAttachmentInfo(suitAttachment.getId(), createMaterialId);

        // Everything from here is best effort: the remote upload and save may fail without undoing
        // the attachment row or its recorded create-material id.
        try {
            FileInfoResponseDTO fileInfoResponseDTO = fileStorageDubboService.getFileInfo(fileId).getData();
            //华宇上传本地文件；
            String id = huayuMaterialService.uploadMaterialFile(fileInfoResponseDTO.getFileName(),
                    fileInfoResponseDTO.getInputStream());
            AssertUtils.assertHasText(id, APIResultCodeEnums.UNEXCEPTED, "同步上传案件材料返回id为空");
            //上传之后保存材料；
            HuayuSaveMaterialRequestDTO saveDTO = new HuayuSaveMaterialRequestDTO(suit.getThirdSuitId(),
                    createMaterialId, suitAttachment.getFileName(), id, fileInfoResponseDTO.getFileByte().length + " Byte");
            String saveMaterialId = this.huayuMaterialService.saveMaterial(saveDTO);
            AssertUtils.assertHasText(saveMaterialId, APIResultCodeEnums.UNEXCEPTED, "保存案件材料返回id为空");
            this.suitSyncService.syncSaveAttachmentInfo(suitAttachment.getId(), saveMaterialId);
        } catch (Exception e) {
            log.error("sync suitAttachment info failed,suit id:{}, suitAttachment id:{}", suit.getId(),
                    suitAttachment.getId(), e);
            this.syncFailed(suit);
        }
    }

    /**
     * Calls sync(false) on the suit loaded earlier and persists it with a selective update, so
     * only that suit's non-null fields are written.
     */
    private void syncFailed(Suit suit) {
        suit.sync(false);
        this.suitMapper.updateByPrimaryKeySelective(suit);
    }

}
