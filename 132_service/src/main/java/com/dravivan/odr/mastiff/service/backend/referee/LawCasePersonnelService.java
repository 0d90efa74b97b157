package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件当事人操作权限Service
 */
public interface LawCasePersonnelService {

    /**
     * 验证当前案件的当事人是否拥有操作权限
     *
     * @param caseId     案件ID
     * @param authority  需验证的操作权限
     * @param resultCode 验证不通过异常抛出异常码
     * @param msg        提示信息
     */
    void authorityCheck(Long caseId, CasePersonAuthorityEnum authority, ResultCode resultCode, String msg);

    /**
     * 验证当前案件的当事人是否拥有操作权限, 根据用户ID获取用户信息
     *
     * @param caseId     案件ID
     * @param userId     用户ID
     * @param authority  需验证的操作权限
     * @param resultCode 验证不通过异常抛出异常码
     * @param msg        提示信息
     */
    void authorityCheckByUserId(Long caseId, Long userId, CasePersonAuthorityEnum authority, ResultCode resultCode, String msg);

    /**
     * 验证当前案件的当事人信息是否拥有操作权限
     *
     * @param caseId     案件ID
     * @param personList 需验证的当事人列表
     * @param authority  需验证的操作权限
     * @param resultCode 验证不通过异常抛出异常码
     * @param msg        提示信息
     */
    void authorityCheck(Long caseId, ArrayList<CaseProtocolPersonnelResDTO> personList, CasePersonAuthorityEnum authority, ResultCode resultCode, String msg);

    /**
     * 验证当事人是否可以上传状态
     *
     * @param caseId 案件ID
     * @param userId 用户ID
     * @param msg    提示信息
     * @return 当事人信息
     */
    String checkUpload(Long caseId, Long userId, String msg);

    /**
     * 法院老系统案件当事人信息 dubbo拉取
     *
     * @param reqDTO 参数
     * @return ArrayList<MediationCasePersonnelDTO>
     */
    ArrayList<MediationCasePersonnelDTO> getPersonList(CasePersonReqDTO reqDTO);

    /**
     * 获取当事人信息
     *
     * @param caseId
     * @return
     */
    ArrayList<CaseProtocolPersonnelResDTO> getPersonList(Long caseId);

    /**
     * 获取主持人、协助人员
     *
     * @param mediationId
     * @return
     */
    List<PersonnelInfoDTO> getMediatorHelpList(Long mediationId);

    /**
     * 文书送达地址采集书提交检查
     *
     * @param caseId
     */
    void docAddressCheck(Long caseId);

    /**
     * 邀请协助调解人
     *
     * @param caseId        案件ID
     * @param personnelList 当事人列表
     * @param mediatorId    调解人ID
     * @param realName      调解人名称
     */
    DubboResult inviteMediatorHelp(Long caseId, List<Long> personnelList, Long mediatorId, String realName);

    /**
     * 根据案件id和手机号码获取当事人信息
     *
     * @param phone  手机号码
     * @param caseId 案件id
     * @return 当事人信息
     */
    DubboResult getLawCasePerson(Long caseId, String phone);

    /**
     * 解析当事人信息
     *
     * @param caseId   案件id
     * @param name     当事人姓名
     * @param phone    当事人手机号
     * @return DubboResult
     */
    DubboResult getLawCasePersonnel(Long caseId, String name, String phone);

    /**
     * 根据案号获取当事人信息
     *
     * @param caseCode 案号
     * @return CaseProtocolPersonnelResDTO
     */
    DubboResult getLawCasePersonList(String caseCode);
}
