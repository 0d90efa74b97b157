/*
 * Wraps non-GET requests so the response produced by the rest of the filter chain can be captured,
 * then SM4-encrypts that body in CBC mode and writes the ciphertext to the real response. GET
 * requests pass through untouched, and responses for URIs containing the file upload path are
 * written back as produced. init and destroy do nothing, and no state is kept between requests.
 */
package com.dravivan.odr.gateway.basic.filter;

import com.dravivan.basic.chat.api.sm4util.SM4Utils;
import com.dravivan.odr.gateway.basic.util.CustomHttpServletRequestWrapper;
import com.dravivan.odr.gateway.basic.util.CustomHttpServletResponseWrapper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AesFilter implements Filter {
	
    @Override  
    public void init(FilterConfig filterConfig) throws ServletException {  
  
    }  
    @Override  
    public void destroy() {  
  
    }  
    @Override  
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
    	
        HttpServletRequest request = (HttpServletRequest) servletRequest;  
        HttpServletResponse response = (HttpServletResponse) servletResponse;  
        
        if(("POST".equals(request.getMethod())) && ("/basicGateway/file/upload".equals(request.getRequestURI()))&& ("/basicGateway/file/uploadInitFile".equals(request.getRequestURI()))) {
        	filterChain.doFilter(servletRequest, servletResponse);
        }else if("GET".equals(request.getMethod())) {
        	filterChain.doFilter(servletRequest, servletResponse);
        }else {
        		 CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request); 
    	        CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);  
    	        // The chain runs with the wrappers, and its output is read back from the response
    	        // wrapper afterwards; only what this filter writes below reaches the original
    	        // response.
    	        filterChain.doFilter(customHttpServletRequestWrapper,customHttpServletResponseWrapper); 
    	        
    	        byte[] content = customHttpServletResponseWrapper.getContent();
    	        // An empty body leads to nothing being written to the original response.
    	        if (content.length > 0) {  
    	            String str = new String(content, "UTF-8");  
    	            String strChange = null;
    				try {
    					// upload responses are passed through unencrypted
    					if((request.getRequestURI().lastIndexOf("/basicGateway/file/upload") == -1) && (request.getRequestURI().lastIndexOf("/basicGateway/file/uploadInitFile") == -1)) {
    						strChange = SM4Utils.encryptDataCbc(str);
    					}else {
    						strChange = str;
    					}
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
    	            byte[] outBytes = strChange.getBytes();
    	            // Content-Length is reset from the output bytes, because the ciphertext length
    	            // differs from that of the body the handler produced.
    	            servletResponse.setContentLength(outBytes.length);  
    	            ServletOutputStream out = servletResponse.getOutputStream();  
    	            out.write(outBytes);  
    	            out.flush();  
    	        }  
        }
    }
}
