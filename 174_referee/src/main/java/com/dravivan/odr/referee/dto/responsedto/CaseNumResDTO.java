/*
 * Four case counts (sent for review, unassigned, drafts, discarded) returned together, with
 * no-argument and all-argument constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseNumResDTO implements Serializable{

	private static final long serialVersionUID = 5220292471467704374L;
	
	/**送审案件数*/
	private Integer submitNum;
	/**未分配案件数*/
	private Integer disputeNum;
	/**草稿箱*/
	private Integer draftNum;
	/**废案箱*/
	private Integer trashNum;
}
