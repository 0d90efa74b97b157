package com.dravivan.odr.document.service.third;

import com.dravivan.odr.document.dto.DockingDocMqDTO;

/**
 * Pushes evidence, records or all materials for an organisation; each method takes the org id and
 * the docking DTO.
 */
public interface TdhNewService {
    /**
     * 【通达海新接口】获取token
     * @return token
     */
    String getToken();

    /**
     * 推送证据
     * @param orgId 机构id
     * @param dockingDocMqDTO 实体
     */
    void pushEvidenceInternal(Long orgId, DockingDocMqDTO dockingDocMqDTO);

    /**
     * 推送笔录
     * @param orgId 机构id
     * @param dockingDocMqDTO 实体
     */
    void pushRecordInternal(Long orgId, DockingDocMqDTO dockingDocMqDTO);

    /**
     *  推送全部材料
     * @param orgId 机构id
     * @param dockingDocMqDTO 实体
     */
    void pushAllMaterialsInternal(Long orgId, DockingDocMqDTO dockingDocMqDTO);

}
