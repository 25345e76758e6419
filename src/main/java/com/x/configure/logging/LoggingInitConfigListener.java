/*
 * When Spring Boot's environment is prepared, copies the environment's x.log.level value into the
 * JVM system property log.level; listeners later in the order can then read it there.
 */
package com.x.configure.logging;

import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.util.StringUtils;

public class LoggingInitConfigListener implements ApplicationListener<ApplicationEvent>, Ordered {

	public static final String LEVEL_KEY = "log.level";

	public static final String X_LEVEL_KEY = "x.log.level";

	@Override
	public int getOrder() {
		// Lower order values run first, so this runs just before listeners left at
		// LOWEST_PRECEDENCE.
		return Ordered.LOWEST_PRECEDENCE - 9;
	}

	@Override
	public void onApplicationEvent(ApplicationEvent event) {
		// The listener receives every application event, but acts only on this one.
		if (event instanceof ApplicationEnvironmentPreparedEvent) {
			ConfigurableEnvironment environment = ((ApplicationEnvironmentPreparedEvent) event).getEnvironment();
			String logLevel = environment.getProperty(X_LEVEL_KEY);
			// A missing or empty value leaves any existing log.level system property unchanged.
			if (!StringUtils.isEmpty(logLevel)) {
				System.setProperty(LEVEL_KEY, logLevel);
			}

		}
	}
}
