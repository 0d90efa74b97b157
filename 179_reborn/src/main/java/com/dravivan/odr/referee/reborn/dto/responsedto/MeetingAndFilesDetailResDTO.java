/*
 * Bundles a meeting's detail, its attached legal files and the base mediation case data into one
 * serializable response, with empty and all-fields constructors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.MediationCaseBaseDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class MeetingAndFilesDetailResDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private MeetingDetailResDTO meetingDetailResDTO;
	private List<LawAttachmentResDTO> lawAttachList;
	private MediationCaseBaseDTO mediationCaseBaseDTO;
}
