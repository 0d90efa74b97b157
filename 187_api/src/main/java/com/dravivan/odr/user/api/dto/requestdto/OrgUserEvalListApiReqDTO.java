/*
 * Paged query for ranking mediators across indicators, filtered by date range, area codes and
 * organization IDs, with a sort key and sort type.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Title: OrgUserEvalListApiReqDTO.java
 * @Description: 调解员各项指标排名情况查询
 */
@Data
public class OrgUserEvalListApiReqDTO extends PageQuery implements Serializable {

    /**
     * A fixed serial version keeps serialized forms compatible across class changes.
     */
    private static final long serialVersionUID = 6185164390232259904L;

    private String startDate;

    private String endDate;

    private List<String> areaCodes;

    private String sortKey;

    private String sortType;

    private List<Long> orgIds;

}
