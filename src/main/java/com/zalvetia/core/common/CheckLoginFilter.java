/*
 * Servlet filter that gates requests on a user id held in the HTTP session under
 * SysDicHelper.SYS_USER_ID. A request without that id passes only when its servlet path is a login
 * page, a login action or the public filter page. Otherwise it is redirected, either back to the
 * context's index page or to the filter page, and the shared static sessionSet of session ids
 * decides which. A request with a user id always continues down the chain.
 */
package com.zalvetia.core.common;

import com.zalvetia.core.common.util.StringHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * session过滤器.
 * 
 * 
 */
public class CheckLoginFilter implements Filter {
	private Logger log = Logger.getLogger(this.getClass().getName());

	public FilterConfig config = null;

	/**
	 * Static, so it is shared by every filter instance and request thread; this class only reads
	 * it through contains.
	 */
	public static Set<String> sessionSet = new HashSet<String>();

	/**
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig config) throws ServletException {
		this.config = config;
		log.info("Initializing filter 'CheckLoginFilter'");
	}

	/**
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		// getSession() with no argument creates a session when none exists, so a session is always
		// available below.
		HttpSession session = ((HttpServletRequest) request).getSession();
		HttpServletRequest _request = (HttpServletRequest) request;
		String basePath = _request.getContextPath();
		// The cast assumes the attribute, if present, is a String; any other type throws
		// ClassCastException.
		String loginName = (String) session.getAttribute(SysDicHelper.SYS_USER_ID);
		if (StringHelper.isEmpty(loginName)) {// 未找到登录用户信息
			if (this.isExcludeUrl(_request)) { //排除地址
				chain.doFilter(request, response);
			} else {
				HttpServletResponse httpResponse = (HttpServletResponse) response;
				// Only an unlogged request for /index.jsp whose session id is not in sessionSet
				// goes back to /index.jsp; every other unlogged, non-excluded request goes to the
				// filter page.
				if (session != null && session.getId() != null && !sessionSet.contains(session.getId()) && _request.getServletPath().equalsIgnoreCase("/index.jsp")) {
					// Targets are prefixed with the context path so they resolve under any
					// deployment path.
					httpResponse.sendRedirect(basePath + "/index.jsp");
				} else {
					httpResponse.sendRedirect(basePath + "/pages/public/filter.jsp");
				}
			}
		} else {
			// Both branches continue the chain, so a logged-in user reaches excluded and
			// non-excluded paths alike.
			if (!this.isExcludeUrl(_request)) { //非排除地址
				chain.doFilter(request, response);
			} else {
				chain.doFilter(request, response);
			}
		}
	}

	/**
	 * @see javax.servlet.Filter#destroy()
	 */
	public void destroy() {
		this.config = null;
	}

	/**
	 * 验证URL是否为无需登录即可访问的排除地址
	 * 
	 * @param request
	 * @return
	 */
	private boolean isExcludeUrl(HttpServletRequest request) {
		boolean result = false;
		String path = request.getServletPath();
		log.debug("path:" + path);
		// The two pages must match the whole path, ignoring case, while the two login actions
		// match as substrings anywhere in the path.
		if (path.equalsIgnoreCase("/login.jsp")) { // 判断后台登陆页
			result = true;
		}else if(path.indexOf("login!login.do") >=0){ //判断后台登陆ACTION
			result = true;
		} else if (path.indexOf("login!zsLogin.do") >= 0) {//判断掌上行登录ACTION
			result = true;
		} else if (path.equalsIgnoreCase("/pages/public/filter.jsp")) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}
