/*
 * Empty subclass exposing Spring's StringUtils helpers, such as hasText, under this package.
 */
package com.zalvetia.core.util;

public class StringUtils extends org.springframework.util.StringUtils{
}
