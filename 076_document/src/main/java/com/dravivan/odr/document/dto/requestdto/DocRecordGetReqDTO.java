/*
 * Carries request data for a document record: a business subject ID and type, a meeting ID, and
 * optional document, meeting booking, participant, video, dispute, organization and room details,
 * plus personal document entries. Bean Validation rejects a null or below-1 business ID, a null
 * business type and a null meeting ID.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field, including the
 * package-private ones.
 */
@Data
public class DocRecordGetReqDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * 业务主体ID
     */
    @NotNull(message = "业务主体ID参数为空")
    @Min(value = 1,message = "值非法")
    private Long bizId;

    /**
     * 业务主体类型
     */
    @NotNull(message = "业务主体类型参数为空")
    private String bizType;

    /**
     * 文件详情ID
     */
    private Long docId;

    /**
     * 会议ID
     */
    @NotNull(message = "会议ID参数为空")
    private Long meetingId;

    /**
     * 会议预约类型
     */
    private String meetingOrderType;

    /**
     * 会议预约地址
     */
    private String meetingOrderAddress;

    /**
     * 参会人员ID
     */
    private String meetingJoinUserIds;

    /**
     * 视频id
     */
    private String meetingVideoId;

    /**
     * 纠纷类型
     */
    String disputeType;

    /**
     * 机构id
     */
    Long orgId;

    /**
     * 机构名称
     */
    String orgName;

    /**
     * 个人文书信息
     */
    List<DocPersonalReqDTO> docPersonalLst;

    /**
     * 房间id
     */
    private String roomId;
}
