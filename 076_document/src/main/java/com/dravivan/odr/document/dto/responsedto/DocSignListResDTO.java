/*
 * Response row for one document awaiting signature, giving its type and name, linked meeting,
 * attachment file and template remark, plus whether the user has signed. The signed status is a
 * Boolean wrapper, so it may be null as well as true or false.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocSignListResDTO implements Serializable {


  private static final long serialVersionUID = -2326143176608490189L;
  /**
   * 请求文档id
   */
  private Long docId;

  /**
   * 请求文档类型
   */
  private String docType;

  /**
   * 文档名称
   */
  private String docName;

  /**
   * 关联的会谈或促进id
   */
  private Long meetId;

  /**
   * 用户是否已签名
   */
  private Boolean status;

  /**
   * 附件id
   */
  private Long attachId;

  /**
   * 文档id
   */
  private String attachFileId;

  /**
   * 文档名称
   */
  private String attachFileName;

  /**
   * 文档备注
   */
  private String docTemplateRemark;

}
