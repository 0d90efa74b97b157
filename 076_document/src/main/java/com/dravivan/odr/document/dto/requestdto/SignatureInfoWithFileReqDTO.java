/*
 * Request body that adds a document's file name and raw content to the signature mapping data
 * inherited from SignatureInfoReqDTO. Lombok generates the getters, setters, toString and an
 * all-args constructor, which covers only the two fields declared here. The three explicit
 * constructors pass everything to the parent constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * docx签名映射信息
 *
 */
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SignatureInfoWithFileReqDTO extends SignatureInfoReqDTO implements Serializable {


    private static final long serialVersionUID = -2185513732200103145L;

    /**
     * The NotEmpty and NotNull constraints act only when a validator checks this object, for
     * example through a Valid-annotated parameter.
     */
    @NotEmpty(message = "文件名称不能为空")
    private String fileName;//文件名称

    @NotNull(message = "文件BYTES不能为空")
    private byte[] fileByte;//文件内容


    /**
     * These constructors leave fileName and fileByte null, so the caller must set both before
     * validation will pass.
     */
    public SignatureInfoWithFileReqDTO(
            Long userId,
            String imgId,
            Integer degree,
            List<SignatureBizInfoReqDTO> signBizInfo) {
        super(userId, imgId, degree, signBizInfo);
    }

    public SignatureInfoWithFileReqDTO(SignatureInfoReqDTO signInfoReq, @NotEmpty(message = "业务信息参数为空") List<SignatureBizInfoReqDTO> signBizInfo) {
        super(signInfoReq, signBizInfo);
    }

    public SignatureInfoWithFileReqDTO(@Valid SignatureInfoReqDTO signInfoReq, @NotNull(message = "业务信息参数为空") SignatureBizInfoReqDTO bizInfo) {
        super(signInfoReq, bizInfo);
    }
}
