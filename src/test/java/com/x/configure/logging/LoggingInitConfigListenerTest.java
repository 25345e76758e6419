/*
 * Checks that starting a Spring application with an x.log.level argument sets the log.level system
 * property, and that a later empty value keeps the earlier one.
 */
package com.x.configure.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.WebApplicationType;

class LoggingInitConfigListenerTest {

	private static void run(String arg) {
		SpringApplication application = new SpringApplication(Object.class);
		application.setWebApplicationType(WebApplicationType.NONE);
		application.run(arg).close();
	}

	@Test
	void copiesLevelAndKeepsItWhenEmpty() {
		// Clearing first stops a value left by another test from passing the first assertion.
		System.clearProperty("log.level");
		run("--x.log.level=debug");
		assertEquals("debug", System.getProperty("log.level"));
		// The system property outlives the closed first context, so this run shows an empty value
		// leaves it unchanged.
		run("--x.log.level=");
		assertEquals("debug", System.getProperty("log.level"));
	}
}
