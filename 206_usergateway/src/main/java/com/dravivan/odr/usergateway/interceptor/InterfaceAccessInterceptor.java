/*
 * Decides whether the current user's roles may call the requested path. It first loads the list of
 * all protected interfaces, from the Redis key in ALLINTERFACE or, when that is empty, from
 * RoleServiceApi, writing a fetched non-empty list back as JSON. A request whose normalized path
 * matches no entry passes unchecked. Otherwise each role from the JWT context is checked against
 * its own interface list, read from Redis under role plus NAME or fetched and cached on a miss,
 * and one matching role is enough. Denial goes through AssertUtils; preHandle always returns true.
 */
package com.dravivan.odr.usergateway.interceptor;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;
import org.springframework.web.util.UrlPathHelper;

/**
 * 验证接口
 */
@Order(2)
public class InterfaceAccessInterceptor extends HandlerInterceptorAdapter {

  private static final Logger log = LoggerFactory.getLogger(InterfaceAccessInterceptor.class);

  @Resource
  private RedisTemplate redisTemplate;
  
  @Autowired
  private RoleServiceApi roleServiceApi;
  
  /**
   * Both constants hold the same text: the full list lives under key "INTERFACE", while a role's
   * list lives under the role name plus it, e.g. "ADMIN" gives "ADMININTERFACE".
   */
  private static final String NAME = "INTERFACE";
  private static  final String ALLINTERFACE="INTERFACE";
  
  
  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
      throws Exception {
    AppNameContextHolder.setAppName(PlatformConfig.getSystem());

    // No branch here returns false; the decision is made inside verifyInterface.
    this.verifyInterface(request);
    log.info("========================================================================================鉴权接口结束");
   return true;
  }

 
  /**
   * 验证当前用户角色是否有权访问请求的接口
   */
  @SuppressWarnings({"rawtypes","unchecked"})
  private void verifyInterface(HttpServletRequest request) {
	// verifyInterface collects the result over all roles, while exit records whether the path is
	// protected at all.
	boolean verifyInterface = false;
	// The raw URI is used only in log lines; all matching uses the normalized path.
	String requestURI = request.getRequestURI();
	String requestPath = normalizeRequestUri(request);
	boolean exit=false;
	log.info("========================================================================================开始鉴权接口");
	log.info("========================================================================================开始鉴权接口" +request.getRequestURI());
		// 从缓存查全部需要鉴权的接口
	 String allRolesinterface = (String) redisTemplate.opsForValue().get(ALLINTERFACE);
	 log.info("=================================缓存中的接口权限:" + allRolesinterface);
	 if(StringUtils.isEmpty(allRolesinterface)) {
		 DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfacesForAll = roleServiceApi.getMenuInterfacesForAll();
	     ArrayList<MenuInterfaceDTO> menuInterfacesForAllData = menuInterfacesForAll.getData();
	     log.info(requestURI +"=================================数据库的接口权限:" + JSONArray.toJSONString(menuInterfacesForAllData));
	     if(!CollectionUtils.isEmpty(menuInterfacesForAllData)) {
	    	 // The list is cached only when non-empty, so an empty result makes the next request
	    	 // call the service again.
	    	 redisTemplate.opsForValue().set(ALLINTERFACE, JSONArray.toJSONString(menuInterfacesForAllData) );
		     List<String> collect = menuInterfacesForAllData.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
		     for(String path : collect) {
		    	 if(matchesPath(path, requestPath)) {
		    		 log.info(requestURI +"=================================匹配上数据库需要鉴权:" + JSONArray.toJSONString(menuInterfacesForAllData));
		    		 exit=true;
		    	 }
		     }
		     
	     }
	 }else {
		 // Turns the cached JSON back into DTOs so the same path matching applies as for fresh
		 // data.
		 List<MenuInterfaceDTO> menuInterfaceDTOS = JSONArray.parseArray(allRolesinterface, MenuInterfaceDTO.class);
		 List<String> collect = menuInterfaceDTOS.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
		 for(String path : collect) {
	    	 if(matchesPath(path, requestPath)) {
	    		 log.info(requestURI +"=================================缓存需要鉴权:" + JSONArray.toJSONString(menuInterfaceDTOS));
	    		 exit=true;
	    	 }
	     }
	 }
	// 如果没有匹配的接口代表不需要权限，返回
	 if(!exit) {
		// Paths not listed as protected return here without looking at roles.
		return ;
	 }
    // 获取用户角色
	List<String> roles = JWTContextUtil.getRoles();
	log.info("========================================================================================角色" + roles.toString());
    // Every role is checked with no early exit; a match in any role sets verifyInterface and
    // nothing sets it back to false.
    for(String role : roles) {
    	// Unlike the full list, per-role entries hold the list object itself, as written by
    	// setRedis.
    	List<MenuInterfaceDTO> interfaces =(List) redisTemplate.opsForValue().get(role+NAME);
    	log.info(requestURI+role+
    			"========================================================================================缓存鉴权"
    			+interfaces);
    	// An absent or empty cached list falls back to the service.
    	if(!CollectionUtils.isEmpty(interfaces)) {
    		List<String> collect = interfaces.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
    		for(String path : collect) {
    			verifyInterface = matchesPath(path, requestPath)?true:verifyInterface;
	    	}
    	}else {
    		ArrayList<MenuInterfaceDTO> menuInterfacesData =null;
    		log.info(requestURI+role+
    				"========================================================================================数据库鉴权");
    		// The role "COMMON" has its own service call; every other role is fetched by its name.
    		if("COMMON".equals(role)) {
    			DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfaces = roleServiceApi.getMenuInterfacesCommon();
    			menuInterfacesData = menuInterfaces.getData();
    			// 存入缓存
    			this.setRedis(menuInterfacesData , role);
    		}else {
    			DubboResult<ArrayList<MenuInterfaceDTO>> menuInterfaces = roleServiceApi.getMenuInterfacesForRole(role);
    			menuInterfacesData = menuInterfaces.getData();	
    			log.info(requestURI+role+
	    				"========================================================================================数据库鉴权获得数据+++++++"+menuInterfacesData);	
    			// 存入缓存
    			this.setRedis(menuInterfacesData , role);
    		}
    			// Matches against the freshly fetched list, since the cache was just missed.
    			if(!CollectionUtils.isEmpty(menuInterfacesData)) {
    				List<String> collect = menuInterfacesData.stream().map(MenuInterfaceDTO::getPath).collect(Collectors.toList());
    				log.info(requestURI+role+
		    				"========================================================================================数据库鉴权获得数据:"
		    				+menuInterfacesData);	
    				for(String path : collect) {
    					verifyInterface = matchesPath(path, requestPath)?true:verifyInterface;
    				}
    			}
    	}
    	
    }
    log.info(requestURI+
			"========================================================================================是否鉴权" +verifyInterface);
	// Fails only when the path is protected and no role's list has a matching path.
	AssertUtils.assertTrue(verifyInterface,SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED,
			SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED.desc());
  }


  @Override
  public void afterCompletion(HttpServletRequest request, HttpServletResponse response,
                              Object handler, Exception ex) throws Exception {
	  ThirdpartyAppContextHolder.clear();
  }

  
  /**
   * Builds a RedisKey whose key is the role text itself and whose class is String, the runtime
   * class of role.
   */
  public RedisKey getRealKey(String role) {
	  return new RedisKey() {
			@SuppressWarnings("unchecked")
			@Override
			public <T> Class<T> getClazz() {
				return (Class<T>) role.getClass();
			}
		
			@Override
			public String getKey() {
				return role;
			}
		};
  }
  /**
   * 设置缓存
   * @param menuInterfacesData
   * @param role 
   */
  private void setRedis(ArrayList<MenuInterfaceDTO> menuInterfacesData, String role) {
	  // Empty lists are not cached, so such a role is fetched from the service on each request.
	  if(!CollectionUtils.isEmpty(menuInterfacesData)) {
		  redisTemplate.opsForValue().set(role+NAME, menuInterfacesData);
		  log.info(role+"========================================================================================缓存插入数据+++++++");	
	  }
  }
  
  private void setVerifyInterface(List<String> collect,HttpServletRequest request,Boolean verifyInterface){
	  for(String path : collect) {
		   if(matchesPath(path, normalizeRequestUri(request))) {
			   verifyInterface = true;
		   }
	  }
  }

  /**
   * UrlPathHelper returns the decoded request URI; trailing slashes are then stripped but a lone
   * "/" is kept, e.g. "/api/user//" becomes "/api/user".
   */
  private static String normalizeRequestUri(HttpServletRequest request) {
	  String uri = new UrlPathHelper().getRequestUri(request);
	  if (uri == null) {
		  return "";
	  }
	  while (uri.length() > 1 && uri.endsWith("/")) {
		  uri = uri.substring(0, uri.length() - 1);
	  }
	  return uri;
  }

  /**
   * A path matches exactly, with one extra trailing slash, or as a prefix at a segment boundary:
   * "/api/user" matches "/api/user" and "/api/user/list" but not "/api/users"; a null path never
   * matches.
   */
  private static boolean matchesPath(String path, String requestPath) {
	  if (path == null) {
		  return false;
	  }
	  if (path.equals(requestPath) || path.equals(requestPath + "/")) {
		  return true;
	  }
	  String prefix = path.endsWith("/") ? path : path + "/";
	  return requestPath.startsWith(prefix);
  }
  
  
  
}
