package com.dravivan.odr.arbitration.service.third.huayu;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCauseDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetCaseIdRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetCaseListRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuModifyCaseInfoRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSubmitCaseRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.CaseDetailResponseDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.CaseInfoResponseDTO;

import java.util.List;
import java.util.Map;

/**
 * Case calls on the Huayu service. The agent service reuses the header map this service supplies.
 */
public interface HuayuCaseService {

    /**
     * Callers add their own entries to the returned map. Each call should therefore return a new,
     * writable map; a shared map would keep one caller's entries, and a read-only one would throw.
     */
    Map<String, String> getHuayuHeader();

    /**
     * 获取华宇url前缀
     * 
     * @return
     */
    String getHuayuUrl();

    Boolean getResult(String result);

    /**
     * 获取调解员、当事人、鉴定人
     * 
     * @param url
     * @param param
     * @param header
     * @return
     */
    String getId(String url, String param, Map<String, String> header);

    PageInfo<CaseInfoResponseDTO> getCaseList(HuayuGetCaseListRequestDTO requestDTO);

    /**
     * 创建案件
     * @param requestDTO
     * @param executeInfoObj
     * @return
     */
    String getCaseId(HuayuGetCaseIdRequestDTO requestDTO, JSONObject executeInfoObj);

    /**
     * 修改案件信息
     * 
     * @param requestDTO
     * @param executeInfoObj
     * @return
     */
    Boolean modifyCase(HuayuModifyCaseInfoRequestDTO requestDTO, JSONObject executeInfoObj);

    /**
     * 立案接口
     * 
     * @param requestDTO
     * @param executeInfoObj
     * @return
     */
    Boolean submitCase(HuayuSubmitCaseRequestDTO requestDTO, JSONObject executeInfoObj);

    /**
     * 查询案件详情
     * 
     * @param caseId
     * @return
     */
    CaseDetailResponseDTO caseDetail(String caseId);

    /**
     * 根据caseId撤销案件
     * @param caseId
     * @return
     */
    Boolean removeCase(String caseId);

    /**
     * 下载调解协议文件
     * 
     * @param caseId
     */
    void downloadConfirmDoc(String caseId);

    /**
     * 获取管辖法院列表
     * 
     * @return
     */
    List<HuayuSimpleDTO> getCourt();

    /**
     * 获取案由类型
     * 
     * @return
     */
    List<HuayuSimpleDTO> getCaseType(String courtId);

    /**
     * 获取案由列表
     * 
     * @param courtId
     * @param caseType
     * @return
     */
    List<HuayuCauseDTO> getCause(String courtId, String caseType);

    /**
     * 获取案件材料目录
     * 
     * @return
     */
    List<HuayuSimpleDTO> getSuitMaterialType();
}
