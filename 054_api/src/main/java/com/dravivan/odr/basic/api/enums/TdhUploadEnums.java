/*
 * FileInfoRequestDTO's shorter constructors default uploadEnums to CANNOT_UPLOAD.
 */
package com.dravivan.odr.basic.api.enums;

/**
 * 控制uploadId是否获取
 *
 */
public enum TdhUploadEnums {

    UPLOAD,

    CANNOT_UPLOAD;

}
