package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgUserEvalListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;

import java.io.OutputStream;
import java.util.List;

/**
 * Evaluation queries and Excel exports. The three export methods write into an OutputStream the
 * caller supplies and return nothing. This interface does not say who closes the stream. Failures
 * can only surface as unchecked exceptions or as a partly written stream. The paged methods return
 * com.dravivan.framework.page.PageInfo, not the pagehelper PageInfo used by
 * UserOrganizationExamineService. saveUserEvaluate and getUserEvaluateByCheckList take user ids as
 * String, while other services use Long, so ids must be converted at the call site.
 * getUserEvalRatio accepts and returns user-api DTOs directly instead of gateway DTOs.
 */
public interface UserEvaluateService {

    /**
     * 用户评价列表
     *
     * @param userEvaluateListRequestDTO 请求参数
     * @return 用户评价列表
     */
    List<UserEvaluateResponseDTO> getUserEvaluateList(UserEvaluateListRequestDTO userEvaluateListRequestDTO);

    /**
     * 生成用户评价excel
     *
     * @param userEvaluateListRequestDTO 请求参数
     * @param outputStream               输出流
     */
    void exportUserEvaluateExcel(UserEvaluateListRequestDTO userEvaluateListRequestDTO, OutputStream outputStream);

    /**
     * 获取机构所在地区的所有用户评价结果
     *
     * @param requestDTO 请求参数
     * @param userIds    用户id集合
     * @return 用户评价结果
     */
    List<UserEvaluateResponseDTO> getUserEvaluateByCheckList(UserEvaluateListRequestDTO requestDTO, List<String> userIds);

    /**
     * 获取分页用户评价列表
     *
     * @param userEvaluatePageListQueryDTO 请求参数
     * @return 分页用户评价列表
     */
    PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(UserEvaluatePageListRequestDTO userEvaluatePageListQueryDTO);

    /**
     * 保存用户评价
     *
     * @param requestDTO 请求体
     * @param userId     用户id
     */
    void saveUserEvaluate(UserEvaluateSaveRequestDTO requestDTO, String userId);

    /**
     * 获取评价结果统计
     *
     * @param requestDTO 请求参数
     * @return 评价等级统计
     */
    UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(UserEvaluateGradeCountRequestDTO requestDTO);

    /**
     * 机构用户评价统计,按机构分组
     *
     * @param orgUserEvalListRequestDTO 机构用户评价列表请求DTO
     * @return 机构用户评价列表
     */
    PageInfo<OrgUserEvaluateApiResDTO> getOrgUserEvalCountList(OrgUserEvalListRequestDTO orgUserEvalListRequestDTO);

    /**
     * 导出机构用户评价excel
     *
     * @param requestDTO    请求参数
     * @param outputStream 输出流
     */
    void exportOrgUserEvalCountExcel(OrgUserEvalListRequestDTO requestDTO, OutputStream outputStream);

    /**
     * 获取各个机构的评级比例
     *
     * @param userEvalRatioRequestDTO 请求参数
     * @return 评级比例列表
     */
    List<UserEvalRatioApiResDTO> getUserEvalRatio(UserEvalRatioApiReqDTO userEvalRatioRequestDTO);

    /**
     * 根据机构Id获取用户评价列表
     *
     * @param orgUserEvalListRequestDTO 机构用户评价列表请求DTO
     * @return 用户评价信息
     */
    PageInfo<UserEvalListApiResDTO> getUserEvalListByOrgId(OrgUserEvalListRequestDTO orgUserEvalListRequestDTO);

    /**
     * 导出机构下单个用户评价详情excel
     *
     * @param orgUserEvalListRequestDTO 请求参数
     * @param outputStream 输出流
     */
    void exportUserEvalListByOrgId(OrgUserEvalListRequestDTO orgUserEvalListRequestDTO, OutputStream outputStream);
}
