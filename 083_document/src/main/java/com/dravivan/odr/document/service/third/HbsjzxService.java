package com.dravivan.odr.document.service.third;

import com.dravivan.odr.document.dto.requestdto.MaterialDetailReqDTO;
import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-centre client: getAppToken authenticates and returns a token; pushFile and tdhCall send
 * attachments or the full material list for a case, tied to a push-record id.
 */
public interface HbsjzxService {

    /**
     * 湖北高院统一认证登录，并获取数据中心令牌
     * @return 数据中心令牌
     */
    String getAppToken();

    /**
     * 向数据中心推送附件
     * @param detailReqDTOS 附件列表
     * @param orgId 机构id
     * @param ahdm 案号代码
     * @param ah 案号
     * @param materialId 材料推送记录id
     */
    void pushFile(List<MaterialDetailReqDTO> detailReqDTOS, Long orgId, Long ahdm, String ah, Integer materialId);

    /**
     * 向数据中心推送全部材料
     * @param recordList 笔录及材料列表
     * @param orgId 机构id
     * @param ahdm 案号代码
     * @param ah 案号
     * @param materialId 材料推送记录id
     */
    void tdhCall(ArrayList<RecordAndMaterialResDTO> recordList, Long orgId, Long ahdm, String ah, Integer materialId);
}
