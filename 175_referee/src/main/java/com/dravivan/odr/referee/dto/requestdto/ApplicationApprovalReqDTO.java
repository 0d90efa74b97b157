package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 延期、中止、退回补充材料、结案等申请
 * </p>
 * 
 */
@Data
public class ApplicationApprovalReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * 审核事项1、延期审核  2、重新选择仲裁员申请审核  3、更换仲裁员申请 审核    4、结束调解  5、调解中止  6、调解恢复 7、终止仲裁 
     * EnumStatus
     */
    @NotNull(message = "原因类型不能为空")
    private String reasonType;

    /**
     * 审核详细原因
     */
    private String detailRason;

    /**
     * 审核的用户ID 原因类型为 2、重新选择仲裁员申请审核 3、更换仲裁员申请审核 需要审核用户id
     */
    private Long userId;
    
    /**
     * 审核的用户姓名
     * 原因类型为 2、重新选择仲裁员申请审核 3、更换仲裁员申请审核 需要审核用户id
     */
    private String userName;
    
    /**
     * 需要执行的动作 退回补充资料结束流程，退出流程等
     * EnumStatus
     */
    private CaseStatusEnum caseStatus;

}
