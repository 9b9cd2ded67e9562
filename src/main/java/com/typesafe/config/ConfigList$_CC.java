/*
 * Static helpers that call unwrapped or withOrigin on the given ConfigList and return its result
 * unchanged.
 */
package com.typesafe.config;

public final class ConfigList$_CC {
    public static Object unwrapped(final ConfigList configList) {
        return configList.unwrapped();
    }
    
    public static ConfigValue withOrigin(final ConfigList configList, final ConfigOrigin configOrigin) {
        return configList.withOrigin(configOrigin);
    }
}
