package com.dravivan.odr.consultancy.api;

/**
 * 咨询数据加密接口
 */
public interface ConsultancyEncryptDataApi {

}
