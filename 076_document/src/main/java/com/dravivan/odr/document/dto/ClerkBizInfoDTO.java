/*
 * Holds the document, meeting, business and seal-user data for one signing step, plus that user's
 * clerk personnel. Lombok supplies the accessors and both no-argument and all-field constructors.
 */
package com.dravivan.odr.document.dto;

import com.dravivan.odr.document.dto.requestdto.SignatureBizInfoReqDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class ClerkBizInfoDTO implements Serializable{

    private static final long serialVersionUID = -1057959836990248318L;
    /**
     * 基础数据部分
     */
    private Long        docId;
    private String      docName;
    private String      docType;
    private String      docOriginConfirm;//是否原件确认
    private Long        docIdDisable;
    private Long        meetId;
    private Long        bizId;
    private String      bizNo;
    private String      bizType;
    private String      bizDisputeType;//纠纷类型
    private String      bizMsgSwitch;//消息开关

    /**
     * 印章用户信息
     */
    private Long userId;
    private String userName;
    private String userType;
    private String confirmIds;

    private List<ClerkPersonnel> clerkPersonnel;
    /**
     * The three flags start false under the no-argument and nine-argument constructors. The
     * all-field constructor takes whatever it is passed, null included.
     */
    private Boolean cancel = false;
    private Boolean isTypeLast = false;
    private Boolean isAllLast = false;

    /**
     * Fills only the base and user fields. bizNo, the dispute type and the message switch stay
     * null until addBizInfo runs, and clerkPersonnel stays null.
     */
    public ClerkBizInfoDTO(Long docId, String docName, String docType
            , Long meetId, Long bizId, String bizType
            , Long userId,String userName,String userType){
        this.docId = docId;
        this.docName = docName;
        this.docType = docType;
        this.meetId = meetId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.userId = userId;
        this.userName = userName;
        this.userType = userType;
    }

    /**
     * 将签章业务基础数据放入
     * @param signBizInfo
     */
    public void addBizInfo(SignatureBizInfoReqDTO signBizInfo){
        setBizNo(signBizInfo.getBizNo());
        setBizDisputeType(signBizInfo.getBizDisputeType());
        // The request's msgSwitch is stored in bizMsgSwitch.
        setBizMsgSwitch(signBizInfo.getMsgSwitch());
    }

    /**
     * Builds a new list of the personnel whose caseUserType matches ignoring case, in list order.
     * For example, "applicant" matches "APPLICANT". A null argument gives an empty list; otherwise
     * clerkPersonnel must already be set.
     */
    public List<ClerkPersonnel> queryClerkPersonnelByCaseUserType(String caseUserType){
        List<ClerkPersonnel> result = new ArrayList<>();
        if (Objects.nonNull(caseUserType)){
            for (ClerkPersonnel clerkPer : clerkPersonnel) {
                if (caseUserType.equalsIgnoreCase(clerkPer.getCaseUserType())) {
                    result.add(clerkPer);
                }
            }
        }
        return result;

    }

}
