package com.dravivan.odr.arbitration.service.backend.document;

import com.dravivan.odr.document.dto.requestdto.DocRecordGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocRecordSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;

/**
 * @className: DocRecordDubboService
 * @description: 笔录服务
 **/
public interface DocRecordDubboService {

    /**
     * 获取服务器笔录数据 给调解员看
     *
     * @param req 查询参数
     * @return 笔录数据
     */
    DocRecordGetResDTO viewClerkRecordForMediator(DocRecordGetReqDTO req);

    /**
     * 获取服务器笔录数据 给当事人看
     *
     * @param reqDTO 查询参数
     * @return 笔录数据
     */
    DocRecordGetResDTO viewClerkRecordForClient(DocRecordGetReqDTO reqDTO);

    /**
     * 保存笔录
     *
     * @param reqDTO 笔录内容
     * @return docId
     */
    DocIdResDTO saveClerkRecord(DocRecordSaveReqDTO reqDTO);

    /**
     * 提交笔录
     *
     * @param reqDTO 笔录内容
     * @return docId
     */
    DocIdResDTO sendClerkRecord(DocRecordSaveReqDTO reqDTO);
}
