/*
 * Serializable request for one online petition record. It carries the petitioner's contact and
 * address details, the petition title and content, an attachment id, the petition type, an
 * epoch-style send time and a union id. Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @类描述：在线信访
 */
@Data
public class OnlinePetitionAddReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized instances readable after recompiling, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -3493009534260436406L;

    /**
     * 信访编号
     */
    private String petitionNo;

    /**
     * 上访人数
     */
    private Integer petitionersNum;

    /**
     * 反映人姓名
     */
    private String name;

    /**
     * 反映人联系电话
     */
    private String phone;

    /**
     * 反映人工作单位
     */
    private String employer;

    /**
     * 反映人住址省市区
     */
    private String liveAddress;

    /**
     * 反映人住址
     */
    private String detailAddress;

    /**
     * 信访诉求标题
     */
    private String suggestTitle;

    /**
     * 信访诉求内容
     */
    private String suggestContent;

    /**
     * 附件id
     */
    private String attachId;

    /**
     * 信访类型
     */
    private String petitionType;

    /**
     * 身份证号码
     */
    private String idCard;

    /**
     * 推送时间
     */
    private Long sendTime;

    /**
     * 在线信访id
     */
    private String unionId;
}
