package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Lombok's generated equals and hashCode compare only the fields declared in this class, not the
 * ones inherited from CaseRoomResDTO.
 */
@Data
@NoArgsConstructor
public class CaseRoomInfoResDTO extends CaseRoomResDTO implements Serializable {

    /**
     * Keep this value fixed so instances serialized earlier still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = -3614325905865482681L;

    /**
     * 日志记录使用
     */
    @Override
    public String toString() {
	    // Lombok skips its own toString because one is written here. The reflective output also
	    // includes inherited fields.
	    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
	/**
	 * 主键ID
	 */
	private String id;

	/**
	 * 业务系统房间ID, 房间列表业务：案件ID或者调解ID（将只会保存一个值）
	 */
	private String bizRoomId;

	/**
	 * 业务系统房间类型，房间列表业务：案件、调解（将只会保存一个值） ASSIGNED_CASE-已分派给自己的案件
	 * APPLYING_CASE-待分派的申请调解 ASSIGNING_CASE-待自己分派的案件
	 * MEDIATING_CASE-进入调解后的案件 MEDIATING-调解申请和调解
	 * U_KEFP-UKEFP群（包含创建调解用户群/创建者也会有一个）
	 */
	private String bizRoomType;

    /**
     * 房间属性列表
     */
    private RoomAttributesDTO roomAttributes;

	/**
	 * 房间状态 PREPARING-预备中<br>
	 * SIZED-已开房<br>
	 * REFEREE_ADDING-仲裁人员添加中<br>
	 * REFEREE_BACKOUT-裁决成功 CLOSED-房间已经关闭<br>
	 * REFEREE_IN_ROOM - 仲裁人员已进入房间<br>
	 * REFEREE_FAILED_IN_ROOM -仲裁不予受理 <br>
	 */
	private String roomStatus;

	/**
	 * 最后一条消息
	 */
	private String lastMessage;

	/**
	 * 最后一条消息的时间
	 */
	private Date lastMessageTime;

	/**
	 * 未读消息条数
	 */
	private Integer unreadMessageCount;

	/**
	 * 备注信息
	 */
	private String remark;
	
	/**
	 * 房间ID，调解详情使用（多个 逗号分隔）
	 */
	private String roomIds;
	
	/**
	 * 调解案件ID（原始的MR ID）
	 */
	private String thirdCaseId;
	
	/**
	 * 房间名称，如果房间名称是空的，显示应该是 案件涉及当事人+权证号
	 */
	private String roomName;
	
	/**
	 * 订单创建时间
	 */
	private Date orderTime;
	
	/**
	 * 订单创建角色 MEDIATE_MEDIUM_USER 看用户列表
	 */
	private String creatorType;
	
	/**
     * 创建人Id
     */
    private Long creatorId;

	/**
	 * 案由名称
	 */
	private String causeName;
	
	/**
     * 拓展字段
     */
    private String expandAttribute;

    /**
     * 是否可结束
     */
    private Boolean canItEnd;

    /**
     * 是否是自己或者自己的团队成员
     */
    private Object isMine;
    /**
     * 是否阅读通知，true-已阅读，false-未阅读
     */
    private boolean isReadNotification = false;
    
    /**
     * Only roomName is set here, and every other field stays at its default. A separate no-args
     * constructor is declared because this one suppresses the default.
     */
    public CaseRoomInfoResDTO(String roomName) {
    	this.roomName = roomName;
    }
}
