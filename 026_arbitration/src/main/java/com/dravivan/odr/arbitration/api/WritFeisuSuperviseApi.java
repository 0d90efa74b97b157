package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.responsedto.WritPushImplementDetailResDTO;

/**
 * Service interface for non-litigation enforcement writs: fetching implementation records, saving
 * a ruling status by id, and reporting rulings through a call that takes no arguments.
 */
public interface WritFeisuSuperviseApi {

    /**
     * <p>
     *     [给前端]非诉执行-->查看详情 ---> 组织实施  组织实施记录
     * </p>
     *
     * @param writId 非诉执行id
     * @param accountId accountId
     */
    DubboResult<WritPushImplementDetailResDTO> getWritPushImplementDetail(Long writId, String accountId);

    /**
     * <p>
     *     非诉执行128裁决结果接口
     * </p>
     *
     * @param id 非诉执行id
     * @param writRulingStatus 裁决状态
     * @param relIocaId relIocaId
     * @return
     */
    DubboResult saveWritRulingStatus(Long id, String writRulingStatus, String relIocaId);

    /**
     * <p>
     * 非诉执行执行结果写入127接口
     * </p>
     *
     * @return
     */
    DubboResult reportWritRuling();
}
