package com.zalvetia.core.common.util;

import com.zalvetia.core.util.StringUtils;

/**
 * String helper of the common package; isEmpty and hasText come from StringUtils.
 */
public class StringHelper extends StringUtils {
}
