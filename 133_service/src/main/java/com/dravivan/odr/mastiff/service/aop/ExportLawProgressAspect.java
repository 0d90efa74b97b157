/*
 * Records case-progress exports around methods annotated with ExportLawProgress. After a normal
 * return with needToExport set, each MediationSuccessFailRequestDTO argument has its case progress
 * exported and a SUCCESS row saved. After an exception, a FAILURE row carrying the exception
 * message is saved for each such argument, whatever the flag says. Both advices derive the
 * mediation result from the current HTTP request URI, so they need a servlet request bound to the
 * thread.
 */
package com.dravivan.odr.mastiff.service.aop;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ExportLawProgressService;
import com.dravivan.odr.referee.enums.ProgressExportStatusEnum;

import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * @desc: 导出调解进度 - AOP Aspect
 **/
@Component
@Aspect
public class ExportLawProgressAspect {

    private static final Logger log = LoggerFactory.getLogger(ExportLawProgressAspect.class);

    @Resource
    private ExportLawProgressService exportLawProgressService;

    /**
     * 切点：带有 ExportLawProgress 注解的方法
     */
    @Pointcut("@annotation(exportLawProgress)")
    public void afterHandlerWithCaseClosed(ExportLawProgress exportLawProgress) {
    }

    /**
     * Binds the intercepted method's own annotation instance so the flag is read per method; runs
     * only when the target returns without throwing.
     */
    @AfterReturning(value = "afterHandlerWithCaseClosed(exportLawProgress)", argNames = "joinPoint,exportLawProgress")
    public void doAfterReturning(JoinPoint joinPoint, ExportLawProgress exportLawProgress) {
        log.info(" ========== do afterReturning ========== ");
        // Computed before the flag check, so even a no-export call needs a request context and
        // logs the URI.
        String mediationStatus = assignValueForMediationStatus();
        if (!exportLawProgress.needToExport()) {
            //如果注解中不要求导出PDF文件，直接返回
            return;
        }
        log.info("=== 按既定模板将当前案件的调解进度生成PDF文件 ===");
        Object[] args = joinPoint.getArgs();
        // Each argument of this DTO type gets its own export and record, so two such arguments
        // mean two exports; with none, nothing is saved.
        for (Object arg : args) {
            if (arg instanceof MediationSuccessFailRequestDTO) {
                MediationSuccessFailRequestDTO mediationSFRequestDTO = (MediationSuccessFailRequestDTO) arg;
                // 按模板导出当前案件的调解进度
                exportLawProgressService.exportCaseProgress(mediationSFRequestDTO.getCaseId());
                // 添加新导出记录
                exportLawProgressService.saveProgressExportState(mediationSFRequestDTO.getCaseId(), mediationStatus, ProgressExportStatusEnum.EXPORT_SUCCESS.name(), "");
                log.info("=== 导出进度 insert 一条记录，export_status = 'SUCCESS' ===");
            }
        }
        log.info(" 返回通知处理结束 ");
    }

    /**
     * Binds Exception, so this runs when the target throws an Exception subclass; the advice does
     * not swallow it, and it still reaches the caller.
     */
    @AfterThrowing(value = "afterHandlerWithCaseClosed(exportLawProgress)", throwing = "ex", argNames = "joinPoint,exportLawProgress,ex")
    public void doAfterThrowing(JoinPoint joinPoint, ExportLawProgress exportLawProgress, Exception ex) {
        log.info(" ========== do afterThrowing ========== exceptionMsg: {} ", ex.getMessage());
        String mediationStatus = assignValueForMediationStatus();
        Object[] args = joinPoint.getArgs();
        for (Object arg : args) {
            if (arg instanceof MediationSuccessFailRequestDTO) {
                MediationSuccessFailRequestDTO mediationSFRequestDTO = (MediationSuccessFailRequestDTO) arg;
                // 添加新导出记录
                exportLawProgressService.saveProgressExportState(mediationSFRequestDTO.getCaseId(), mediationStatus
                        , ProgressExportStatusEnum.EXPORT_FAILURE.name(),ex.getMessage());
                log.info("=== 导出进度 insert 一条记录，export_status = 'FAILURE' ===");
            }
        }
        log.info(" 异常通知处理结束 ");
    }

    /**
     * 为 mediationStatus(调解结果) 赋值
     *
     * @return mediationStatus
     */
    private String assignValueForMediationStatus() {
        // Outside a Spring-managed web request the attributes are null, and requireNonNull then
        // throws a NullPointerException.
        RequestAttributes ra = RequestContextHolder.getRequestAttributes();
        ServletRequestAttributes sra = (ServletRequestAttributes) ra;
        HttpServletRequest request = Objects.requireNonNull(sra).getRequest();
        log.info(" ======= request uri : {} ====== ", request.getRequestURI());
        String mediationStatus = "";
        // Substring match on the URI, checked in this order: /case/mediateSuccess gives
        // MEDIATION_SUCCESS, /case/mediateFail gives MEDIATION_FAILURE, and any other URI leaves
        // the empty string.
        if (request.getRequestURI().contains("mediateSuccess")) {
            mediationStatus = "MEDIATION_SUCCESS";
        } else if (request.getRequestURI().contains("mediateFail")) {
            mediationStatus = "MEDIATION_FAILURE";
        }
        return mediationStatus;
    }
}
