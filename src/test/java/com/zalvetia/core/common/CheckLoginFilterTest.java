/*
 * Drives the login filter with mock requests and checks which paths pass on down the chain, which
 * are redirected and where, with and without a logged-in session.
 */
package com.zalvetia.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class CheckLoginFilterTest {

	/** Filters a request to path under context /app; returns where it went: the path passed on, or the redirect. */
	private static String filter(String path, String loginName) throws Exception {
		// The context path /app is set so the redirect targets show that they carry it.
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app" + path);
		request.setContextPath("/app");
		request.setServletPath(path);
		if (loginName != null) {
			// Logging in means storing the login name under the session's user-id attribute.
			request.getSession().setAttribute(SysDicHelper.SYS_USER_ID, loginName);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();
		new CheckLoginFilter().doFilter(request, response, chain);
		// The mock chain keeps the request only when the filter passed it on, and in that case no
		// redirect may be set.
		if (chain.getRequest() != null) {
			assertNull(response.getRedirectedUrl());
			return "passed";
		}
		return response.getRedirectedUrl();
	}

	@Test
	public void loggedInSessionPasses() throws Exception {
		assertEquals("passed", filter("/pages/main.jsp", "u1"));
		assertEquals("passed", filter("/login.jsp", "u1"));
	}

	@Test
	public void excludedPathsPassWithoutLogin() throws Exception {
		assertEquals("passed", filter("/login.jsp", null));
		assertEquals("passed", filter("/sys/login!login.do", null));
		assertEquals("passed", filter("/sys/login!zsLogin.do", null));
		assertEquals("passed", filter("/pages/public/filter.jsp", null));
	}

	@Test
	public void otherPathsWithoutLoginAreRedirected() throws Exception {
		// Requests to the index without a login are sent back to the index; other pages go to the
		// public filter page.
		assertEquals("/app/index.jsp", filter("/index.jsp", null));
		assertEquals("/app/pages/public/filter.jsp", filter("/pages/main.jsp", null));
		// An empty login name counts as not logged in.
		assertEquals("/app/pages/public/filter.jsp", filter("/pages/main.jsp", ""));
	}

	@Test
	public void knownSessionOnIndexGoesToFilterPage() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/index.jsp");
		request.setServletPath("/index.jsp");
		// A session id already in the static sessionSet turns an index request into a redirect to
		// the filter page; the id is removed in finally so it cannot leak into other tests.
		CheckLoginFilter.sessionSet.add(request.getSession().getId());
		MockHttpServletResponse response = new MockHttpServletResponse();
		try {
			new CheckLoginFilter().doFilter(request, response, new MockFilterChain());
		} finally {
			CheckLoginFilter.sessionSet.remove(request.getSession().getId());
		}
		assertEquals("/pages/public/filter.jsp", response.getRedirectedUrl());
	}
}
