/*
 * Generic envelope whose element type T is chosen per table; because it is Serializable, Java
 * serialization of an instance succeeds only when the list and its elements are serializable too.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 内网推送数据：来源平台、数据表名与该表的一批数据
 */
@Data
public class IntranetPushDataReqDTO<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdPlatform;

    private String tableName;

    private List<T> dataList;

}
