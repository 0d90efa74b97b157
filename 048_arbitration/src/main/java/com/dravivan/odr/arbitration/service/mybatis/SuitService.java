/*
 * Declares the suit service contract. It covers paged suit listings scoped to a user ID, saving
 * suits, base reference lookups, a progress list for a given status, confirming or rejecting a
 * suit through one shared request type, and fetching suits by status with a size argument. Listing
 * and saving each come in two variants that share a result or request type, and base-info lookup
 * comes in three. No state or call order is declared, and each method takes its inputs as
 * parameters.
 */
package com.dravivan.odr.arbitration.service.mybatis;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.domain.dto.request.SaveSuitRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitListHzRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.request.SuitListRequestDTO;
import com.dravivan.odr.arbitration.domain.dto.requestdto.SuitConfirmRequsetDTO;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoHzResponseDTO;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.arbitration.service.base.BaseService;

import java.util.List;

/**
 * The type parameter T is only passed on to BaseService; none of the methods declared here use it,
 * so it matters only for the inherited members.
 */
public interface SuitService<T> extends BaseService<T> {

    /**
     * 诉讼列表
     *
     * @param requestDTO
     * @return
     */
    PageInfo<SuitListResDTO> suitList(String userId, SuitListRequestDTO requestDTO);

    /**
     * 杭州诉讼列表
     *
     * @param requestDTO
     * @return
     */
    PageInfo<SuitListResDTO> suitListHz(String userId, SuitListHzRequestDTO requestDTO);

    /**
     * 保存新增诉讼
     *
     * @param requestDTO
     */
    void saveSuit(String userId, SaveSuitRequestDTO requestDTO);

    /**
     * 保存杭州诉讼
     *
     * @param userId
     * @param paramDTO
     */
    void saveSuitHz(String userId, SaveSuitRequestDTO paramDTO);

    /**
     * 获取诉讼基础信息
     *
     * @return
     */
    SuitBaseInfoResponseDTO getSuitBaseInfo();

    /**
     * 获取基础详情
     *
     * @return
     */
    SuitBaseInfoHzResponseDTO getSuitBaseInfoHz(SuitTypeEnums suitTypeEnums);

    /**
     * 获取淮安诉讼基础信息
     *
     * @return
     */
    SuitBaseInfoResponseDTO getSuitBaseInfoHuaian();

    /**
     * 获取仲裁诉讼进度列表
     *
     * @param suitStatusEnum
     * @return
     */
    List<ProgressDTO> getProgressList(SuitStatusEnum suitStatusEnum);

    /**
     * 司法确认
     *
     * @param requestDTO
     */
    void judicalConfirmation(SuitConfirmRequsetDTO requestDTO);

    /**
     * 司法驳回
     *
     * @param requestDTO
     */
    void suitReject(SuitConfirmRequsetDTO requestDTO);

    /**
     * 通过状态查询案件列表
     *
     * @return 案件列表
     */
    List<Suit> listSuitByStatus(SuitStatusEnum suitStatusEnum, int size);

}
