/*
 * Gathers the data for saving a judicial confirmation book: its ID, the owning business object,
 * organization, dispute type, parties, requested matters, a JSON extension string, and creator and
 * updater names. It declares no validation constraints, and Lombok @Data gives a no-arg
 * constructor with accessors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** 
 * 保存司法确认书请求参数
 */
@Data
public class SaveJudicialConfirmBookReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized data readable after compatible field changes.
     */
    private static final long        serialVersionUID = -5277323215271229124L;

    /** 司法确认书ID */
    private Long                     judicialConfirmBookId;

    /** 业务对象ID */
    private Long                     objectId;

    /** 业务对象类型 */
    private String                   objectType;

    /** 申请机构名称 */
    private String                   orgName;

    /** 纠纷类型 */
    private String                   disputeType;

    /** 当事人列表 */
    private List<DocPersonReqDTO>    personList;

    /** 申请事项 */
    private String                   requestContent;

    /** 扩展字段（json格式）*/
    private String                   extendJson;

    /** 创建人id */
    private Long                     createId;

    /** 创建人名称 */
    private String                   createUser;

    /** 更新人名称 */
    private String                   updateUser;

}
