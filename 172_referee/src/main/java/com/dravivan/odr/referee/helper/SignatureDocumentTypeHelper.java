/*
 * Lists, as enum constant names, the document types that need a signature, so a caller can test a
 * type's name string for membership.
 */
package com.dravivan.odr.referee.helper;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import java.util.Arrays;
import java.util.List;

/**
 * 需要签名的文书类型
 */
public class SignatureDocumentTypeHelper {

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException.
     */
    public static List<String> signatureRequiredDocTypes = Arrays.asList(

            // 调解书
            DocumentTypeEnum.MEDIATION_BOOK.name(),
            //无异议调解方案
            DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name(),
            //司法确认申请书
            DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name(),
            //申请调解书
            DocumentTypeEnum.APPLICATION_MEDIATION.name(),
            //受理通知书
            DocumentTypeEnum.MEDIATION_ACCEPT_FORM.name(),
            //调解申请书
            DocumentTypeEnum.MEDIATION_APPLY_BOOK.name(),
            //无异议事实认定书
            DocumentTypeEnum.UNDISPUTED_FACT.name()


    );


}
