/*
 * Case summary for a user portrait: document attachments, evidence messages, judgment documents,
 * meeting and room ids, names, three Date times, and the further strings spjg, slcx and
 * expandAttribute.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import java.util.Date;

@Data
@ApiModel
public class UserPortraitCaseResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared as ArrayList, not List, so the setter accepts only ArrayList, and passing a List.of
     * result fails at compile time.
     */
    private ArrayList<DocAttachmentResDTO> docAttachList;

    private List<MessageResponseDTO> evidenceList;

    private List<DocAttachmentResDTO> judgmentDocument;

    private Long meetingId;

    private String userName;

    private String orgName;

    private String name;

    private String causeName;

    private Date startTime;

    private Date orderTime;

    private Date endTime;

    private String spjg;

    private String slcx;

    private String roomId;

    private String expandAttribute;
}
