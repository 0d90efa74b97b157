/*
 * One logging call records an AspectJ join point together with module, type, title, content and
 * the invocation result.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.enums.OplogModuleEnum;
import com.dravivan.odr.user.api.enums.OplogTypeEnum;

import org.aspectj.lang.JoinPoint;

public interface OplogService {

    void log(JoinPoint jp, OplogModuleEnum oplogModuleEnum, OplogTypeEnum oplogTypeEnum, String oplogTitle,
                    String oplogContent, Object result);

}
