/*
 * Carries a judicial-confirmation audit result for a case between JSON and Java, mapping short
 * wire keys onto descriptive fields; Lombok supplies accessors, equality and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The all-arguments constructor takes the eight fields in declaration order, so reordering fields
 * changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationTdhPersonApprovalReqDTO implements Serializable {

   // 案件id
   @NotNull
   @JsonProperty(value = "ahdm")
   private String citeCaseId;

   // 案号
   @JsonProperty(value = "ah")
   private String citeCaseName;

   // 代理人姓名
   @JsonProperty(value = "dlrxm")
   private String agentName;

   // 当事人姓名
   @JsonProperty(value = "xinm")
   private String litigantName;

   // 审核人员
   @JsonProperty(value = "scr")
   private String auditPerson;

   // 司法确认审核结果
   @JsonProperty(value = "scjg")
   private String auditResult;

   // 司法确认审核意见
   @JsonProperty(value = "scyj")
   private String auditOpinion;

   // UUID
   @NotNull
   private String uuid;


}
