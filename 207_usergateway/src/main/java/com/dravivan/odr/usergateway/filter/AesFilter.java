package com.dravivan.odr.usergateway.filter;

import com.dravivan.odr.user.api.util.sm4util.SM4Utils;
import com.dravivan.odr.usergateway.util.CustomHttpServletRequestWrapper;
import com.dravivan.odr.usergateway.util.CustomHttpServletResponseWrapper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 描述：修改返回值，SM4加密
 */
@Component
@WebFilter(urlPatterns = "/*",filterName = "aesFilter")
@Order(1)
public class AesFilter implements Filter{

	private static final Logger log = LoggerFactory.getLogger(AesFilter.class);

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}
	
    @Override
    public void destroy(){
    	
    }
    
	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,FilterChain filterChain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		String cType=request.getHeader("cType");
		log.info("请求头参数-cType：{}",cType);
		// Requests whose cType header is not WECHAT and whose method is not GET take this branch;
		// WeChat clients and GET requests take the else branch.
		if(!"WECHAT".equals(cType) && !"GET".equals(request.getMethod())){
			// By operator precedence only the login path is tied to POST; the other listed paths
			// pass straight through for any method that is not GET.
			if("POST".equals(request.getMethod()) && "/userGateway/user/userLoginByMobile".equals(request.getRequestURI())||"/userGateway/user/resetUserPassWord".equals(request.getRequestURI()) || "/userGateway/user/updatePassword".equals(request.getRequestURI())
					|| "/userGateway/user/registerUser".equals(request.getRequestURI()) || "/userGateway/user/resetUserPassWordValidate".equals(request.getRequestURI()) || "/userGateway/user/resetUserPassWordEmailValidate".equals(request.getRequestURI())
					|| "/userGateway/organizationApply/importOrgApplyByExcel".equals(request.getRequestURI()) ||"/userGateway/riskAssess/exportRiskAssessReport".equals(request.getRequestURI()) || "/userGateway/user/resetUserPassWordByEmail".equals(request.getRequestURI())) {
				filterChain.doFilter(servletRequest, servletResponse); 
				return;
			}
		}else {
			// On the else branch only these two service-person paths have their responses
			// encrypted; every other path is passed on unchanged.
			if(!"/userGateway/servicePerson/searchServicePerson".equals(request.getRequestURI()) && !"/userGateway/servicePerson/getServicePersonListPage".equals(request.getRequestURI())) {
				filterChain.doFilter(servletRequest, servletResponse); 
				return;
			}
			//替换requet
			CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request);
			//替换reponse
			CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
			// The chain must finish before getContent is read, because the whole body is encrypted
			// as one string.
			filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);
			byte[] content = customHttpServletResponseWrapper.getContent();
			// An empty body is not encrypted and nothing is written back here.
			if (content.length > 0) {
				String str = new String(content, "UTF-8");
				String strChange = null;
				try {
					strChange = SM4Utils.encryptDataCbc(str);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The length set is the character count of the ciphertext string, or 0 when
				// encryption threw.
				servletResponse.setContentLength(strChange != null ? strChange.length() : 0);
				ServletOutputStream out = servletResponse.getOutputStream();
				out.write(strChange.getBytes());
				out.flush();
	 		}
			return;
		}
		
		CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request);
		// lastIndexOf == -1 means the URI contains none of these paths anywhere, so any URI that
		// merely includes a listed path also skips encryption; only POST responses are encrypted
		// here.
		if("POST".equals(request.getMethod()) && request.getRequestURI().lastIndexOf("/userGateway/user/getPublicKey")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/servicePerson/serchServicePersonGrantAuthInfo")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/getSubjectDisputeReport")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/organization/getOrganizationList") == -1
		&& request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportAreaDisputeTypeHistogram")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportDisputeTypeRank")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportCaseTrendAnalysis")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/exportCaseInfo")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/exportCaseTopByMediator")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/exportCaseTopByOrg")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/userEvaluate/exportOrgUserEvalCountExcel")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportAreaCaseStatusHistogram")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportAreaDisputeSourceHistogram")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/userEvaluate/exportUserEvaluateExcel")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/userEvaluate/exportUserEvalListByOrgId")== -1 
		&& request.getRequestURI().lastIndexOf("/userGateway/reportForm/exportReport")== -1
		&& request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/judicialListShowExcel")== -1) {
			//替换reponse
			CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
			filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);
	        byte[] content = customHttpServletResponseWrapper.getContent();
	        if (content.length > 0) {
	            String str = new String(content, "UTF-8");
	            String strChange = null;
	            try {
	            	strChange = SM4Utils.encryptDataCbc(str);
				} catch (Exception e) {
					e.printStackTrace();
				}
	            servletResponse.setContentLength(strChange != null ? strChange.length() : 0);
	            ServletOutputStream out = servletResponse.getOutputStream();
	            out.write(strChange.getBytes());
	            out.flush();
	        }
		}else {
			// Non-POST requests and the listed paths get the wrapped request but the raw response,
			// so their output is sent unencrypted.
			filterChain.doFilter(customHttpServletRequestWrapper, response);
		}
	}
	
}
