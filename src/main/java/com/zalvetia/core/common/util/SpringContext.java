package com.zalvetia.core.common.util;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 获取spring注入bean的统一上下文类
 * 
 */
public final class SpringContext {

	private static ApplicationContext bmeAc = null;

	private static final Map<String, ApplicationContext> contextsByFiles = new ConcurrentHashMap<String, ApplicationContext>();

	/**
	 * 加载通用业务资源文件applicationContext.xml
	 * 
	 * @param beanName
	 *            业务实现bean名称
	 * @return 业务实现
	 */
	public static Object getBmeBean(String beanName) {

		// Lazy setup without locking, so two threads arriving at once may each build a context;
		// later calls reuse the one kept.
		if (bmeAc == null) {

			String[] contexts = { "applicationContext.xml" };
			bmeAc = new ClassPathXmlApplicationContext(contexts);
		}

		return bmeAc.getBean(beanName);
	}

	/**
	 * 加载业务应用资源文件
	 * 
	 * @param beanName
	 *            业务实现bean名称
	 * @param xmls
	 *            组件应用spring配置文件.
	 * @return 业务实现接口
	 */
	public static Object getBean(String xmls[], String beanName) {

		// One context per list of files, built on the first call for it and kept for later calls.
		ApplicationContext context = contextsByFiles.computeIfAbsent(Arrays.toString(xmls), files -> new ClassPathXmlApplicationContext(xmls));
		return context.getBean(beanName);
	}
}
